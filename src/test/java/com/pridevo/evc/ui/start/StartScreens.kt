package com.pridevo.evc.ui.start

import android.app.Activity
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.pridevo.evc.R
import com.pridevo.evc.callApi
import com.pridevo.evc.ui._views.EditTextLayout
import com.pridevo.evc.ui.main.snackbars
import org.robolectric.Shadows.shadowOf

/** Types into one of the app's EditTextLayout fields found under this view. */
fun View.type(field: Int, text: String) = requireViewById<EditTextLayout>(field).editTextView.setText(text)

/** The error an EditTextLayout field shows, or null. */
fun View.errorOf(field: Int): String? =
    requireViewById<EditTextLayout>(field).requireViewById<TextInputLayout>(R.id.input_lyt).error?.toString()

/** Whether a snackbar with this text is in the activity's views. */
fun Activity.showsSnackbar(text: String): Boolean = text in snackbars(this)

/** The class name of the next screen this activity started, or null. */
fun Activity.opened(): String? = shadowOf(this).nextStartedActivity?.component?.className

/** The customer's account (balance, customer) as the stand-in keeps it. */
fun credits(id: Int, token: String): JsonObject =
    callApi("customers/$id/credits", token = token).getAsJsonObject("data").getAsJsonObject("item")
