package com.pridevo.evc.ui.charge

import android.os.Looper.getMainLooper
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_UP
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import com.pridevo.evc.R
import com.pridevo.evc.ui.charge.ChargeScreens.connectorStatus
import com.pridevo.evc.ui.charge.ChargeScreens.newCustomer
import com.pridevo.evc.ui.charge.ChargeScreens.openConnector
import com.pridevo.evc.ui.charge.ChargeScreens.press
import com.pridevo.evc.ui.charge.ChargeScreens.signIn
import com.pridevo.evc.ui.charge.ChargeScreens.snackbarText
import com.pridevo.evc.ui.charge.ChargeScreens.startAs
import com.pridevo.evc.ui.charge.ChargeScreens.stopAs
import com.pridevo.evc.ui.charge.ChargeScreens.tap
import com.pridevo.evc.ui.charge.ChargeScreens.text
import com.pridevo.evc.ui.charge.ChargeScreens.touch
import com.pridevo.evc.waitFor
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartChargingFragmentTest {

    @Before
    fun setUp() = ChargeScreens.setUp()

    /**
     * Compares drawables by the resource they were created from rather than by pixels.
     */
    private fun icon(view: View) = shadowOf((view as ImageView).drawable).createdFromResId

    @Test
    fun holdingStartChargesOnceTheConnectorIsFree() {
        val me = newCustomer(credits = 40)
        val other = newCustomer()
        signIn(me)
        // Taken before the screen opens, so the screen's first status read already finds it
        // occupied.
        startAs(other, 7) // connector 401 of Technology Park is taken
        val activity = openConnector("Technology Park", 0)
        waitFor { activity.text(R.id.connections_status) == "Charger not connected" && activity.text(R.id.available_funds) != "" }
        val status = activity.findViewById<View>(R.id.connections_status_icon)!!
        assertEquals("Technology Park", activity.text(R.id.title))
        assertEquals("Available funds: 40€", activity.text(R.id.available_funds))
        assertEquals(R.drawable.img_charger_not_ok, icon(status))

        // Freed; the screen asks again a minute later.
        stopAs(other, 7)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(60))
        waitFor(70_000) { activity.text(R.id.connections_status) == "Available" }
        assertEquals(R.drawable.img_charger_available, icon(status))

        val start = activity.findViewById<View>(R.id.start_btn)!!
        // A tap shorter than the hold only shows the hint and leaves the connector Available.
        activity.tap(start)
        waitFor { activity.snackbarText() == "Hold the button for 2 seconds to start charging." }
        assertEquals("Available", connectorStatus(401)["currStatus"].asString)
        // A hold that the screen takes over (a cancelled gesture) starts nothing.
        activity.touch(start, ACTION_DOWN)
        activity.touch(start, ACTION_CANCEL)
        // A cancelled gesture leaves the cover hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cover)!!.visibility)
        // Three seconds is past the 2 s hold, so any pending start would have fired by now.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("Available", connectorStatus(401)["currStatus"].asString)

        activity.press(start)
        // The screen switches to StopChargeFragment while the finger is still down, and the finger
        // is lifted only afterwards.
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.frame) is StopChargeFragment }
        activity.touch(start, ACTION_UP)
        val connector = connectorStatus(401)
        assertEquals("Charging", connector["currStatus"].asString)
        assertEquals(me.id, connector["currCustomerId"].asInt)
        val fab = activity.findViewById<ImageView>(R.id.fab_bckg)!!
        assertEquals(R.drawable.img2_fab_yes_charging_pulse, icon(fab))
        assertTrue(fab.animation is AlphaAnimation)
        stopAs(me, 7)
    }
}
