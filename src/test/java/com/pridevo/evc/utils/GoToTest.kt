/*
 * Robolectric tests of the goTo hand-offs on a built OnBoardingActivity. Each call is followed by
 * a read of the started getter, which takes the next started intent off the shadow's queue, so
 * every block checks only the intent its own call started. The image picker goes through
 * startActivityForResult and is read from the for-result queue. The second test makes unresolved
 * intents fail and expects the error snackbar.
 */
package com.pridevo.evc.utils

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.pridevo.evc.R
import com.pridevo.evc.ui.start.onBoarding.OnBoardingActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GoToTest {

    /**
     * A field initializer, so JUnit's new instance per test method gives each test its own
     * activity.
     */
    private val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
    /**
     * A getter rather than a value, so each read pulls the next intent instead of reusing the
     * first one.
     */
    private val started get() = shadowOf(activity).nextStartedActivity

    @Test
    fun handOffsStartTheIntentsTheirCodeBuilds() {
        activity.goTo.browser("https://example.com/terms")
        started.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://example.com/terms", it.dataString)
        }

        activity.goTo.dialer("+38612345678")
        started.let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals("tel:+38612345678", it.dataString)
        }

        activity.goTo.emailComposer("help@example.com")
        started.let {
            // The email intent is wrapped in a chooser; the ACTION_SEND intent sits in
            // EXTRA_INTENT.
            assertEquals(Intent.ACTION_CHOOSER, it.action)
            assertEquals(activity.getString(R.string.send_email), it.getCharSequenceExtra(Intent.EXTRA_TITLE))
            val send = it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertEquals("message/rfc822", send.type)
            assertArrayEquals(arrayOf("help@example.com"), send.getStringArrayExtra(Intent.EXTRA_EMAIL))
        }

        activity.goTo.googleMaps(lat = 46.0502, lng = 14.5069)
        started.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            // The query repeats the coordinates with the comma encoded as %2C and a zoom of 16.
            assertEquals("geo:46.0502,14.5069?q=46.0502%2C14.5069&z=16", it.dataString)
        }

        activity.goTo.googleMapsNavigation(46.0502, 14.5069)
        started.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("http://maps.google.com/maps?saddr=[46.0502],[14.5069]", it.dataString)
        }

        activity.goTo.imagePicker()
        shadowOf(activity).nextStartedActivityForResult.let {
            // 111 is the request code the picker passes to startActivityForResult, so a result
            // coming back can be matched to it.
            assertEquals(111, it.requestCode)
            assertEquals(Intent.ACTION_CHOOSER, it.intent.action)
            assertEquals(activity.getString(R.string.pick_image), it.intent.getCharSequenceExtra(Intent.EXTRA_TITLE))
            val pick = it.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
            assertEquals("image/*", pick.type)
            assertEquals(setOf(Intent.CATEGORY_OPENABLE), pick.categories)
        }
    }

    @Test
    fun imagePickerWithNoAppToAnswerShowsTheErrorSnackbar() {
        // No installed activity answers the chooser.
        shadowOf(activity.application).checkActivities(true)

        activity.goTo.imagePicker()
        // Runs the posted snackbar work so that its text view is in the window.
        shadowOf(Looper.getMainLooper()).idle()

        val text = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!
        assertEquals(activity.getString(R.string.error), text.text.toString())
    }
}
