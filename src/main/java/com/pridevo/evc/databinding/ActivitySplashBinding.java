/*
 * Binds the splash layout: a ConstraintLayout root with two ImageViews and a TextView. inflate
 * creates the tree and calls bind. bind looks up illustration, logo and title in that order and
 * builds the binding only if all three are found; otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.pridevo.evc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pridevo.evc.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final ImageView logo;

  /**
   * A plain TextView here, whereas other bindings type their title views as AppCompatTextView; the
   * field follows this layout's own view type.
   */
  @NonNull
  public final TextView title;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView illustration, @NonNull ImageView logo, @NonNull TextView title) {
    this.rootView = rootView;
    this.illustration = illustration;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the type of the root's layout params; attachment happens below when
    // requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // If logo and title are both missing, id is R.id.logo at the break, so the message names logo
    // and title is never checked.
    missingId: {
      id = R.id.illustration;
      ImageView illustration = rootView.findViewById(id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivitySplashBinding((ConstraintLayout) rootView, illustration, logo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
