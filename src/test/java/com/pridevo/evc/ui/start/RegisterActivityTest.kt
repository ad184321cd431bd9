/*
 * Robolectric tests of RegisterActivity against the StandInApi server. The first test fills name,
 * email and password, ticks the terms and waits for ConnectorTypesActivity, then reads the credits
 * with the stored id and token to show that they belong to the new address. The second test walks
 * the validation: field errors on a bad form, the three password marks as the password changes,
 * and the terms snackbar when only the terms are missing.
 */
package com.pridevo.evc.ui.start

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.CheckBox
import com.pridevo.evc.R
import com.pridevo.evc.StandInApi
import com.pridevo.evc.ui.start.charger_types.ConnectorTypesActivity
import com.pridevo.evc.ui.start.register.RegisterActivity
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
class RegisterActivityTest {

    @Before
    fun startApi() {
        StandInApi.server
    }

    @Test
    fun createsTheCustomerAndOpensConnectorTypes() {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val screen = activity.window.decorView
        // Made inside the test, so each run registers an address no earlier run used.
        val email = "register-${UUID.randomUUID()}@example.com"
        screen.type(R.id.name, "Ana Novak")
        screen.type(R.id.email, email)
        screen.type(R.id.password, "Secret#2024")
        // Without the tick, the second test shows that the form stops at the terms snackbar
        // instead of registering.
        activity.requireViewById<View>(R.id.terms_check).performClick()
        activity.requireViewById<View>(R.id.register_btn).performClick()

        // Registration is answered later, so the test polls for the next screen instead of
        // checking right after the click.
        waitFor { activity.opened() == ConnectorTypesActivity::class.java.name }
        // The stored id and token are the new customer's on the stand-in.
        val account = credits(Preferences.customerID, Preferences.customerToken)
        assertEquals(email, account.getAsJsonObject("customer").get("email").asString)
    }

    @Test
    fun checksTheFieldsThePasswordMarksAndTheTerms() {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        val screen = activity.window.decorView
        // The marks are read in this order: eight characters, special character, capital letter.
        fun marks() = listOf(R.id.min_chars, R.id.special_char, R.id.capital_letter)
            .map { activity.requireViewById<CheckBox>(it).isChecked }

        screen.type(R.id.email, "ana.example.com")
        // "weak" has four lowercase letters, so no mark is ticked; the name is left empty and gets
        // invalid_field.
        screen.type(R.id.password, "weak")
        activity.requireViewById<View>(R.id.register_btn).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(activity.getString(R.string.invalid_field), screen.errorOf(R.id.name))
        assertEquals(activity.getString(R.string.invalid_email), screen.errorOf(R.id.email))
        assertEquals(activity.getString(R.string.invalid_field), screen.errorOf(R.id.password))
        assertEquals(listOf(false, false, false), marks())

        // "Weakpass" has eight characters and a capital W but no special character, giving true,
        // false, true.
        screen.type(R.id.password, "Weakpass")
        // No click here: the marks follow the typed text once the looper has run the posted work.
        shadowOf(getMainLooper()).idle()
        assertEquals(listOf(true, false, true), marks())
        // The added "!" ticks the special-character mark, so all three are true.
        screen.type(R.id.password, "Weakpass!")
        shadowOf(getMainLooper()).idle()
        assertEquals(listOf(true, true, true), marks())

        // A good form with the terms unticked: the errors clear and the terms snackbar shows.
        screen.type(R.id.name, "Ana Novak")
        screen.type(R.id.email, "ana@example.com")
        activity.requireViewById<View>(R.id.register_btn).performClick()
        waitFor { activity.showsSnackbar(activity.getString(R.string.terms_not_checked)) }
        // All three errors must be gone, so the click validated the form again before it checked
        // the terms.
        assertNull(screen.errorOf(R.id.name) ?: screen.errorOf(R.id.email) ?: screen.errorOf(R.id.password))
        // Nothing was started, so the unticked terms stopped the registration.
        assertNull(activity.opened())
    }
}
