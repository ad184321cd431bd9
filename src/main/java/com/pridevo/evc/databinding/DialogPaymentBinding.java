/*
 * Inflates the dialog_payment layout and binds its six required views under a ConstraintLayout
 * root: a MaterialCardView, a MaterialButton, an ImageView and three AppCompatTextViews. Both
 * inflate overloads go through bind, which finds each view by id and throws, naming the id, at the
 * first one missing. Only a complete set produces an instance.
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

public final class DialogPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only bind calls this, passing views in this exact order; message, subtitle and title share a
   * type, so reordering them would still compile but mislabel them.
   */
  private DialogPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card,
      @NonNull AppCompatTextView message, @NonNull MaterialButton okBtn,
      @NonNull AppCompatTextView subtitle, @NonNull ImageView successIcon,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.card = card;
    this.message = message;
    this.okBtn = okBtn;
    this.subtitle = subtitle;
    this.successIcon = successIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects; the parent,
    // if given, only provides layout params until it is added below.
    View root = inflater.inflate(R.layout.dialog_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is card, message, ok_btn, subtitle, success_icon, title; e.g. a layout without
    // subtitle fails after three successful finds, with id set to R.id.subtitle.
    missingId: {
      id = R.id.card;
      MaterialCardView card = rootView.findViewById(id);
      if (card == null) {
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

      id = R.id.subtitle;
      AppCompatTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.success_icon;
      ImageView successIcon = rootView.findViewById(id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogPaymentBinding((ConstraintLayout) rootView, card, message, okBtn, subtitle,
          successIcon, title);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
