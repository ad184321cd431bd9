/*
 * Inflates the bottomsheet_locations_list layout and wraps its five required child views,
 * including the visibleStations RecyclerView, in one holder. Both inflate overloads end in bind,
 * which finds each child by id and throws on the first one missing, so a returned instance never
 * holds a null view. getRoot returns the ConstraintLayout root that bind cast from the view it was
 * given.
 */
package com.pridevo.evc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pridevo.evc.R;

public final class BottomsheetLocationsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RecyclerView visibleStations;

  /**
   * Only reachable through bind, which has already checked that every argument was found.
   */
  private BottomsheetLocationsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ConstraintLayout header, @NonNull View line,
      @NonNull AppCompatTextView title, @NonNull RecyclerView visibleStations) {
    this.rootView = rootView;
    this.close = close;
    this.header = header;
    this.line = line;
    this.title = title;
    this.visibleStations = visibleStations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetLocationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetLocationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs to cast;
    // parent only lends layout params here, and a true flag with a null parent fails at addView
    // below.
    View root = inflater.inflate(R.layout.bottomsheet_locations_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetLocationsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order close, header, line, title, visible_stations; a layout missing both
    // line and title reports line, since the block exits at the first null.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.visible_stations;
      RecyclerView visibleStations = rootView.findViewById(id);
      if (visibleStations == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new BottomsheetLocationsListBinding((ConstraintLayout) rootView, close, header, line,
          title, visibleStations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
