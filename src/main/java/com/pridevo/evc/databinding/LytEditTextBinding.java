/*
 * Binds the lyt_edit_text layout: a ConstraintLayout root holding a FrameLayout, an edit text, a
 * TextInputLayout and a label. inflate builds the tree and passes it to bind, which looks up the
 * four children in turn and throws naming the first absent ID. The root is stored twice, once as
 * the private rootView behind getRoot and once as the public root field.
 */
package com.pridevo.evc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pridevo.evc.R;

public final class LytEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cardLyt;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final TextInputLayout inputLyt;

  @NonNull
  public final AppCompatTextView label;

  /**
   * The same object as rootView, exposed as a public field; bind takes it from the passed view
   * itself rather than searching the tree for it.
   */
  @NonNull
  public final ConstraintLayout root;

  private LytEditTextBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout cardLyt,
      @NonNull AppCompatEditText editText, @NonNull TextInputLayout inputLyt,
      @NonNull AppCompatTextView label, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.cardLyt = cardLyt;
    this.editText = editText;
    this.inputLyt = inputLyt;
    this.label = label;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets a non-null parent supply layout params while the
    // call still returns this layout's root; addView attaches it only when requested.
    View root = inflater.inflate(R.layout.lyt_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytEditTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Any failed lookup leaves this block with the failing ID in id and reaches the throw; only a
    // full set of children gets to the constructor.
    missingId: {
      // Lookups run in alphabetical field order, so card_lyt is reported ahead of any later
      // missing ID.
      id = R.id.card_lyt;
      FrameLayout cardLyt = rootView.findViewById(id);
      if (cardLyt == null) {
        break missingId;
      }

      id = R.id.edit_text;
      AppCompatEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.input_lyt;
      TextInputLayout inputLyt = rootView.findViewById(id);
      if (inputLyt == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // This cast is not a lookup, so it adds no missing-view check. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new LytEditTextBinding((ConstraintLayout) rootView, cardLyt, editText, inputLyt, label,
          root);
    }
    // Produces a package:type/entry name. A missing label view, for example, gives a message
    // ending in ":id/label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
