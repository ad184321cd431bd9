/*
 * Inflates the dialog_wifi layout and binds two required children, a CardView card and an
 * AppCompatTextView settingsBtn, beneath a ConstraintLayout root. inflate delegates to bind, which
 * checks card first and settings_btn second. It throws with the missing id's name as soon as one
 * is absent.
 */
package com.pridevo.evc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pridevo.evc.R;

public final class DialogWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup type is androidx CardView; a view of an unrelated class under this id would fail
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatTextView settingsBtn;

  private DialogWifiBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull AppCompatTextView settingsBtn) {
    this.rootView = rootView;
    this.card = card;
    this.settingsBtn = settingsBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWifiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If card is missing, settings_btn is never looked up and the message names card only, so
    // fixing one id can reveal the next.
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.settings_btn;
      AppCompatTextView settingsBtn = rootView.findViewById(id);
      if (settingsBtn == null) {
        break missingId;
      }

      return new DialogWifiBinding((ConstraintLayout) rootView, card, settingsBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
