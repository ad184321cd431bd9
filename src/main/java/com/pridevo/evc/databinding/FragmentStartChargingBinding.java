/*
 * Holds typed references to the views of the fragment_start_charging layout, so callers use fields
 * instead of repeated lookups. Both inflate methods build the view tree and end in bind. Callers
 * that already have an inflated root can call bind directly. bind looks up each required child by
 * ID in a fixed order and builds the instance only when every lookup succeeds; otherwise it
 * throws, naming the first absent ID. All fields are final and set once in the private
 * constructor, so a binding always refers to the single tree it was made from.
 */
package com.pridevo.evc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pridevo.evc.R;

/**
 * Implements ViewBinding so code that knows only that interface can still reach the root through
 * getRoot.
 */
public final class FragmentStartChargingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView address1;

  @NonNull
  public final AppCompatTextView address2;

  @NonNull
  public final AppCompatTextView availableFunds;

  @NonNull
  public final AppCompatTextView calcAtTheEnd;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatTextView connectionsStatus;

  @NonNull
  public final ImageView connectionsStatusIcon;

  @NonNull
  public final View cover;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final AppCompatTextView euro;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final ConstraintLayout options;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView priceLbl;

  @NonNull
  public final AppCompatTextView reportBtn;

  @NonNull
  public final ConstraintLayout startBtn;

  @NonNull
  public final AppCompatTextView tab1;

  @NonNull
  public final AppCompatTextView tab2;

  @NonNull
  public final ConstraintLayout tabs;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The only editable widget among the fields, so it is the one field callers can read typed input
   * from rather than only display text in.
   */
  @NonNull
  public final AppCompatEditText total;

  /**
   * Private, so instances come only from bind, which ensures every argument was found in the same
   * tree and none is null.
   */
  private FragmentStartChargingBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView address1, @NonNull AppCompatTextView address2,
      @NonNull AppCompatTextView availableFunds, @NonNull AppCompatTextView calcAtTheEnd,
      @NonNull ImageView close, @NonNull AppCompatTextView connectionsStatus,
      @NonNull ImageView connectionsStatusIcon, @NonNull View cover, @NonNull LinearLayout details,
      @NonNull AppCompatTextView euro, @NonNull AppCompatTextView number,
      @NonNull ConstraintLayout options, @NonNull AppCompatTextView price,
      @NonNull AppCompatTextView priceLbl, @NonNull AppCompatTextView reportBtn,
      @NonNull ConstraintLayout startBtn, @NonNull AppCompatTextView tab1,
      @NonNull AppCompatTextView tab2, @NonNull ConstraintLayout tabs,
      @NonNull AppCompatTextView title, @NonNull AppCompatEditText total) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.availableFunds = availableFunds;
    this.calcAtTheEnd = calcAtTheEnd;
    this.close = close;
    this.connectionsStatus = connectionsStatus;
    this.connectionsStatusIcon = connectionsStatusIcon;
    this.cover = cover;
    this.details = details;
    this.euro = euro;
    this.number = number;
    this.options = options;
    this.price = price;
    this.priceLbl = priceLbl;
    this.reportBtn = reportBtn;
    this.startBtn = startBtn;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tabs = tabs;
    this.title = title;
    this.total = total;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartChargingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created detached and without layout params
    // from any container; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent instead of the new view when it attaches. Inflating detached keeps the layout's own
    // root, while a non-null parent still supplies the layout params; addView then attaches it.
    View root = inflater.inflate(R.layout.fragment_start_charging, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so the same missing-view check applies whether the caller
    // inflated the layout or bound an existing tree.
    return bind(root);
  }

  @NonNull
  public static FragmentStartChargingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID that failed,
    // and the code after the block reports it. A successful run returns from inside the block and
    // never reaches the throw.
    missingId: {
      // Lookups run in alphabetical field order, and that order decides which ID is reported. If
      // both address1 and total are absent, the message names address1 only.
      id = R.id.address1;
      // findViewById checks rootView itself and all its descendants. The result is cast to the
      // declared type on assignment, so a view that has this ID but a different class throws
      // ClassCastException here instead of taking the null branch.
      AppCompatTextView address1 = rootView.findViewById(id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address2;
      AppCompatTextView address2 = rootView.findViewById(id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.available_funds;
      AppCompatTextView availableFunds = rootView.findViewById(id);
      if (availableFunds == null) {
        break missingId;
      }

      id = R.id.calc_at_the_end;
      AppCompatTextView calcAtTheEnd = rootView.findViewById(id);
      if (calcAtTheEnd == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.connections_status;
      AppCompatTextView connectionsStatus = rootView.findViewById(id);
      if (connectionsStatus == null) {
        break missingId;
      }

      id = R.id.connections_status_icon;
      ImageView connectionsStatusIcon = rootView.findViewById(id);
      if (connectionsStatusIcon == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.details;
      LinearLayout details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.euro;
      AppCompatTextView euro = rootView.findViewById(id);
      if (euro == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.options;
      ConstraintLayout options = rootView.findViewById(id);
      if (options == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_lbl;
      AppCompatTextView priceLbl = rootView.findViewById(id);
      if (priceLbl == null) {
        break missingId;
      }

      id = R.id.report_btn;
      AppCompatTextView reportBtn = rootView.findViewById(id);
      if (reportBtn == null) {
        break missingId;
      }

      id = R.id.start_btn;
      ConstraintLayout startBtn = rootView.findViewById(id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.tab1;
      AppCompatTextView tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab2;
      AppCompatTextView tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tabs;
      ConstraintLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      AppCompatEditText total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // The cast requires the passed root to be a NestedScrollView. Any other root type throws
      // ClassCastException even after every child lookup has succeeded.
      return new FragmentStartChargingBinding((NestedScrollView) rootView, address1, address2,
          availableFunds, calcAtTheEnd, close, connectionsStatus, connectionsStatusIcon, cover,
          details, euro, number, options, price, priceLbl, reportBtn, startBtn, tab1, tab2, tabs,
          title, total);
    }
    // getResourceName gives the full name in package:type/entry form. A missing total view
    // therefore yields a message ending in ":id/total".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time, not later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
