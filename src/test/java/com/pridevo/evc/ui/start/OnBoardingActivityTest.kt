/*
 * Robolectric test of OnBoardingActivity. The pager's page count must match the number of
 * indicator dots, and the single resumed page must show the app name. Each button click is
 * followed by opened(), which removes the intent it reads, so the login check sees only the login
 * button's start.
 */
package com.pridevo.evc.ui.start

import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.pridevo.evc.R
import com.pridevo.evc.ui.start.login.LoginActivity
import com.pridevo.evc.ui.start.onBoarding.OnBoardingActivity
import com.pridevo.evc.ui.start.register.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {

    @Test
    fun showsThePagesWithDotsAndOpensRegisterAndLogin() {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()

        // Three pages and three dots: the indicator has one child per page.
        assertEquals(3, activity.requireViewById<ViewPager>(R.id.pager).adapter!!.count)
        assertEquals(3, activity.requireViewById<ViewGroup>(R.id.indicator).childCount)
        // Only the page in view is resumed; it shows its title.
        val page = activity.supportFragmentManager.fragments.single { it.isResumed }.requireView()
        assertTrue(page.isShown)
        assertEquals(activity.getString(R.string.app_name), page.requireViewById<TextView>(R.id.title).text.toString())

        activity.requireViewById<View>(R.id.register_btn).performClick()
        assertEquals(RegisterActivity::class.java.name, activity.opened())
        activity.requireViewById<View>(R.id.login_btn).performClick()
        assertEquals(LoginActivity::class.java.name, activity.opened())
    }
}
