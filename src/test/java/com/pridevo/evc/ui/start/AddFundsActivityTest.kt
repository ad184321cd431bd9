package com.pridevo.evc.ui.start

import android.os.Looper.getMainLooper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.pridevo.evc.R
import com.pridevo.evc.StandInApi
import com.pridevo.evc.registerCustomer
import com.pridevo.evc.ui._views.EditTextLayout
import com.pridevo.evc.ui.main.MainActivity
import com.pridevo.evc.ui.start.credit_card.AddFundsActivity
import com.pridevo.evc.utils.Preferences
import com.pridevo.evc.waitFor
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AddFundsActivityTest {

    @Before
    fun signIn() {
        StandInApi.server
        // A random UUID makes the email distinct in every run, so each registration gives a new
        // customer with its own id and token.
        val (id, token) = registerCustomer("funds-${UUID.randomUUID()}@example.com", "Secret#2024")
        Preferences.customerID = id
        Preferences.customerToken = token
    }

    @Test
    fun addsTenEurosByCardThenOpensMain() {
        val activity = Robolectric.buildActivity(AddFundsActivity::class.java).setup().get()
        activity.requireViewById<View>(R.id.add_funds_radio_10).performClick()
        activity.requireViewById<View>(R.id.add_funds_btn).performClick()
        // Runs the main looper's pending work before the sheet is looked up by its tag.
        shadowOf(getMainLooper()).idle()

        val sheet = (activity.supportFragmentManager.findFragmentByTag("add_funds_bottom_fragment") as DialogFragment).requireView()
        val fields = listOf(R.id.card_holder, R.id.card_number, R.id.expiration_date, R.id.cvv)
            .map { sheet.requireViewById<EditTextLayout>(it).editTextView }
        listOf("Ana Novak", "4111111111111111", "12/30", "123").forEachIndexed { i, text -> fields[i].setText(text) }
        // The done key moves on from each field to the next.
        for (i in 0..2) {
            fields[i].onEditorAction(EditorInfo.IME_ACTION_DONE)
            assertTrue(fields[i + 1].isFocused)
        }
        val add = sheet.requireViewById<TextView>(R.id.add_funds_btn)
        assertEquals("ADD € 10", add.text.toString())
        add.performClick()

        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ok_btn)?.isShown == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.payment_successful), dialog.requireViewById<TextView>(R.id.title).text.toString())
        // The customer registered in signIn is asserted to end with a balance of exactly 10.
        assertEquals(10, credits(Preferences.customerID, Preferences.customerToken).get("balance").asInt)
        dialog.requireViewById<View>(R.id.ok_btn).performClick()
        assertEquals(MainActivity::class.java.name, activity.opened())

        val other = Robolectric.buildActivity(AddFundsActivity::class.java).setup().get()
        other.requireViewById<View>(R.id.skip_btn).performClick()
        assertEquals(MainActivity::class.java.name, other.opened())
    }
}
