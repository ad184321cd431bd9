/*
 * Binds the onboarding layout: a ConstraintLayout root holding a ViewPager, a dots indicator and
 * two buttons. inflate creates the tree and calls bind. bind checks indicator, login_btn, pager
 * and register_btn in that order and stops at the first one missing, naming it in a
 * NullPointerException. An instance exists only when all four were found.
 */
package com.pridevo.evc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.viewpagerdots.DotsIndicator;
import com.google.android.material.button.MaterialButton;
import com.pridevo.evc.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator indicator;

  @NonNull
  public final MaterialButton loginBtn;

  /**
   * This is the older ViewPager class, not the ViewPager2 of the main layout; if the view in the
   * layout is of another type, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final MaterialButton registerBtn;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator indicator, @NonNull MaterialButton loginBtn,
      @NonNull ViewPager pager, @NonNull MaterialButton registerBtn) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.loginBtn = loginBtn;
    this.pager = pager;
    this.registerBtn = registerBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; adding it to the parent happens on the
    // next lines when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // The lookup order decides which ID is reported. If both login_btn and register_btn are
    // missing, login_btn is named, because the search stops there.
    missingId: {
      id = R.id.indicator;
      DotsIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.login_btn;
      MaterialButton loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.register_btn;
      MaterialButton registerBtn = rootView.findViewById(id);
      if (registerBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, indicator, loginBtn, pager,
          registerBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
