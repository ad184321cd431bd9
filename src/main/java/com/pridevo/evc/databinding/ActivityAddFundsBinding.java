/*
 * Binds the add-funds layout to typed fields: inflate builds the view tree and passes its root to
 * bind, which looks up each required child by id in a fixed order and only then calls the private
 * constructor. Nineteen children are fetched, from the button and three radio buttons down to four
 * image views, so a finished binding has every field non-null. If any child is absent, bind stops
 * at the first gap and throws a NullPointerException naming that id's resource. getRoot returns
 * the same root view that was passed to bind.
 */
package com.pridevo.evc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pridevo.evc.R;

public final class ActivityAddFundsBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the view it was given to ConstraintLayout and stores it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child bind found under the snake-case id of the same name, such as
   * add_funds_btn for addFundsBtn; none can be null once the constructor runs.
   */
  @NonNull
  public final MaterialButton addFundsBtn;

  @NonNull
  public final RadioButton addFundsRadio10;

  @NonNull
  public final RadioButton addFundsRadio20;

  @NonNull
  public final RadioButton addFundsRadio5;

  @NonNull
  public final AppCompatTextView amountToAddLbl;

  @NonNull
  public final AppCompatTextView balance;

  @NonNull
  public final AppCompatTextView balanceLbl;

  @NonNull
  public final ConstraintLayout balanceLyt;

  @NonNull
  public final LinearLayout cardIssuersLyt;

  @NonNull
  public final AppCompatTextView gatewayLbl;

  @NonNull
  public final ImageView maestro;

  @NonNull
  public final ImageView mastercard;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialButton skipBtn;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView supportedCardsLbl;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ImageView visa;

  @NonNull
  public final ImageView visaElectron;

  /**
   * Private, so the only way in is bind, which has checked every argument before calling it.
   */
  private ActivityAddFundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addFundsBtn, @NonNull RadioButton addFundsRadio10,
      @NonNull RadioButton addFundsRadio20, @NonNull RadioButton addFundsRadio5,
      @NonNull AppCompatTextView amountToAddLbl, @NonNull AppCompatTextView balance,
      @NonNull AppCompatTextView balanceLbl, @NonNull ConstraintLayout balanceLyt,
      @NonNull LinearLayout cardIssuersLyt, @NonNull AppCompatTextView gatewayLbl,
      @NonNull ImageView maestro, @NonNull ImageView mastercard, @NonNull RadioGroup radioGroup,
      @NonNull MaterialButton skipBtn, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView supportedCardsLbl, @NonNull AppCompatTextView title,
      @NonNull ImageView visa, @NonNull ImageView visaElectron) {
    this.rootView = rootView;
    this.addFundsBtn = addFundsBtn;
    this.addFundsRadio10 = addFundsRadio10;
    this.addFundsRadio20 = addFundsRadio20;
    this.addFundsRadio5 = addFundsRadio5;
    this.amountToAddLbl = amountToAddLbl;
    this.balance = balance;
    this.balanceLbl = balanceLbl;
    this.balanceLyt = balanceLyt;
    this.cardIssuersLyt = cardIssuersLyt;
    this.gatewayLbl = gatewayLbl;
    this.maestro = maestro;
    this.mastercard = mastercard;
    this.radioGroup = radioGroup;
    this.skipBtn = skipBtn;
    this.subtitle = subtitle;
    this.supportedCardsLbl = supportedCardsLbl;
    this.title = title;
    this.visa = visa;
    this.visaElectron = visaElectron;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFundsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's own layout_ attributes get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the returned view is
    // the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_add_funds, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFundsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are missing: if both
      // add_funds_radio_10 and visa are absent, id still holds add_funds_radio_10 when the break
      // fires, so that one is named.
      id = R.id.add_funds_btn;
      // findViewById searches rootView and its descendants; the generic result is cast on
      // assignment, so a view of another class under this id throws ClassCastException instead.
      MaterialButton addFundsBtn = rootView.findViewById(id);
      if (addFundsBtn == null) {
        break missingId;
      }

      id = R.id.add_funds_radio_10;
      RadioButton addFundsRadio10 = rootView.findViewById(id);
      if (addFundsRadio10 == null) {
        break missingId;
      }

      id = R.id.add_funds_radio_20;
      RadioButton addFundsRadio20 = rootView.findViewById(id);
      if (addFundsRadio20 == null) {
        break missingId;
      }

      id = R.id.add_funds_radio_5;
      RadioButton addFundsRadio5 = rootView.findViewById(id);
      if (addFundsRadio5 == null) {
        break missingId;
      }

      id = R.id.amount_to_add_lbl;
      AppCompatTextView amountToAddLbl = rootView.findViewById(id);
      if (amountToAddLbl == null) {
        break missingId;
      }

      id = R.id.balance;
      AppCompatTextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.balance_lbl;
      AppCompatTextView balanceLbl = rootView.findViewById(id);
      if (balanceLbl == null) {
        break missingId;
      }

      id = R.id.balance_lyt;
      ConstraintLayout balanceLyt = rootView.findViewById(id);
      if (balanceLyt == null) {
        break missingId;
      }

      id = R.id.card_issuers_lyt;
      LinearLayout cardIssuersLyt = rootView.findViewById(id);
      if (cardIssuersLyt == null) {
        break missingId;
      }

      id = R.id.gateway_lbl;
      AppCompatTextView gatewayLbl = rootView.findViewById(id);
      if (gatewayLbl == null) {
        break missingId;
      }

      id = R.id.maestro;
      ImageView maestro = rootView.findViewById(id);
      if (maestro == null) {
        break missingId;
      }

      id = R.id.mastercard;
      ImageView mastercard = rootView.findViewById(id);
      if (mastercard == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      MaterialButton skipBtn = rootView.findViewById(id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.supported_cards_lbl;
      AppCompatTextView supportedCardsLbl = rootView.findViewById(id);
      if (supportedCardsLbl == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.visa;
      ImageView visa = rootView.findViewById(id);
      if (visa == null) {
        break missingId;
      }

      id = R.id.visa_electron;
      ImageView visaElectron = rootView.findViewById(id);
      if (visaElectron == null) {
        break missingId;
      }

      // The root cast runs only after all nineteen lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityAddFundsBinding((ConstraintLayout) rootView, addFundsBtn, addFundsRadio10,
          addFundsRadio20, addFundsRadio5, amountToAddLbl, balance, balanceLbl, balanceLyt,
          cardIssuersLyt, gatewayLbl, maestro, mastercard, radioGroup, skipBtn, subtitle,
          supportedCardsLbl, title, visa, visaElectron);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; only the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as an unchecked NullPointerException, so callers of inflate see it too without
    // declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
