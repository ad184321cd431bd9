/*
 * Robolectric tests of SplashActivity against the StandInApi server. They cover three paths: a new
 * user with location already granted is sent to OnBoardingActivity, a missing permission is
 * requested and a denial is shown in a snackbar, and a stored token leads to MainActivity.
 * Permissions are granted on the application shadow before setup, because setup runs the
 * activity's start-up code at once.
 */
package com.pridevo.evc.ui.start

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import com.pridevo.evc.AndroidApp
import com.pridevo.evc.R
import com.pridevo.evc.StandInApi
import com.pridevo.evc.registerCustomer
import com.pridevo.evc.ui.main.MainActivity
import com.pridevo.evc.ui.start.onBoarding.OnBoardingActivity
import com.pridevo.evc.ui.start.splash.SplashActivity
import com.pridevo.evc.utils.Preferences
import com.pridevo.evc.utils.navigation.GoToImplementation
import com.pridevo.evc.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.util.UUID
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun startApi() {
        StandInApi.server
    }

    @Test
    fun launchesThroughTheAppComponentAndRoutesANewUserToOnboarding() {
        val app = RuntimeEnvironment.getApplication()
        // Granted before the activity is built, so the splash does not stop to ask and goes
        // straight on to routing.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        // Robolectric creates the application class named in the manifest, so this shows that the
        // app starts through AndroidApp.
        assertTrue(app is AndroidApp)
        assertTrue(activity.goTo is GoToImplementation)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.logo)!!.visibility)
        assertTrue(activity.findViewById<View>(R.id.title)!!.isShown)
        // No stored token: the answer of network-mode routes to onboarding.
        waitFor { shadowOf(activity).nextStartedActivity?.component?.className == OnBoardingActivity::class.java.name }
        // The splash finishes itself after routing, so back does not return to it.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun asksForTheLocationPermissionAndShowsTheDenial() {
        val app = RuntimeEnvironment.getApplication()
        val fine = Manifest.permission.ACCESS_FINE_LOCATION
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        // Nothing was granted in this test, so setup made the activity request the permission, and
        // Robolectric records the request.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(3, request.requestCode)
        assertEquals(listOf(fine), request.requestedPermissions.toList())

        // Robolectric does not answer permission requests itself, so the result is delivered by
        // calling the callback with the same request code 3.
        activity.onRequestPermissionsResult(3, arrayOf(fine), intArrayOf(PackageManager.PERMISSION_DENIED))
        waitFor { activity.showsSnackbar(activity.getString(R.string.location_permissions_needed)) }
        assertEquals(null, activity.opened())

        // Granted later: the splash goes on to network-mode and onboarding.
        shadowOf(app).grantPermissions(fine)
        activity.onRequestPermissionsResult(3, arrayOf(fine), intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitFor { activity.opened() == OnBoardingActivity::class.java.name }
    }

    @Test
    fun routesASignedInCustomerToMain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Only the token is stored: the cloud's answer carries the customer's id, which is kept.
        val (id, token) = registerCustomer("splash-${UUID.randomUUID()}@example.com", "Secret#2024")
        Preferences.customerToken = token
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { first.opened() == MainActivity::class.java.name }
        assertEquals(id, Preferences.customerID)
        assertEquals(token, Preferences.customerToken)

        // A token the cloud no longer knows (401) still routes by the stored token.
        Preferences.customerToken = "expired"
        val second = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { second.opened() == MainActivity::class.java.name }
    }
}
