package com.pridevo.evc.ui.charge

import android.Manifest
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.pridevo.evc.R
import com.pridevo.evc.StandInApi
import com.pridevo.evc.callApi
import com.pridevo.evc.registerCustomer
import com.pridevo.evc.ui.main.MainActivity
import com.pridevo.evc.ui.partner.LocationFragment
import com.pridevo.evc.utils.FileReaderService
import com.pridevo.evc.utils.Preferences
import com.pridevo.evc.waitFor
import java.time.Duration
import java.util.UUID
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A customer of the stand-in, as its id and token. */
class Customer(val id: Int, val token: String)

/**
 * Support for the charging screens' tests: the stand-in called as another client would call it,
 * customers, the station screen in MainActivity, and a finger on a button.
 */
object ChargeScreens {

    /**
     * The screens wait in coroutines (a 2 s hold, a 60 s poll); surefire's argLine sets
     * kotlinx.coroutines.main.delay, so those waits run on the main looper's clock, which the
     * tests advance.
     */
    fun setUp() {
        StandInApi.server
        // A phone's height, so the start and stop buttons are on the screen without scrolling.
        RuntimeEnvironment.setQualifiers("w360dp-h760dp")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    fun newCustomer(credits: Int = 0): Customer {
        val (id, token) = registerCustomer("${UUID.randomUUID()}@mail.si", "pass1234")
        val c = Customer(id, token)
        if (credits > 0) callApi("customers/add-credits", """{"customerId":${c.id},"balance":$credits}""", c.token)
        return c
    }

    /** Stores the customer as signed in, as login and register do. */
    fun signIn(c: Customer) {
        Preferences.customerID = c.id
        Preferences.customerToken = c.token
    }

    fun connectorStatus(id: Int): JsonObject =
        callApi("charging-point-connectors/$id").getAsJsonObject("data").getAsJsonObject("item")

    /** Charging on a connector (by its connectorId) for a customer, as another phone would. */
    fun startAs(c: Customer, connectorId: Int) = callApi("start-charging", """{"connectorId":$connectorId}""", c.token)

    fun stopAs(c: Customer, connectorId: Int) = callApi("stop-charging", """{"connectorId":$connectorId}""", c.token)

    /**
     * Opens the main screen, then a bundled station's screen the way MainActivity does for the
     * charge button (full screen, opened from the charge button), and taps the connector's row.
     */
    fun openConnector(station: String, row: Int): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val location = FileReaderService.getLocations().data.items.first { it.name == station }
        activity.showLocationFragment(LocationFragment.newInstance(location, isFullScreenFragment = true, openedFromChargeButton = true))
        val rows = { activity.findViewById<RecyclerView?>(R.id.chargers) }
        waitFor { rows()?.findViewHolderForAdapterPosition(row) != null }
        rows()!!.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        return activity
    }

    fun MainActivity.text(id: Int): String = findViewById<TextView?>(id)?.text?.toString() ?: ""

    fun MainActivity.snackbarText(): String = text(com.google.android.material.R.id.snackbar_text)

    /** A finger on the screen where the view is, through the window as the device delivers it. */
    fun MainActivity.touch(view: View, action: Int) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        window.decorView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + 10f, at[1] + 10f, 0))
    }

    fun MainActivity.tap(view: View) {
        touch(view, MotionEvent.ACTION_DOWN)
        touch(view, MotionEvent.ACTION_UP)
        shadowOf(getMainLooper()).idle()
    }

    /** Puts a finger on the button and keeps it there for 2 s; the caller lifts it. */
    fun MainActivity.press(view: View) {
        touch(view, MotionEvent.ACTION_DOWN)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
    }
}
