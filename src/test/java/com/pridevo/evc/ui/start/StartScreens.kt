package com.pridevo.evc.ui.start

import android.app.Activity
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pridevo.evc.R
import com.pridevo.evc.StandInApi
import com.pridevo.evc.ui._views.EditTextLayout
import com.pridevo.evc.ui.main.snackbars
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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

/** Calls the stand-in API directly, as another client would, and answers its JSON. */
fun callApi(path: String, body: String? = null, token: String = ""): JsonObject {
    val request = Request.Builder().url(StandInApi.server.baseUrl() + path).header("Authorization", "Bearer $token")
    if (body != null) request.post(body.toRequestBody("application/json".toMediaType()))
    OkHttpClient().newCall(request.build()).execute().use {
        return JsonParser.parseString(it.body!!.string()).asJsonObject
    }
}

/** Registers a customer on the stand-in; answers its id and token. */
fun registerCustomer(email: String, password: String): Pair<Int, String> {
    val item = callApi("customers", """{"email":"$email","name":"Ana Novak","password":"$password"}""")
        .getAsJsonObject("data").getAsJsonObject("item")
    return item.get("id").asInt to item.get("token").asString
}

/** The customer's account (balance, customer) as the stand-in keeps it. */
fun credits(id: Int, token: String): JsonObject =
    callApi("customers/$id/credits", token = token).getAsJsonObject("data").getAsJsonObject("item")
