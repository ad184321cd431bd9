/*
 * Builds a compound input field: a label, a text field inside a TextInputLayout, and an optional
 * card. Its behaviour is set from XML attributes at construction. The binding is inflated first,
 * then init wires the Done key and then applies the attributes. Callers read trimmed text, request
 * focus, set or clear an error, and register the action run on the keyboard's Done key.
 */
package com.pridevo.evc.ui._views

import android.content.Context
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputLayout
import com.pridevo.evc.R
import com.pridevo.evc.databinding.LytEditTextBinding
import com.pridevo.evc.utils.MyLog
import com.pridevo.evc.utils.resToPx

class EditTextLayout(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent true in a property initializer declared above init, so the
     * child views exist before init runs.
     */
    private val binding = LytEditTextBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * If the user presses Done before setOnDoneAction is called, reading this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onDoneAction: Runnable

    init {
        initViews()
        getXMLAttributes(context, attrs)
    }

    private fun getXMLAttributes(context: Context, attrs: AttributeSet) {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.EditTextLayout, 0, 0)
        // The loop covers only attributes actually set in XML, so anything unset keeps the
        // layout's defaults.
        if (styledAttrs.indexCount > 0) {
            for (index in 0 until styledAttrs.indexCount) {
                when (val attr = styledAttrs.getIndex(index)) {

                    R.styleable.EditTextLayout_inputType -> {
                        // TYPE_CLASS_TEXT is used only when the attribute has no usable value.
                        binding.editText.inputType = styledAttrs.getInt(attr, InputType.TYPE_CLASS_TEXT)
                    }

                    R.styleable.EditTextLayout_hint -> {
                        binding.editText.hint = styledAttrs.getString(attr)
                    }

                    R.styleable.EditTextLayout_imeOptions -> {
                        binding.editText.imeOptions = styledAttrs.getInt(attr, 0)
                    }

                    R.styleable.EditTextLayout_label -> {
                        binding.label.text = styledAttrs.getString(attr)
                    }

                    R.styleable.EditTextLayout_cardShown -> {
                        binding.cardLyt.visibility = if (styledAttrs.getBoolean(attr, false)) View.VISIBLE else View.GONE
                    }

                    R.styleable.EditTextLayout_password -> {
                        if (styledAttrs.getBoolean(attr, false)) {
                            binding.inputLyt.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
                            // Replaces any inputType that the inputType branch set earlier.
                            binding.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                            binding.editText.transformationMethod = PasswordTransformationMethod.getInstance()

                        } else {
                            // An explicit false removes the end icon instead of leaving the
                            // layout's default.
                            binding.inputLyt.endIconMode = TextInputLayout.END_ICON_NONE
                        }
                    }

                    else -> MyLog.d("TAG", "Unknown attribute for " + javaClass + ": " + attr)

                }
            }
        }
        // Returns the TypedArray to the framework, so it must not be read after this.
        styledAttrs.recycle()
    }


    private fun initViews() {

        // The m12 dimension is converted to pixels via resToPx as the start padding; top, right
        // and bottom are set to 0, replacing any padding from the layout.
        binding.editText.setPadding(R.dimen.m12.resToPx(context).toInt(), 0, 0, 0)

        // Returning true marks Done as handled, so the framework's own Done handling is skipped;
        // false leaves other actions to the framework.
        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onDoneAction.run()
                true
            } else {
                false
            }
        }
    }

    /**
     * Leading and trailing spaces are dropped, e.g. "  abc " gives "abc", and a blank field gives
     * "".
     */
    val typedText get() = binding.editText.text.toString().trim()

    /**
     * Returns requestFocus's result, which is false when the field cannot take focus.
     */
    fun takeFocus() = binding.editText.requestFocus()

    val editTextView get() = binding.editText

    fun setOnDoneAction(action: Runnable) {
        onDoneAction = action
    }

    fun setError(error: String) {
        binding.inputLyt.error = error
    }

    fun setError(error: Int) {
        // A value of 0 maps to null, which clears the error; any other value is looked up as a
        // string resource.
        binding.inputLyt.error = if (error == 0) null else context.getString(error)
    }
}
