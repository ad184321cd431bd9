/*
 * Binds the add-credit-card bottom sheet layout: a ConstraintLayout root with four EditTextLayout
 * inputs, a MaterialButton, a close image, a header ConstraintLayout, a divider-like View, a
 * guideline and two text views. inflate builds the tree and passes it to bind. bind checks the
 * eleven IDs in a fixed order and stops at the first one missing, throwing a NullPointerException
 * that names it. A binding is only built when all eleven views are present, so no field is ever
 * null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pridevo.evc.R;
import com.pridevo.evc.ui._views.EditTextLayout;

public final class BottomsheetAddCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addFundsBtn;

  @NonNull
  public final EditTextLayout cardHolder;

  @NonNull
  public final EditTextLayout cardNumber;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditTextLayout cvv;

  @NonNull
  public final EditTextLayout expirationDate;

  @NonNull
  public final AppCompatTextView gatewayLbl;

  /**
   * Typed as the constraint-layout Guideline class here, while the main layout's guideline field
   * is a plain View; each field follows its own layout.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * A nested ConstraintLayout distinct from rootView, although both share the same type.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView title;

  private BottomsheetAddCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addFundsBtn, @NonNull EditTextLayout cardHolder,
      @NonNull EditTextLayout cardNumber, @NonNull ImageView close, @NonNull EditTextLayout cvv,
      @NonNull EditTextLayout expirationDate, @NonNull AppCompatTextView gatewayLbl,
      @NonNull Guideline guideline, @NonNull ConstraintLayout header, @NonNull View line,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.addFundsBtn = addFundsBtn;
    this.cardHolder = cardHolder;
    this.cardNumber = cardNumber;
    this.close = close;
    this.cvv = cvv;
    this.expirationDate = expirationDate;
    this.gatewayLbl = gatewayLbl;
    this.guideline = guideline;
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
  public static BottomsheetAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the root is added to it below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_add_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAddCreditCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Each lookup searches the whole tree under rootView, so views inside the nested header are
    // found the same way as direct children. For example, a missing cvv is reported as cvv even if
    // expiration_date is missing too, because the search stops at the first gap.
    missingId: {
      id = R.id.add_funds_btn;
      MaterialButton addFundsBtn = rootView.findViewById(id);
      if (addFundsBtn == null) {
        break missingId;
      }

      id = R.id.card_holder;
      EditTextLayout cardHolder = rootView.findViewById(id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.card_number;
      EditTextLayout cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cvv;
      EditTextLayout cvv = rootView.findViewById(id);
      if (cvv == null) {
        break missingId;
      }

      id = R.id.expiration_date;
      EditTextLayout expirationDate = rootView.findViewById(id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.gateway_lbl;
      AppCompatTextView gatewayLbl = rootView.findViewById(id);
      if (gatewayLbl == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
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

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new BottomsheetAddCreditCardBinding((ConstraintLayout) rootView, addFundsBtn,
          cardHolder, cardNumber, close, cvv, expirationDate, gatewayLbl, guideline, header, line,
          title);
    }
    // Reports the failed ID by its full resource name so the missing view can be identified from
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
