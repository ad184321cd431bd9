/*
 * Binds the registration form laid out under a NestedScrollView root. The form holds three
 * EditTextLayout inputs, three checkboxes, a terms image with its text, a MaterialButton and two
 * text views. inflate creates the tree and hands it to bind, which checks all eleven IDs in a
 * fixed order. The private constructor runs only if every lookup succeeds; otherwise a
 * NullPointerException names the first missing ID. Fields are final, so one binding serves one
 * inflated tree.
 */
package com.pridevo.evc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pridevo.evc.R;
import com.pridevo.evc.ui._views.EditTextLayout;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * getRoot returns this as a NestedScrollView, so callers can use scrolling methods without
   * casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatCheckBox capitalLetter;

  @NonNull
  public final EditTextLayout email;

  @NonNull
  public final AppCompatTextView haveAccount;

  /**
   * The same login_btn ID is a MaterialButton in the onboarding binding but an AppCompatTextView
   * here. Each bind searches only its own tree, so the field type must match this layout alone.
   */
  @NonNull
  public final AppCompatTextView loginBtn;

  @NonNull
  public final AppCompatCheckBox minChars;

  @NonNull
  public final EditTextLayout name;

  @NonNull
  public final EditTextLayout password;

  @NonNull
  public final MaterialButton registerBtn;

  @NonNull
  public final AppCompatCheckBox specialChar;

  /**
   * An ImageView has no checked state of its own, unlike the AppCompatCheckBox fields above.
   */
  @NonNull
  public final ImageView termsCheck;

  @NonNull
  public final AppCompatTextView termsCheckTxt;

  private ActivityRegisterBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckBox capitalLetter, @NonNull EditTextLayout email,
      @NonNull AppCompatTextView haveAccount, @NonNull AppCompatTextView loginBtn,
      @NonNull AppCompatCheckBox minChars, @NonNull EditTextLayout name,
      @NonNull EditTextLayout password, @NonNull MaterialButton registerBtn,
      @NonNull AppCompatCheckBox specialChar, @NonNull ImageView termsCheck,
      @NonNull AppCompatTextView termsCheckTxt) {
    this.rootView = rootView;
    this.capitalLetter = capitalLetter;
    this.email = email;
    this.haveAccount = haveAccount;
    this.loginBtn = loginBtn;
    this.minChars = minChars;
    this.name = name;
    this.password = password;
    this.registerBtn = registerBtn;
    this.specialChar = specialChar;
    this.termsCheck = termsCheck;
    this.termsCheckTxt = termsCheckTxt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // The checks run in the order listed, and the first absent view breaks out with id still set
    // to it. For example, if both name and password are missing, the message names name and
    // password is never looked up.
    missingId: {
      id = R.id.capital_letter;
      AppCompatCheckBox capitalLetter = rootView.findViewById(id);
      if (capitalLetter == null) {
        break missingId;
      }

      id = R.id.email;
      EditTextLayout email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.have_account;
      AppCompatTextView haveAccount = rootView.findViewById(id);
      if (haveAccount == null) {
        break missingId;
      }

      id = R.id.login_btn;
      AppCompatTextView loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.min_chars;
      AppCompatCheckBox minChars = rootView.findViewById(id);
      if (minChars == null) {
        break missingId;
      }

      id = R.id.name;
      EditTextLayout name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.password;
      EditTextLayout password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.register_btn;
      MaterialButton registerBtn = rootView.findViewById(id);
      if (registerBtn == null) {
        break missingId;
      }

      id = R.id.special_char;
      AppCompatCheckBox specialChar = rootView.findViewById(id);
      if (specialChar == null) {
        break missingId;
      }

      id = R.id.terms_check;
      ImageView termsCheck = rootView.findViewById(id);
      if (termsCheck == null) {
        break missingId;
      }

      id = R.id.terms_check_txt;
      AppCompatTextView termsCheckTxt = rootView.findViewById(id);
      if (termsCheckTxt == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; another root type makes this cast throw
      // ClassCastException.
      return new ActivityRegisterBinding((NestedScrollView) rootView, capitalLetter, email,
          haveAccount, loginBtn, minChars, name, password, registerBtn, specialChar, termsCheck,
          termsCheckTxt);
    }
    // The message carries the resource name of the failed ID rather than its raw int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
