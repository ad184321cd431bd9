/*
 * Inflates the custom_cluster layout, a FrameLayout that must contain one AppCompatTextView,
 * count, and exposes both. Callers get an instance from inflate or bind. Either way, bind searches
 * the root for the count id and throws a NullPointerException naming that id when it is absent.
 */
package com.pridevo.evc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pridevo.evc.R;

public final class CustomClusterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always non-null in a built instance, since bind refuses to construct without it.
   */
  @NonNull
  public final AppCompatTextView count;

  private CustomClusterBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView count) {
    this.rootView = rootView;
    this.count = count;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomClusterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_cluster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomClusterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup the labeled block has one exit: a null count breaks out with id still
    // set to R.id.count for the message.
    missingId: {
      id = R.id.count;
      AppCompatTextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      return new CustomClusterBinding((FrameLayout) rootView, count);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
