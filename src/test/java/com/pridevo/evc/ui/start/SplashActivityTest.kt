package com.pridevo.evc.ui.start

import android.Manifest
import android.view.View
import com.pridevo.evc.AndroidApp
import com.pridevo.evc.R
import com.pridevo.evc.StandInApi
import com.pridevo.evc.ui.start.onBoarding.OnBoardingActivity
import com.pridevo.evc.ui.start.splash.SplashActivity
import com.pridevo.evc.utils.navigation.GoToImplementation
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

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun startApi() {
        StandInApi.server
    }

    @Test
    fun launchesThroughTheAppComponentAndRoutesANewUserToOnboarding() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        assertTrue(app is AndroidApp)
        assertTrue(activity.goTo is GoToImplementation)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.logo)!!.visibility)
        assertTrue(activity.findViewById<View>(R.id.title)!!.isShown)
        // No stored token: the answer of network-mode routes to onboarding.
        waitFor { shadowOf(activity).nextStartedActivity?.component?.className == OnBoardingActivity::class.java.name }
        assertTrue(activity.isFinishing)
    }
}
