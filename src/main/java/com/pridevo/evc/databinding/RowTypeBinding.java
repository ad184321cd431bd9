/*
 * Gives typed access to the views of the row_type layout: a LinearLayout holding a count label, an
 * icon and a type label. Either inflate overload builds the tree and passes it to bind, which
 * looks up the three children in order and either returns a binding with non-null fields or
 * throws, naming the first one missing. getRoot returns the LinearLayout.
 */
package com.pridevo.evc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pridevo.evc.R;

public final class RowTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView type;

  private RowTypeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView count,
      @NonNull ImageView icon, @NonNull AppCompatTextView type) {
    this.rootView = rootView;
    this.count = count;
    this.icon = icon;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so that bind receives the layout root; attaching happens only afterwards,
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run count, icon, type, and the first null stops the block, leaving its ID in the
    // variable for the error message.
    missingId: {
      id = R.id.count;
      AppCompatTextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.type;
      AppCompatTextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Unlike the card rows, this root must be a LinearLayout; binding a view of any other type
      // throws ClassCastException.
      return new RowTypeBinding((LinearLayout) rootView, count, icon, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
