/*
 * Opens the map, taps the City Hall Garage marker, and checks the station sheet's texts and its
 * two connectors. Tapping a connector while untrusted shows the connect-to-ChargeGate snackbar.
 * The test then sets the ChargeGate SSID and reports a network as available to every registered
 * callback. With the mode now TRUSTED, the same tap puts the start charging screen in the
 * activity's frame and closes the sheet. The network is reported lost at the end so the shared
 * mode does not carry into later tests.
 */
package com.pridevo.evc.ui.partner

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.R as MaterialR
import com.pridevo.evc.AndroidApp
import com.pridevo.evc.R
import com.pridevo.evc.models.MODE
import com.pridevo.evc.ui.charge.StartChargingFragment
import com.pridevo.evc.ui.map.MapScreen
import com.pridevo.evc.ui.map.texts
import com.pridevo.evc.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
class LocationFragmentTest {

    @Test
    fun markerOpensTheStationWhoseConnectorStartsChargingOnlyWhenTrusted() {
        val screen = MapScreen(46.0502, 14.5069)
        // No ChargeGate Wi-Fi yet, whatever earlier tests left in the mode.
        AndroidApp.refreshNetworkMode()
        screen.zoomIn(17f)
        screen.tapMarker("City Hall Garage")
        val fm = screen.activity.supportFragmentManager
        waitFor { (fm.findFragmentByTag("cs_bottom_fragment") as? LocationBottomSheetFragment)?.view?.isShown == true }
        val sheet = fm.findFragmentByTag("cs_bottom_fragment")!!
        // The station's own view belongs to the fragment in the sheet's child frame, not to the
        // sheet itself.
        val station = sheet.childFragmentManager.findFragmentById(R.id.frame)!!.requireView()
        val connectors = station.findViewById<RecyclerView>(R.id.chargers)!!
        waitFor { connectors.childCount == 2 }
        assertTrue(texts(station).containsAll(listOf("City Hall Garage", "Mestni trg 1", "€0.35", "1001", "22.0 kW", "1002", "50.0 kW")))

        connectors.getChildAt(0).performClick()
        waitFor { station.rootView.findViewById<View>(MaterialR.id.snackbar_text) != null }
        assertEquals("Please connect to the ChargeGate wireless network to start charging.",
            texts(station.rootView.findViewById(MaterialR.id.snackbar_text)!!).single())

        // On the ChargeGate Wi-Fi with a network up, the app is trusted.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager).setConnectionInfo(
            ShadowWifiInfo.newInstance().also {
                shadowOf(it).setSSID("ChargeGate")
                shadowOf(it).setSupplicantState(SupplicantState.COMPLETED)
            })
        // Each callback the app registered with the connectivity manager is called directly, as
        // the system would on a new network.
        val callbacks = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).networkCallbacks
        val network = ShadowNetwork.newInstance(1)
        callbacks.forEach { it.onAvailable(network) }
        // The finally block reports the network lost even when an assertion fails, since
        // AndroidApp's mode is shared by later tests in this JVM.
        try {
            assertEquals(MODE.TRUSTED, AndroidApp.mode.value)
            connectors.getChildAt(0).performClick()
            waitFor(30_000) { fm.findFragmentById(R.id.frame) is StartChargingFragment }
            assertEquals(View.VISIBLE, screen.activity.findViewById<View>(R.id.frame)!!.visibility)
            // The bottom sheet is asserted to close once the start charging screen is shown.
            waitFor(30_000) { fm.findFragmentByTag("cs_bottom_fragment") == null }
        } finally {
            callbacks.forEach { it.onLost(network) }
        }
    }
}
