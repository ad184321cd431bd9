/*
 * Checks the connector types screen lists the app's four types, all switched on. A switched-off
 * type is saved to Preferences and shows again when the screen reopens. Skip resets every type to
 * on, and both next and skip go on to AddFundsActivity.
 */
package com.pridevo.evc.ui.start

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pridevo.evc.AndroidApp
import com.pridevo.evc.R
import com.pridevo.evc.ui.start.charger_types.ConnectorTypesActivity
import com.pridevo.evc.ui.start.credit_card.AddFundsActivity
import com.pridevo.evc.utils.Preferences
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp") // a phone's height: all four rows in view
class ConnectorTypesActivityTest {

    @Before
    fun keepThisAppsTypes() {
        // Each app creation in this JVM appends its four types to the shared list.
        val types = AndroidApp.connectorTypes.takeLast(4)
        AndroidApp.connectorTypes.clear()
        AndroidApp.connectorTypes.addAll(types)
    }

    private fun open(): Pair<ConnectorTypesActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(ConnectorTypesActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        return activity to activity.requireViewById<RecyclerView>(R.id.filters)
    }

    /**
     * Reads laid-out children, so it reaches only rows currently on screen.
     */
    private fun RecyclerView.switchAt(row: Int) = getChildAt(row).requireViewById<CompoundButton>(R.id.type_switch)

    @Test
    fun savesTheSwitchesAndGoesOnToAddFunds() {
        val (first, list) = open()
        val rows = (0 until list.childCount).map { list.getChildAt(it).requireViewById<TextView>(R.id.type).text.toString() }
        assertEquals(AndroidApp.connectorTypes.map { it.name }, rows)
        assertEquals(List(4) { true }, (0..3).map { list.switchAt(it).isChecked && list.switchAt(it).isShown })

        list.switchAt(1).performClick()
        // Clicking the second row's switch turns off only the second saved type, so the saved
        // order matches the rows.
        assertEquals(listOf(true, false, true, true), Preferences.allFilterTypes.map { it.enabled })
        first.requireViewById<View>(R.id.next_btn).performClick()
        assertEquals(AddFundsActivity::class.java.name, first.opened())

        // Back on the screen the saved choice shows; skip resets it.
        val (second, again) = open()
        // The new activity reads the saved choice, so row 1 opens switched off.
        assertEquals(false, again.switchAt(1).isChecked)
        second.requireViewById<View>(R.id.skip_btn).performClick()
        assertEquals(List(4) { true }, Preferences.allFilterTypes.map { it.enabled })
        assertEquals(AddFundsActivity::class.java.name, second.opened())
    }

}
