/*
 * Binds the listview_dialog layout, a LinearLayout root that holds a required Button and ListView.
 * inflate creates the tree and passes it to bind. bind checks buttonDismiss and then listView, and
 * throws naming the first one it cannot find.
 */
package com.pridevo.evc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pridevo.evc.R;

public final class ListviewDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDismiss;

  @NonNull
  public final ListView listView;

  private ListviewDialogBinding(@NonNull LinearLayout rootView, @NonNull Button buttonDismiss,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.buttonDismiss = buttonDismiss;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the call returns this layout's root, not the parent; addView attaches
    // it only when asked, and a parent must then be given.
    View root = inflater.inflate(R.layout.listview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // A missing child breaks out with its ID in id, skipping the constructor call.
    missingId: {
      // Checked first, so if both children are absent the message names buttonDismiss.
      id = R.id.buttonDismiss;
      Button buttonDismiss = rootView.findViewById(id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListviewDialogBinding((LinearLayout) rootView, buttonDismiss, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
