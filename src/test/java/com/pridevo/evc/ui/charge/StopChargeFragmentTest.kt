/*
 * Starts charging on connector 701 with a 2 s hold, then checks the stop screen: its readings, its
 * single status collector, a stop by hold after the phone has left the ChargeGate Wi-Fi, and the
 * finish dialog. Readings change only as the looper clock moves forward a minute at a time. The
 * chronometer ticks only after the window is reported visible.
 */
package com.pridevo.evc.ui.charge

import android.app.AlertDialog
import android.os.Looper.getMainLooper
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_UP
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.pridevo.evc.AndroidApp
import com.pridevo.evc.R
import com.pridevo.evc.joinWifi
import com.pridevo.evc.ui.charge.ChargeScreens.connectorStatus
import com.pridevo.evc.ui.charge.ChargeScreens.newCustomer
import com.pridevo.evc.ui.charge.ChargeScreens.openConnector
import com.pridevo.evc.ui.charge.ChargeScreens.press
import com.pridevo.evc.ui.charge.ChargeScreens.signIn
import com.pridevo.evc.ui.charge.ChargeScreens.text
import com.pridevo.evc.ui.charge.ChargeScreens.touch
import com.pridevo.evc.waitFor
import java.time.Duration
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class StopChargeFragmentTest {

    @Before
    fun setUp() = ChargeScreens.setUp()

    @Test
    fun holdingStopFinishesAndTheDialogShowsTheChargedTime() {
        // A customer without credits is enough to start here.
        signIn(newCustomer())
        val activity = openConnector("Motorway Service East", 0) // connector 701, 350 kW
        waitFor { activity.text(R.id.connections_status) == "Available" }
        val start = activity.findViewById<View>(R.id.start_btn)!!
        activity.press(start)
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.frame) is StopChargeFragment }
        // The finger is lifted only after the fragment switch, as on the start screen.
        activity.touch(start, ACTION_UP)
        // Robolectric keeps its windows GONE to their views; tell them the window is shown, as the
        // system does, so that the chronometer ticks.
        activity.window.decorView.dispatchWindowVisibilityChanged(View.VISIBLE)

        // The connector's readings, asked again every minute while the chronometer runs.
        waitFor { activity.text(R.id.status) == "Charging" && activity.text(R.id.current_price).startsWith("€") }
        val first = activity.text(R.id.charged_kw)
        assertEquals("Charging", connectorStatus(701)["currStatus"].asString)
        // Each round moves the clock 60 s so the screen asks again; the loop ends once the charged
        // kW reading changes.
        waitFor(70_000) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60))
            activity.text(R.id.charged_kw) != first
        }
        // The chronometer has moved off zero over those minutes.
        assertNotEquals("00:00", activity.text(R.id.time))
        // One status collector, however often the status is asked again.
        val screen = activity.supportFragmentManager.findFragmentById(R.id.frame) as StopChargeFragment
        // Counts the active child jobs of the fragment's scope; repeated status requests must not
        // add collectors.
        assertEquals(1, screen.lifecycleScope.coroutineContext[Job]!!.children.count { it.isActive })

        // The phone has left the ChargeGate Wi-Fi by the time charging stops.
        joinWifi("Home")
        AndroidApp.refreshNetworkMode()
        val stop = activity.findViewById<View>(R.id.stop_btn)!!
        // A hold that the screen takes over (a cancelled gesture) stops nothing.
        activity.touch(stop, ACTION_DOWN)
        activity.touch(stop, ACTION_CANCEL)
        // A cancelled gesture leaves the cover hidden and does not stop the charge.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cover)!!.visibility)
        activity.press(stop)
        waitFor { activity.findViewById<View>(R.id.finish_btn)!!.visibility == View.VISIBLE }
        // The finish button appears while the finger is still down, and the finger is lifted after
        // it.
        activity.touch(stop, ACTION_UP)
        assertEquals("Charging finished", activity.text(R.id.status))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.stop_btn_card)!!.visibility)
        val battery = activity.findViewById<ImageView>(R.id.battery_icon)!!
        assertEquals(R.drawable.img_done_charging, shadowOf(battery.drawable).createdFromResId)
        assertEquals("Available", connectorStatus(701)["currStatus"].asString)
        // The charge button's image follows the mode.
        val fab = activity.findViewById<ImageView>(R.id.fab_bckg)!!
        // After the mode change, the charge button shows the gray not-charging image.
        assertEquals(R.drawable.img2_fab_not_charging_gray, shadowOf(fab.drawable).createdFromResId)

        val charged = activity.text(R.id.time)
        activity.findViewById<View>(R.id.finish_btn)!!.performClick()
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        // The dialog shows the same charged time as the screen at the moment finish was pressed.
        assertEquals(charged, dialog.findViewById<TextView>(R.id.time)!!.text.toString())
        dialog.findViewById<View>(R.id.ok_btn)!!.performClick()
        // Idling lets the OK button's dismissal and fragment removal finish before the checks
        // below.
        shadowOf(getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.frame))
        // Both the fragment and its container are gone once OK is pressed.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.frame)!!.visibility)
    }
}
