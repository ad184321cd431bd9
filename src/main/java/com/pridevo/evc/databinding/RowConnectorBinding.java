/*
 * Gives typed access to the views of the row_connector layout, a card holding an icon and two text
 * views named kws and number. Either inflate overload builds the view tree and passes it to bind,
 * which looks up each child by ID and either returns a binding or throws, naming the first view it
 * could not find. Once a binding exists, its public fields are guaranteed non-null, and getRoot
 * returns the card for the caller to place or recycle.
 */
package com.pridevo.evc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.pridevo.evc.R;

public final class RowConnectorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView kws;

  @NonNull
  public final AppCompatTextView number;

  private RowConnectorBinding(@NonNull MaterialCardView rootView, @NonNull ImageView icon,
      @NonNull AppCompatTextView kws, @NonNull AppCompatTextView number) {
    this.rootView = rootView;
    this.icon = icon;
    this.kws = kws;
    this.number = number;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConnectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConnectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root and
    // not the parent; the parent only supplies layout params. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.row_connector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConnectorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.kws;
      AppCompatTextView kws = rootView.findViewById(id);
      if (kws == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      // The cast assumes the bound root is a MaterialCardView; passing any other view throws
      // ClassCastException even when all three children exist.
      return new RowConnectorBinding((MaterialCardView) rootView, icon, kws, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
