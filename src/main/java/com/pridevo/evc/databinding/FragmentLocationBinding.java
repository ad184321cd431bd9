/*
 * Finds each view of the station layout by id and keeps typed references to it. inflate builds the
 * view tree and hands its root to bind, and bind looks the views up in field order. If one is
 * absent, bind throws with that view's resource name. Otherwise it builds the binding through the
 * private constructor, so every public field is non-null. rootCL is not looked up but taken from
 * the root by cast.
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

/**
 * Binds R.layout.fragment_location, a station with its connectors. rootCL is the layout root,
 * which LocationFragment hands to its snackbar.
 */
public final class FragmentLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView address1;

  @NonNull
  public final AppCompatTextView address2;

  @NonNull
  public final RecyclerView chargers;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatTextView distance;

  @NonNull
  public final ImageView nav;

  @NonNull
  public final AppCompatTextView price;

  /**
   * The layout root itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView workingHours;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView address1, @NonNull AppCompatTextView address2,
      @NonNull RecyclerView chargers, @NonNull ImageView close, @NonNull AppCompatTextView distance,
      @NonNull ImageView nav, @NonNull AppCompatTextView price, @NonNull ConstraintLayout rootCL,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView workingHours) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.chargers = chargers;
    this.close = close;
    this.distance = distance;
    this.nav = nav;
    this.price = price;
    this.rootCL = rootCL;
    this.title = title;
    this.workingHours = workingHours;
  }

  /**
   * Returns the same object as rootCL.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the layout's root element have nothing to resolve
    // against, so the root gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind() gets the layout root; the parent only gives layout params.
    View root = inflater.inflate(R.layout.fragment_location, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookups run in field order and id is overwritten before each one. For example, if
      // address1 and address2 are found but chargers is not, id still holds R.id.chargers when the
      // block is left, and the exception names it.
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

      id = R.id.chargers;
      RecyclerView chargers = rootView.findViewById(id);
      if (chargers == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.distance;
      AppCompatTextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.nav;
      ImageView nav = rootView.findViewById(id);
      if (nav == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.working_hours;
      AppCompatTextView workingHours = rootView.findViewById(id);
      if (workingHours == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it can never be reported missing.
      ConstraintLayout rootCL = (ConstraintLayout) rootView;

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentLocationBinding((ConstraintLayout) rootView, address1, address2, chargers,
          close, distance, nav, price, rootCL, title, workingHours);
    }
    // getResourceName gives the full "package:type/entry" name, for example ending in
    // "id/chargers".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partial binding; callers get this exception instead of null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
