/*
 * Binds the connector-types layout: inflate builds the view tree, and bind fetches a RecyclerView,
 * two buttons and two text views by id, then casts the root to ConstraintLayout. The constructor
 * is private, so every instance comes out of bind with all five fields non-null. If a child is
 * absent, bind throws a NullPointerException naming the first missing id.
 */
package com.pridevo.evc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pridevo.evc.R;

public final class ActivityConnectorTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only finds this list view; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView filters;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final MaterialButton skipBtn;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  private ActivityConnectorTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView filters, @NonNull MaterialButton nextBtn,
      @NonNull MaterialButton skipBtn, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.filters = filters;
    this.nextBtn = nextBtn;
    this.skipBtn = skipBtn;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectorTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectorTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, which keeps the return value the layout root that bind casts; attaching to
    // the parent happens below.
    View root = inflater.inflate(R.layout.activity_connector_types, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectorTypesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in field order; with both next_btn and title missing, id is R.id.next_btn when
      // the break fires, so that is the name reported.
      id = R.id.filters;
      RecyclerView filters = rootView.findViewById(id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.next_btn;
      MaterialButton nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      MaterialButton skipBtn = rootView.findViewById(id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast throws ClassCastException for
      // any other root type.
      return new ActivityConnectorTypesBinding((ConstraintLayout) rootView, filters, nextBtn,
          skipBtn, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
