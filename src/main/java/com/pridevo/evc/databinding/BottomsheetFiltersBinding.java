/*
 * Inflates the bottomsheet_filters layout and holds typed references to its eight required child
 * views, so callers reach them as fields instead of repeated lookups. Both inflate overloads end
 * in bind, which looks up each view by id in a fixed order. It then either builds the holder or
 * throws, naming the first id it could not find. The root must be a ConstraintLayout, since bind
 * casts it, and getRoot hands that same root back.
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

import com.appyvet.materialrangebar.RangeBar;
import com.pridevo.evc.R;

/**
 * Immutable once built: every field is set in the private constructor, which only bind calls, so
 * an instance always holds all eight views.
 */
public final class BottomsheetFiltersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chargerPowerLbl;

  @NonNull
  public final RecyclerView chargerTypes;

  @NonNull
  public final AppCompatTextView chargerTypesLbl;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final View line;

  @NonNull
  public final RangeBar rangeSlider;

  @NonNull
  public final AppCompatTextView title;

  private BottomsheetFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chargerPowerLbl, @NonNull RecyclerView chargerTypes,
      @NonNull AppCompatTextView chargerTypesLbl, @NonNull ImageView close,
      @NonNull ConstraintLayout header, @NonNull View line, @NonNull RangeBar rangeSlider,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.chargerPowerLbl = chargerPowerLbl;
    this.chargerTypes = chargerTypes;
    this.chargerTypesLbl = chargerTypesLbl;
    this.close = close;
    this.header = header;
    this.line = line;
    this.rangeSlider = rangeSlider;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true so that inflate returns the layout root
    // rather than the parent; parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.bottomsheet_filters, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so pass a parent
    // whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetFiltersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id before testing, so a break reports exactly the missing view; e.g.
    // if range_slider is absent, the six earlier finds succeed, id holds R.id.range_slider and
    // title is never looked up.
    missingId: {
      id = R.id.charger_power_lbl;
      AppCompatTextView chargerPowerLbl = rootView.findViewById(id);
      if (chargerPowerLbl == null) {
        break missingId;
      }

      id = R.id.charger_types;
      RecyclerView chargerTypes = rootView.findViewById(id);
      if (chargerTypes == null) {
        break missingId;
      }

      id = R.id.charger_types_lbl;
      AppCompatTextView chargerTypesLbl = rootView.findViewById(id);
      if (chargerTypesLbl == null) {
        break missingId;
      }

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

      id = R.id.range_slider;
      RangeBar rangeSlider = rootView.findViewById(id);
      if (rangeSlider == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new BottomsheetFiltersBinding((ConstraintLayout) rootView, chargerPowerLbl,
          chargerTypes, chargerTypesLbl, close, header, line, rangeSlider, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
