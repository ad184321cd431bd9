/*
 * Holds typed references to the seven ID'd views of the main activity layout, whose root is a
 * CoordinatorLayout. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each child by ID in a fixed order and throws on the first one it cannot find. The
 * private constructor runs only after all seven lookups succeed, so every public field is non-null
 * in any instance. The fields are final and set once, so a newly inflated tree needs a new
 * binding.
 */
package com.pridevo.evc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pridevo.evc.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a CoordinatorLayout rather than
   * a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final FrameLayout chargeBtn;

  @NonNull
  public final ImageView fabBckg;

  @NonNull
  public final FrameLayout frame;

  /**
   * Typed as a plain View, so only View members are available on it without a further cast.
   */
  @NonNull
  public final View guideline;

  /**
   * This layout uses ViewPager2, so code that drives it must use the ViewPager2 adapter and
   * callback APIs.
   */
  @NonNull
  public final ViewPager2 pager;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar bottomAppBar, @NonNull BottomNavigationView bottomNavView,
      @NonNull FrameLayout chargeBtn, @NonNull ImageView fabBckg, @NonNull FrameLayout frame,
      @NonNull View guideline, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.bottomNavView = bottomNavView;
    this.chargeBtn = chargeBtn;
    this.fabBckg = fabBckg;
    this.frame = frame;
    this.guideline = guideline;
    this.pager = pager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params of the parent's type; attaching is
    // left to the lines below, so a true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a view is missing the exception is thrown
    // while the root stays attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Any break jumps past the return to the throw below, with id still holding the failed lookup.
    // For example, if bottom_nav_view is absent, the message names it and the IDs after it are
    // never checked.
    missingId: {
      id = R.id.bottom_app_bar;
      BottomAppBar bottomAppBar = rootView.findViewById(id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = rootView.findViewById(id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.charge_btn;
      FrameLayout chargeBtn = rootView.findViewById(id);
      if (chargeBtn == null) {
        break missingId;
      }

      id = R.id.fab_bckg;
      ImageView fabBckg = rootView.findViewById(id);
      if (fabBckg == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityMainBinding((CoordinatorLayout) rootView, bottomAppBar, bottomNavView,
          chargeBtn, fabBckg, frame, guideline, pager);
    }
    // Turns the int ID into its full package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
