/*
 * Gives typed access to the views of the row_connector_type layout: a card holding a guideline, an
 * icon, a type label and a switch. Either inflate overload builds the tree and hands it to bind,
 * which checks the four children in a fixed order and either returns a binding or throws, naming
 * the first one absent. After construction, every public field is non-null, and getRoot returns
 * the card.
 */
package com.pridevo.evc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.pridevo.evc.R;

public final class RowConnectorTypeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView type;

  @NonNull
  public final SwitchMaterial typeSwitch;

  private RowConnectorTypeBinding(@NonNull MaterialCardView rootView, @NonNull Guideline guideline,
      @NonNull ImageView icon, @NonNull AppCompatTextView type,
      @NonNull SwitchMaterial typeSwitch) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.icon = icon;
    this.type = type;
    this.typeSwitch = typeSwitch;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConnectorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConnectorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is what bind receives;
    // attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_connector_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConnectorTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The guideline is looked up and required like the visible views, so removing it from the
      // layout makes bind fail even though it draws nothing.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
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

      // The layout ID is type_switch, while the field is named typeSwitch; renaming the ID in the
      // layout breaks this lookup.
      id = R.id.type_switch;
      SwitchMaterial typeSwitch = rootView.findViewById(id);
      if (typeSwitch == null) {
        break missingId;
      }

      // Requires the bound root to be a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new RowConnectorTypeBinding((MaterialCardView) rootView, guideline, icon, type,
          typeSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
