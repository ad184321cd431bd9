/*
 * Binds a bottom sheet layout made of a ConstraintLayout root, a header ConstraintLayout, a close
 * image, a title, a line View and a FrameLayout with ID frame. inflate creates the tree and hands
 * it to bind. bind looks up the five IDs in order and throws a NullPointerException naming the
 * first one it cannot find. It builds the binding only when all five are present.
 */
package com.pridevo.evc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pridevo.evc.R;

public final class BottomsheetContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * The frame ID is also bound in the main layouts; each binding finds it only inside its own
   * root, so the IDs do not collide.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView title;

  private BottomsheetContainerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull FrameLayout frame, @NonNull ConstraintLayout header, @NonNull View line,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.frame = frame;
    this.header = header;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines so it happens only when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.bottomsheet_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetContainerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // For example, if header and title are both absent, the break comes at header and title is
    // never looked up.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new BottomsheetContainerBinding((ConstraintLayout) rootView, close, frame, header,
          line, title);
    }
    // Reports the failed lookup by its resource name rather than its raw int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
