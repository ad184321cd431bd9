/*
 * Checks the main screen's bottom navigation, charge button and button image against the network
 * mode, reading snackbar texts straight from the window's view tree. On the ChargeGate Wi-Fi with
 * a network up, the charge button opens the gateway's station in the frame over the pager, and
 * back removes it and hides the frame. On another Wi-Fi, each mode gives its own snackbar and the
 * gray button image. snackbars is top level, so other tests in this package, such as the older
 * screen's, call it too.
 */
package com.pridevo.evc.ui.main

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.pridevo.evc.R
import com.pridevo.evc.StandInApi
import com.pridevo.evc.joinWifi
import com.pridevo.evc.network
import com.pridevo.evc.oneNetworkUp
import com.pridevo.evc.ui.account.AccountFragment
import com.pridevo.evc.ui.partner.LocationFragment
import com.pridevo.evc.utils.Preferences
import com.pridevo.evc.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Texts of the snackbars in the activity's window. */
fun snackbars(activity: Activity): List<String> {
    val texts = mutableListOf<String>()
    // Walks the tree depth first from the decor view and keeps the text of every TextView with
    // Material's snackbar text id. An empty list means no snackbar is in the window, and several
    // may be listed at once.
    fun walk(view: View) {
        if (view is TextView && view.id == com.google.android.material.R.id.snackbar_text) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(activity.window.decorView)
    return texts
}

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun startApi() {
        StandInApi.server
        // Granting in advance means setup finds the permission already held, unlike the older
        // screen's test, which answers the request itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @Test
    fun navigationAndTheChargeButtonFollowTheMode() {
        joinWifi("ChargeGate")
        oneNetworkUp()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = activity.requireViewById<ViewPager2>(R.id.pager)
        val frame = activity.requireViewById<View>(R.id.frame)
        val button = activity.requireViewById<View>(R.id.charge_btn)
        // Robolectric's shadow drawable reports the resource id it was created from, which is
        // compared with drawable resource ids.
        fun image() = shadowOf(activity.requireViewById<ImageView>(R.id.fab_bckg).drawable).createdFromResId
        assertEquals(R.drawable.img2_fab_yes_charging_pulse, image())

        activity.requireViewById<View>(R.id.nav_account).performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is AccountFragment && it.isResumed } }
        // Account is the pager's second page, at index 1; the map is at index 0.
        assertEquals(1, pager.currentItem)
        activity.requireViewById<View>(R.id.nav_map).performClick()
        assertEquals(0, pager.currentItem)

        // Trusted: the gateway's answer opens its station over the pages, as from the charge button.
        button.performClick()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.frame) is LocationFragment }
        val station = activity.supportFragmentManager.findFragmentById(R.id.frame)!!
        waitFor { station.view != null }
        assertEquals("City Hall Garage", station.requireView().requireViewById<TextView>(R.id.title).text.toString())
        assertTrue(station.requireArguments().getBoolean("OPENED_FROM_CHARGE_BUTTON"))
        assertEquals(View.VISIBLE, frame.visibility)
        waitFor { "Connected to the ChargeGate of City Hall Garage" in snackbars(activity) }
        // Back is asserted to remove the station from the frame and hide the frame again.
        activity.onBackPressed()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.frame) == null }
        assertEquals(View.GONE, frame.visibility)

        // Another Wi-Fi: each untrusted mode and no access gives its message and the gray button.
        network(false)
        joinWifi("Home")
        network(true)
        Preferences.customerToken = "some-token"
        button.performClick()
        waitFor { "Please connect to the ChargeGate wireless network to start charging." in snackbars(activity) }
        assertEquals(R.drawable.img2_fab_not_charging_gray, image())
        // An empty token with a network still up gives the login-and-trusted-Wi-Fi message instead
        // of the connect message.
        Preferences.customerToken = ""
        button.performClick()
        waitFor { "Need to login and connect to trusted wifi network" in snackbars(activity) }
        network(false)
        button.performClick()
        waitFor { "no internet access" in snackbars(activity) }
        assertEquals(R.drawable.img2_fab_not_charging_gray, image())
    }
}
