/*
 * Wraps the custom_tab layout, whose root view is itself an AppCompatTextView, so tabTextView and
 * the root are one object.
 */
package com.pridevo.evc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pridevo.evc.R;

public final class CustomTabBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tabTextView;

  private CustomTabBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tabTextView) {
    this.rootView = rootView;
    this.tabTextView = tabTextView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // The explicit null check is needed because no findViewById call runs that would fail first; a
    // non-null root of another type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The tab text view is the root itself, not a child, so no lookup or missing-id path is
    // needed, and both fields hold the same reference.
    AppCompatTextView tabTextView = (AppCompatTextView) rootView;

    return new CustomTabBinding((AppCompatTextView) rootView, tabTextView);
  }
}
