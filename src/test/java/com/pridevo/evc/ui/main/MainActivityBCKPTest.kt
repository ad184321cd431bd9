/*
 * Checks under Robolectric that the older main screen asks for fine location with request code 3.
 * After that, its view model's mode tracks the joined Wi-Fi, whether a network is up, and whether
 * a customer token is saved. The test samples the mode after each change. It ends by recreating
 * the activity to show that the same view model survives and still follows network loss.
 */
package com.pridevo.evc.ui.main

import android.Manifest
import android.content.pm.PackageManager
import androidx.lifecycle.ViewModelProvider
import com.pridevo.evc.R
import com.pridevo.evc.StandInApi
import com.pridevo.evc.joinWifi
import com.pridevo.evc.network
import com.pridevo.evc.ui.main.bckp.MainActivityBCKP
import com.pridevo.evc.ui.main.bckp.MainViewModelBCKP
import com.pridevo.evc.ui.main.bckp.MainViewModelBCKP.MODE
import com.pridevo.evc.utils.Preferences
import com.pridevo.evc.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityBCKPTest {

    @Before
    fun startApi() {
        // Only reads the property, which runs StandInApi's object initialization before the
        // activity makes any call.
        StandInApi.server
    }

    @Test
    fun asksForLocationThenItsModeFollowsWifiAndNetworks() {
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        joinWifi("trustednet5g")
        val controller = Robolectric.buildActivity(MainActivityBCKP::class.java).setup()
        val activity = controller.get()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(3, asked.requestCode)
        assertArrayEquals(arrayOf(permission), asked.requestedPermissions)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission)
        // Robolectric records permission requests without answering them, so the result is
        // delivered by hand once the permission is granted to the application.
        activity.onRequestPermissionsResult(3, arrayOf(permission), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val granted = activity.getString(R.string.location_permission_granted)
        waitFor { granted in snackbars(activity) }
        // Pausing and resuming after the grant lets the activity's resume work run again with the
        // permission now held.
        controller.pause().resume()
        val viewModel = ViewModelProvider(activity)[MainViewModelBCKP::class.java]
        // Blocks until the mode flow yields a value and returns that first value, so each call
        // samples the mode at that point.
        fun mode() = runBlocking { viewModel.mode.first() }
        // On its trusted Wi-Fi with no network up yet.
        assertEquals(MODE.NO_ACCESS, mode())

        network(true)
        assertEquals(MODE.TRUSTED_UNAUTHENTICATED, mode())
        Preferences.customerToken = "bckp-token"
        controller.pause().resume()
        assertEquals(MODE.TRUSTED_AUTHENTICATED, mode())
        // The newer screen's trusted Wi-Fi is just another network here.
        network(false)
        joinWifi("ChargeGate")
        network(true)
        assertEquals(MODE.UNTRUSTED_AUTHENTICATED, mode())
        network(false)
        assertEquals(MODE.NO_ACCESS, mode())

        // Turned, the screen registers again and hears of the network that is up once more.
        network(true)
        controller.recreate()
        // The recreated activity gets back the same instance, so mode() keeps reading the view
        // model the new activity uses.
        assertEquals(viewModel, ViewModelProvider(controller.get())[MainViewModelBCKP::class.java])
        network(true)
        network(false)
        assertEquals(MODE.NO_ACCESS, mode())
    }
}
