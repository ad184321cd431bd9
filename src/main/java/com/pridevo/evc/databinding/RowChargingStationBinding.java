/*
 * Binds the row_charging_station layout, whose root is a MaterialCardView, to typed fields for its
 * text views, images, separator and nested RecyclerView. inflate creates the card from the layout
 * and can attach it to a parent before passing it to bind. bind finds the nine required children
 * in a fixed order and either builds the binding or throws, naming the first ID it could not find.
 * The fields are final, so one binding always addresses the views of one inflated card.
 */
package com.pridevo.evc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.pridevo.evc.R;

public final class RowChargingStationBinding implements ViewBinding {
  /**
   * The card at the top of the layout; getRoot returns it typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView address1;

  @NonNull
  public final AppCompatTextView address2;

  @NonNull
  public final ImageView chargingStationNav;

  @NonNull
  public final AppCompatTextView chargingStationTitle;

  @NonNull
  public final AppCompatTextView distance;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final View separator;

  /**
   * A RecyclerView nested inside this card; it shows nothing until the caller sets an adapter and
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView types;

  @NonNull
  public final AppCompatTextView workingHours;

  /**
   * Reached only from bind once all nine lookups have returned non-null views.
   */
  private RowChargingStationBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView address1, @NonNull AppCompatTextView address2,
      @NonNull ImageView chargingStationNav, @NonNull AppCompatTextView chargingStationTitle,
      @NonNull AppCompatTextView distance, @NonNull AppCompatTextView price,
      @NonNull View separator, @NonNull RecyclerView types, @NonNull AppCompatTextView workingHours) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.chargingStationNav = chargingStationNav;
    this.chargingStationTitle = chargingStationTitle;
    this.distance = distance;
    this.price = price;
    this.separator = separator;
    this.types = types;
    this.workingHours = workingHours;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChargingStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card gets no container layout params until it is added to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChargingStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the return value is the card itself, not the parent. When parent is
    // non-null, it still supplies the card's layout params even if attachToParent is false.
    View root = inflater.inflate(R.layout.row_charging_station, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChargingStationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each failed lookup breaks to the throw with id set to the failed ID; a complete set returns
    // from inside the block.
    missingId: {
      // Lookups follow alphabetical field order, so this order decides which ID is reported when
      // several children are absent.
      id = R.id.address1;
      AppCompatTextView address1 = rootView.findViewById(id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address2;
      AppCompatTextView address2 = rootView.findViewById(id);
      if (address2 == null) {
        break missingId;
      }

      // These IDs are camelCase in the layout while others, such as working_hours, use
      // underscores. The field names are camelCase in both cases, so the R.id names here must
      // match the layout exactly.
      id = R.id.chargingStationNav;
      ImageView chargingStationNav = rootView.findViewById(id);
      if (chargingStationNav == null) {
        break missingId;
      }

      id = R.id.chargingStationTitle;
      AppCompatTextView chargingStationTitle = rootView.findViewById(id);
      if (chargingStationTitle == null) {
        break missingId;
      }

      id = R.id.distance;
      AppCompatTextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.types;
      // The generic result is cast on assignment, so a child with this ID that is not a
      // RecyclerView throws ClassCastException instead of being reported as missing.
      RecyclerView types = rootView.findViewById(id);
      if (types == null) {
        break missingId;
      }

      id = R.id.working_hours;
      AppCompatTextView workingHours = rootView.findViewById(id);
      if (workingHours == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException even though
      // all child lookups succeeded.
      return new RowChargingStationBinding((MaterialCardView) rootView, address1, address2,
          chargingStationNav, chargingStationTitle, distance, price, separator, types,
          workingHours);
    }
    // Converts the failed numeric ID to its package:type/entry name. A missing distance view, for
    // example, gives a message ending in ":id/distance".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
