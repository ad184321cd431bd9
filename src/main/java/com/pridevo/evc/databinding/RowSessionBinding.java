/*
 * Gives typed access to the views of the row_session layout: a card with six text views, a details
 * container and a plain line view. inflate builds the tree and passes it to bind, which checks the
 * eight children in a fixed order and either returns a binding whose fields are all non-null or
 * throws, naming the first ID it could not find. getRoot returns the card so a caller can place it
 * in a list or container.
 */
package com.pridevo.evc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.pridevo.evc.R;

public final class RowSessionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView power;

  @NonNull
  public final AppCompatTextView station;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView total;

  private RowSessionBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatTextView address,
      @NonNull AppCompatTextView date, @NonNull LinearLayout details, @NonNull View line,
      @NonNull AppCompatTextView power, @NonNull AppCompatTextView station,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView total) {
    this.rootView = rootView;
    this.address = address;
    this.date = date;
    this.details = details;
    this.line = line;
    this.power = power;
    this.station = station;
    this.time = time;
    this.total = total;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the card's XML layout params are ignored until it is later added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that bind receives the inflated root itself; when
    // attachToParent is true the root is added afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.row_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSessionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The ID variable is overwritten before each lookup, so after a break it still holds the ID
    // that failed; for example, if time is missing, the error names time even though address
    // through station were found.
    missingId: {
      id = R.id.address;
      AppCompatTextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.details;
      LinearLayout details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so any widget with this ID satisfies the check.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.power;
      AppCompatTextView power = rootView.findViewById(id);
      if (power == null) {
        break missingId;
      }

      id = R.id.station;
      AppCompatTextView station = rootView.findViewById(id);
      if (station == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.total;
      AppCompatTextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // The cast requires the root to be a MaterialCardView; a different root type throws
      // ClassCastException after all eight lookups succeed.
      return new RowSessionBinding((MaterialCardView) rootView, address, date, details, line, power,
          station, time, total);
    }
    // Turns the failed numeric ID back into its resource name so the exception message names the
    // layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
