package com.pridevo.evc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pridevo.evc.R;

/**
 * Binds R.layout.fragment_maps: the filter, find-me and list buttons over the map. The map
 * itself is a fragment (R.id.map) that MapFragment finds through its child fragment manager.
 */
public final class FragmentMapsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton filter;

  @NonNull
  public final MaterialButton findMe;

  @NonNull
  public final MaterialButton list;

  private FragmentMapsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton filter,
      @NonNull MaterialButton findMe, @NonNull MaterialButton list) {
    this.rootView = rootView;
    this.filter = filter;
    this.findMe = findMe;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind() gets the layout root; the parent only gives layout params.
    View root = inflater.inflate(R.layout.fragment_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.filter;
      MaterialButton filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.find_me;
      MaterialButton findMe = rootView.findViewById(id);
      if (findMe == null) {
        break missingId;
      }

      id = R.id.list;
      MaterialButton list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMapsBinding((ConstraintLayout) rootView, filter, findMe, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
