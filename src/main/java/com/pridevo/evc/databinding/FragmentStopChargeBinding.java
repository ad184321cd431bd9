/*
 * Binds the fragment_stop_charge layout, whose root is a ConstraintLayout, to final typed fields.
 * inflate creates the view tree, optionally adds it to a parent, and hands it to bind. bind
 * resolves every required child by ID, one after another, and either returns a complete binding or
 * throws for the first ID it cannot find. Callers reach each view only through these fields and
 * getRoot, all of which stay fixed for the binding's lifetime.
 */
package com.pridevo.evc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pridevo.evc.R;

public final class FragmentStopChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView batteryBckg;

  @NonNull
  public final ImageView batteryIcon;

  @NonNull
  public final ConstraintLayout batteryLyt;

  @NonNull
  public final ImageView batteryShell;

  @NonNull
  public final AppCompatTextView chargedKw;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View cover;

  @NonNull
  public final AppCompatTextView currentPrice;

  @NonNull
  public final View finishBorder;

  @NonNull
  public final MaterialButton finishBtn;

  /**
   * A ConstraintLayout Guideline is required here like any visible child, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView kw;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final ConstraintLayout options;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView reportBtn;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final ConstraintLayout stopBtn;

  @NonNull
  public final MaterialCardView stopBtnCard;

  /**
   * A Chronometer rather than a text view, so callers drive it through its own start, stop and
   * base-time methods instead of setting text.
   */
  @NonNull
  public final Chronometer time;

  /**
   * Only bind calls this, after every lookup has succeeded, which is why all parameters can be
   * declared non-null.
   */
  private FragmentStopChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView batteryBckg, @NonNull ImageView batteryIcon,
      @NonNull ConstraintLayout batteryLyt, @NonNull ImageView batteryShell,
      @NonNull AppCompatTextView chargedKw, @NonNull ImageView close, @NonNull View cover,
      @NonNull AppCompatTextView currentPrice, @NonNull View finishBorder,
      @NonNull MaterialButton finishBtn, @NonNull Guideline guideline, @NonNull AppCompatTextView kw,
      @NonNull AppCompatTextView number, @NonNull ConstraintLayout options,
      @NonNull AppCompatTextView price, @NonNull AppCompatTextView reportBtn,
      @NonNull AppCompatTextView status, @NonNull ConstraintLayout stopBtn,
      @NonNull MaterialCardView stopBtnCard, @NonNull Chronometer time) {
    this.rootView = rootView;
    this.batteryBckg = batteryBckg;
    this.batteryIcon = batteryIcon;
    this.batteryLyt = batteryLyt;
    this.batteryShell = batteryShell;
    this.chargedKw = chargedKw;
    this.close = close;
    this.cover = cover;
    this.currentPrice = currentPrice;
    this.finishBorder = finishBorder;
    this.finishBtn = finishBtn;
    this.guideline = guideline;
    this.kw = kw;
    this.number = number;
    this.options = options;
    this.price = price;
    this.reportBtn = reportBtn;
    this.status = status;
    this.stopBtn = stopBtn;
    this.stopBtnCard = stopBtnCard;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the call returns the inflated root rather than parent;
    // attaching, when asked for, is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_stop_charge, parent, false);
    // With attachToParent true, a null parent fails at addView, so a parent must be passed
    // whenever this flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopChargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Failing lookups jump past the constructor call to the throw, carrying the last ID tried in
    // id. Reaching the end of the block means all twenty children exist.
    missingId: {
      // Checks follow alphabetical field order. If battery_bckg and time are both absent, only
      // battery_bckg appears in the message.
      id = R.id.battery_bckg;
      // The generic findViewById result is cast on assignment, so a child with this ID but another
      // view class throws ClassCastException instead of being treated as missing.
      ImageView batteryBckg = rootView.findViewById(id);
      if (batteryBckg == null) {
        break missingId;
      }

      id = R.id.battery_icon;
      ImageView batteryIcon = rootView.findViewById(id);
      if (batteryIcon == null) {
        break missingId;
      }

      id = R.id.battery_lyt;
      ConstraintLayout batteryLyt = rootView.findViewById(id);
      if (batteryLyt == null) {
        break missingId;
      }

      id = R.id.battery_shell;
      ImageView batteryShell = rootView.findViewById(id);
      if (batteryShell == null) {
        break missingId;
      }

      id = R.id.charged_kw;
      AppCompatTextView chargedKw = rootView.findViewById(id);
      if (chargedKw == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.current_price;
      AppCompatTextView currentPrice = rootView.findViewById(id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.finish_border;
      View finishBorder = rootView.findViewById(id);
      if (finishBorder == null) {
        break missingId;
      }

      id = R.id.finish_btn;
      MaterialButton finishBtn = rootView.findViewById(id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.kw;
      AppCompatTextView kw = rootView.findViewById(id);
      if (kw == null) {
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

      id = R.id.report_btn;
      AppCompatTextView reportBtn = rootView.findViewById(id);
      if (reportBtn == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.stop_btn;
      ConstraintLayout stopBtn = rootView.findViewById(id);
      if (stopBtn == null) {
        break missingId;
      }

      id = R.id.stop_btn_card;
      MaterialCardView stopBtnCard = rootView.findViewById(id);
      if (stopBtnCard == null) {
        break missingId;
      }

      id = R.id.time;
      Chronometer time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout is the only check on the root's type; a different
      // root throws ClassCastException at this point.
      return new FragmentStopChargeBinding((ConstraintLayout) rootView, batteryBckg, batteryIcon,
          batteryLyt, batteryShell, chargedKw, close, cover, currentPrice, finishBorder, finishBtn,
          guideline, kw, number, options, price, reportBtn, status, stopBtn, stopBtnCard, time);
    }
    // Resolves the numeric ID to its package:type/entry name for the message. A missing time view,
    // for example, is reported with a name ending in ":id/time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
