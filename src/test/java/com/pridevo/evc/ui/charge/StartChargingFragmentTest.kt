package com.pridevo.evc.ui.charge

import android.os.Looper.getMainLooper
import android.view.MotionEvent.ACTION_UP
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import com.pridevo.evc.R
import com.pridevo.evc.StandInApi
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
import java.net.Socket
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

    private fun icon(view: View) = shadowOf((view as ImageView).drawable).createdFromResId

    @Test
    fun holdingStartChargesOnceTheConnectorIsFree() {
        val me = newCustomer(credits = 40)
        val other = newCustomer()
        signIn(me)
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
        activity.tap(start)
        waitFor { activity.snackbarText() == "Hold the button for 2 seconds to start charging." }
        assertEquals("Available", connectorStatus(401)["currStatus"].asString)

        activity.press(start)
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

    @Test
    fun aConnectorTakenDuringTheHoldShowsTheServersAnswer() {
        signIn(newCustomer())
        val other = newCustomer()
        val activity = openConnector("Shopping Centre North", 0) // connector 501, connectorId 10
        waitFor { activity.text(R.id.connections_status) == "Available" && activity.text(R.id.available_funds) != "" }
        val start = activity.findViewById<View>(R.id.start_btn)!!
        val threads = { Thread.getAllStackTraces() }
        // OkHttp names its thread after the call's host while the call runs.
        val rereading = { threads().keys.any { it.name.startsWith("OkHttp http") } }

        // The stand-in serves one request at a time: while another client is still sending a
        // request body, the app's re-read of the status waits behind it.
        Socket("127.0.0.1", StandInApi.server.port).use { busy ->
            busy.getOutputStream().write("POST /api/customers/login HTTP/1.1\r\nHost: x\r\nContent-Length: 2\r\n\r\n{".toByteArray())
            waitFor { threads().values.any { s -> s.any { it.methodName == "body" && it.className.endsWith("ChargingApiServer") } } }
            activity.press(start)
            waitFor { rereading() }
            busy.getOutputStream().write("}".toByteArray())
            // The app has its answer ("Available") but, with the main looper still, no start yet.
            val end = System.currentTimeMillis() + 10_000
            while (rereading()) {
                check(System.currentTimeMillis() < end)
                Thread.sleep(10)
            }
            activity.touch(start, ACTION_UP)
        }
        // Another driver takes the connector between the app's re-read and its start.
        startAs(other, 10)

        waitFor { activity.snackbarText() == "Connector is Charging, charging cannot start" }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.frame) is StartChargingFragment)
        stopAs(other, 10)
    }
}
