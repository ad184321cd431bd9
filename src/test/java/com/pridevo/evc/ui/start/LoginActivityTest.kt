/*
 * Robolectric tests of LoginActivity against the StandInApi server. A customer is registered with
 * registerCustomer, the form is filled with the type helper and the login button is clicked. The
 * success test waits for ConnectorTypesActivity to start, then checks the id and token that the
 * login wrote to Preferences by reading the customer's credits with that token. The failure test
 * first checks the local field errors, then the server's Unauthorized snackbar for a wrong
 * password.
 */
package com.pridevo.evc.ui.start

import android.os.Looper.getMainLooper
import android.text.InputType
import android.view.View
import com.pridevo.evc.R
import com.pridevo.evc.StandInApi
import com.pridevo.evc.registerCustomer
import com.pridevo.evc.ui._views.EditTextLayout
import com.pridevo.evc.ui.start.charger_types.ConnectorTypesActivity
import com.pridevo.evc.ui.start.login.LoginActivity
import com.pridevo.evc.utils.Preferences
import com.pridevo.evc.waitFor
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    /**
     * A random UUID gives each test its own address, and JUnit builds a new instance for each test
     * method, so each test registers a fresh customer.
     */
    private val email = "login-${UUID.randomUUID()}@example.com"

    @Before
    fun startApi() {
        // The value is thrown away, so this line runs only for what reading server does, and it
        // runs before every test body.
        StandInApi.server
    }

    @Test
    fun logsInAndOpensConnectorTypes() {
        // The token is not kept, because the test reads back the token that the login itself
        // stored.
        val (id, _) = registerCustomer(email, "Secret#2024")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The keyboard is told that the password field takes text, as a password.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD,
            activity.requireViewById<EditTextLayout>(R.id.password).editTextView.inputType)
        activity.window.decorView.type(R.id.email, email)
        activity.window.decorView.type(R.id.password, "Secret#2024")
        activity.requireViewById<View>(R.id.login_btn).performClick()

        // opened() takes the next started intent off Robolectric's queue, so each poll looks at a
        // newer start until ConnectorTypesActivity comes up.
        waitFor { activity.opened() == ConnectorTypesActivity::class.java.name }
        assertEquals(id, Preferences.customerID)
        // The stored token is one the stand-in gave this customer.
        assertEquals(email, credits(id, Preferences.customerToken).getAsJsonObject("customer").get("email").asString)
    }

    @Test
    fun showsFieldErrorsAndTheServersError() {
        registerCustomer(email, "Secret#2024")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val screen = activity.window.decorView
        // The address has no @, so it fails the email check, and the password is still empty, so
        // the two fields show different errors.
        screen.type(R.id.email, "ana.example.com")
        activity.requireViewById<View>(R.id.login_btn).performClick()
        // Runs what the click posted to the main looper, so the errors are set before they are
        // read.
        shadowOf(getMainLooper()).idle()
        assertEquals(activity.getString(R.string.invalid_email), screen.errorOf(R.id.email))
        assertEquals(activity.getString(R.string.invalid_field), screen.errorOf(R.id.password))

        // A wrong password: the stand-in answers 401, whose message the screen shows.
        screen.type(R.id.email, email)
        screen.type(R.id.password, "Wrong#2024")
        activity.requireViewById<View>(R.id.login_btn).performClick()
        waitFor { activity.showsSnackbar("Unauthorized") }
        // The elvis chain gives null only when neither field shows an error, so valid input must
        // clear both errors left by the first click.
        assertNull(screen.errorOf(R.id.email) ?: screen.errorOf(R.id.password))
        assertNull(activity.opened())
        assertEquals("", Preferences.customerToken)
    }
}
