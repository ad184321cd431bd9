/*
 * Binds a layout that exposes no child views: inflate builds the layout root and bind wraps it, so
 * getRoot is the binding's only content.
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

import java.util.Objects;

public final class ActivityAdministrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAdministrationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdministrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdministrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root, not the parent; the parent is joined
    // separately below.
    View root = inflater.inflate(R.layout.activity_administration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdministrationBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is that rootView is not null; a null throws
    // NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any type other than ConstraintLayout throws ClassCastException here.
    return new ActivityAdministrationBinding((ConstraintLayout) rootView);
  }
}
