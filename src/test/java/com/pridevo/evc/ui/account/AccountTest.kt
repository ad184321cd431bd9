/*
 * Opens MainActivity with a stored token and customer ID, switches to the account screen and
 * checks its three tabs in turn. A local page helper advances the main looper until the wanted tab
 * fragment is resumed and shown, so each tab switch finishes scrolling before its views are read.
 * The last step logs out and checks that the stored credentials are reset and onboarding is
 * started.
 */
package com.pridevo.evc.ui.account

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.tabs.TabLayout
import com.pridevo.evc.R
import com.pridevo.evc.StandInApi
import com.pridevo.evc.ui.account.tabs.billing.BillingFragment
import com.pridevo.evc.ui.account.tabs.overview.OverviewFragment
import com.pridevo.evc.ui.account.tabs.settings.SettingsFragment
import com.pridevo.evc.ui.main.MainActivity
import com.pridevo.evc.ui.start.onBoarding.OnBoardingActivity
import com.pridevo.evc.utils.Preferences
import com.pridevo.evc.waitFor
import java.time.Duration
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
class AccountTest {

    @Before
    fun startApi() {
        StandInApi.server
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @Test
    fun overviewChartBillingSessionsAndLogout() {
        // Fixed values instead of a registered customer; logout must reset them to "" and 0.
        Preferences.customerToken = "account-token"
        Preferences.customerID = 7
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.requireViewById<View>(R.id.nav_account).performClick()
        // Tab pages scroll into place over animation frames.
        fun <T : Fragment> page(type: Class<T>): T {
            waitFor {
                // Each round idles 100 ms on top of waitFor's own 10 ms step, so page scrolls
                // finish in fewer rounds.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                activity.supportFragmentManager.fragments.any { type.isInstance(it) && it.isResumed && it.view?.isShown == true }
            }
            // The fragment returned is the first resumed one of the type; whether it is shown was
            // checked in the wait above.
            return type.cast(activity.supportFragmentManager.fragments.first { type.isInstance(it) && it.isResumed })
        }

        val chart = page(OverviewFragment::class.java).requireView().requireViewById<BarChart>(R.id.chart)
        val tabs = activity.requireViewById<TabLayout>(R.id.tabs)
        val bars = chart.data.dataSets.single()
        // Ten bars with the last at x = 30, and the left axis topped at 1.2 times the largest
        // value, which leaves room above the tallest bar.
        assertEquals(10, bars.entryCount)
        assertEquals(30f, bars.getEntryForIndex(9).x)
        assertEquals(chart.data.yMax * 1.2f, chart.axisLeft.axisMaximum)
        assertTrue(chart.width > 0 && chart.height > 0)

        tabs.getTabAt(1)!!.view.performClick()
        val sessions = page(BillingFragment::class.java).requireView().requireViewById<RecyclerView>(R.id.sessions)
        // Six sessions are listed, and the first row is checked for station name and total.
        assertEquals(6, sessions.adapter!!.itemCount)
        val row = sessions.getChildAt(0)
        assertEquals("Sample Charging Station", row.requireViewById<TextView>(R.id.station).text.toString())
        assertEquals("€ 4.64", row.requireViewById<TextView>(R.id.total).text.toString())

        tabs.getTabAt(2)!!.view.performClick()
        page(SettingsFragment::class.java).requireView().requireViewById<View>(R.id.logout).performClick()
        // Logout resets the token to "" and the ID to 0, starts onboarding and finishes the main
        // screen.
        assertEquals("", Preferences.customerToken)
        assertEquals(0, Preferences.customerID)
        assertEquals(OnBoardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
