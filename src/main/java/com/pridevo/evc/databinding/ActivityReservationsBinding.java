/*
 * Wraps the reservations layout's ConstraintLayout root and binds no child views, so getRoot is
 * the only view it exposes. inflate builds the tree and bind wraps it.
 */
package com.pridevo.evc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pridevo.evc.R;

public final class ActivityReservationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityReservationsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation and only on request, in which case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_reservations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationsBinding bind(@NonNull View rootView) {
    // With no child lookups there is no findViewById call to fail on a null root, and a cast of
    // null succeeds. Without this check, null would produce a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any type other than ConstraintLayout makes this cast throw
    // ClassCastException.
    return new ActivityReservationsBinding((ConstraintLayout) rootView);
  }
}
