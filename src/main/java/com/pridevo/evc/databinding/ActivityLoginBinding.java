/*
 * Binds the login layout to typed fields: inflate builds the view tree, and bind looks up two
 * EditTextLayout fields, a button and two text views, then wraps the ConstraintLayout root. Every
 * field is non-null in a built binding, because the private constructor is called only after all
 * lookups succeed. The first missing id stops bind with a NullPointerException carrying that
 * resource name.
 */
package com.pridevo.evc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.pridevo.evc.R;
import com.pridevo.evc.ui._views.EditTextLayout;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's EditTextLayout; the cast happens when bind assigns the lookup result, so a
   * different class under this id throws ClassCastException.
   */
  @NonNull
  public final EditTextLayout email;

  @NonNull
  public final MaterialButton loginBtn;

  @NonNull
  public final AppCompatTextView noAccount;

  @NonNull
  public final EditTextLayout password;

  @NonNull
  public final AppCompatTextView register;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditTextLayout email,
      @NonNull MaterialButton loginBtn, @NonNull AppCompatTextView noAccount,
      @NonNull EditTextLayout password, @NonNull AppCompatTextView register) {
    this.rootView = rootView;
    this.email = email;
    this.loginBtn = loginBtn;
    this.noAccount = noAccount;
    this.password = password;
    this.register = register;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root; attaching to the parent, if asked,
    // follows.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Order decides the error: if only password is missing, the email, login_btn and no_account
      // lookups pass, id becomes R.id.password, and the message names it.
      id = R.id.email;
      EditTextLayout email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.login_btn;
      MaterialButton loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.no_account;
      AppCompatTextView noAccount = rootView.findViewById(id);
      if (noAccount == null) {
        break missingId;
      }

      id = R.id.password;
      EditTextLayout password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.register;
      AppCompatTextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, email, loginBtn, noAccount,
          password, register);
    }
    // getResourceName gives a package:type/entry string for the id, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
