/*
 * Inflates the dialog_charge_success layout and binds its twelve required views under a
 * ConstraintLayout root. These are a MaterialCardView, a MaterialButton, two ImageViews and eight
 * AppCompatTextViews. A caller obtains an instance through inflate or bind, which checks every id
 * before construction. getRoot gives back the root that bind cast.
 */
package com.pridevo.evc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.pridevo.evc.R;

/**
 * Fields are final and set once in the constructor; none can be null in an instance because bind
 * builds it only after all twelve lookups pass.
 */
public final class DialogChargeSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatTextView energy;

  @NonNull
  public final AppCompatTextView energyLbl;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView timeLbl;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView total;

  @NonNull
  public final AppCompatTextView totalLbl;

  /**
   * Parameter order must match the argument list at the end of bind; eight parameters share the
   * AppCompatTextView type, so swapping two would still compile and bind the wrong views.
   */
  private DialogChargeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull AppCompatTextView energy,
      @NonNull AppCompatTextView energyLbl, @NonNull ImageView icon,
      @NonNull AppCompatTextView message, @NonNull MaterialButton okBtn,
      @NonNull ImageView successIcon, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView timeLbl, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView total, @NonNull AppCompatTextView totalLbl) {
    this.rootView = rootView;
    this.card = card;
    this.energy = energy;
    this.energyLbl = energyLbl;
    this.icon = icon;
    this.message = message;
    this.okBtn = okBtn;
    this.successIcon = successIcon;
    this.time = time;
    this.timeLbl = timeLbl;
    this.title = title;
    this.total = total;
    this.totalLbl = totalLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated ConstraintLayout as the returned view; when attaching, addView
    // below does it after inflation, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_charge_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChargeSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order card, energy, energy_lbl, icon, message, ok_btn, success_icon,
    // time, time_lbl, title, total, total_lbl; id holds the last one tried, so if only ok_btn is
    // missing the exception names ok_btn and the last six lookups never run.
    missingId: {
      id = R.id.card;
      MaterialCardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.energy;
      AppCompatTextView energy = rootView.findViewById(id);
      if (energy == null) {
        break missingId;
      }

      id = R.id.energy_lbl;
      AppCompatTextView energyLbl = rootView.findViewById(id);
      if (energyLbl == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      MaterialButton okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.success_icon;
      ImageView successIcon = rootView.findViewById(id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_lbl;
      AppCompatTextView timeLbl = rootView.findViewById(id);
      if (timeLbl == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      AppCompatTextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_lbl;
      AppCompatTextView totalLbl = rootView.findViewById(id);
      if (totalLbl == null) {
        break missingId;
      }

      // All twelve views found; the root cast throws ClassCastException if the layout root is not
      // a ConstraintLayout.
      return new DialogChargeSuccessBinding((ConstraintLayout) rootView, card, energy, energyLbl,
          icon, message, okBtn, successIcon, time, timeLbl, title, total, totalLbl);
    }
    // Builds the message from the resource entry name, so a missing view reads as its
    // package:id/name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
