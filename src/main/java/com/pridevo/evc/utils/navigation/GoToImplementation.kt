/*
 * Navigates for the injected activity by starting explicit or implicit intents. Onboarding, main,
 * connector-type and add-funds screens replace the current activity by finishing it after the
 * start. Login and register open on top of it. Browser, dialer, email, maps and image picking are
 * handed to other apps, and the picked image returns to the activity under REQUEST_PICK_FILE.
 */
package com.pridevo.evc.utils.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.pridevo.evc.R
import com.pridevo.evc.ui._base.BaseActivity
import com.pridevo.evc.ui.main.MainActivity
import com.pridevo.evc.ui.start.charger_types.ConnectorTypesActivity
import com.pridevo.evc.ui.start.credit_card.AddFundsActivity
import com.pridevo.evc.ui.start.login.LoginActivity
import com.pridevo.evc.ui.start.onBoarding.OnBoardingActivity
import com.pridevo.evc.ui.start.register.RegisterActivity

import com.pridevo.evc.utils.REQUEST_PICK_FILE
import javax.inject.Inject

/**
 * Go To Implementation
 * Navigation implementation between screens using activity intents
 */
class GoToImplementation @Inject constructor(
    private val activity: Activity
) : GoTo {

    /**
     * On boarding screen
     */
    override fun onBoardingScreen() {
        activity.startActivity(Intent(activity, OnBoardingActivity::class.java))
        // Finishing after the start removes the current screen from the back stack, so Back does
        // not return to it.
        activity.finish()
    }

    /**
     * Main screen
     */
    override fun mainScreen() {
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }

    /**
     * Log in screen
     */
    override fun loginScreen() {
        // There is no finish here, so Back from login returns to the calling screen.
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }

    /**
     * Register screen
     */
    override fun registerScreen() {
        activity.startActivity(Intent(activity, RegisterActivity::class.java))
    }

    /**
     * Charging connectors screen
     */
    override fun connectorTypesScreen() {
        activity.startActivity(Intent(activity, ConnectorTypesActivity::class.java))
        activity.finish()
    }

    /**
     * Credit card info screen
     */
    override fun creditCardScreen() {
        activity.startActivity(Intent(activity, AddFundsActivity::class.java))
        activity.finish()
    }

    /**
     * Link to open in browser
     */
    override fun browser(link: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    /**
     * Phone number to navigate to dialer
     */
    override fun dialer(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        // With ACTION_DIAL and the tel: scheme, the dialer opens with the number filled in but
        // places no call.
        intent.data = Uri.parse("tel:$phone")
        activity.startActivity(intent)
    }

    override fun emailComposer(emailTo: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailTo))
        // The message/rfc822 type limits matches to apps that handle email messages. The chooser,
        // titled with send_email, lets the user pick one.
        intent.type = "message/rfc822"
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.send_email)))
    }

    /**
     * LatLng Position to navigate to maps
     */
    override fun googleMaps(lat: Double, lng: Double) {
        // The geo URI centres the map on the point at zoom 16, with the encoded q query marking
        // it. For 1.5, 2.5 it reads geo:1.5,2.5?q=1.5%2C2.5&z=16.
        val uri = Uri.parse("geo:$lat,$lng?q=${Uri.encode("$lat,$lng")}&z=16")
        val mapIntent = Intent(Intent.ACTION_VIEW, uri)
        activity.startActivity(mapIntent)
    }

    /**
     * LatLng Position to open as start address in Google Maps
     */
    override fun googleMapsNavigation(lat: Double, lng: Double) {
        // The point goes in the saddr parameter, each coordinate inside square brackets; for 1.5,
        // 2.5 this gives saddr=[1.5],[2.5].
        val uri = Uri.parse("http://maps.google.com/maps?saddr=[$lat],[$lng]")
        val mapIntent = Intent(Intent.ACTION_VIEW, uri)
        activity.startActivity(mapIntent)
    }

    /**
     * Open image picker to choose an image
     */
    override fun imagePicker() {
        val pickerIntent = Intent(Intent.ACTION_GET_CONTENT)
        pickerIntent.type = "image/*"
        // CATEGORY_OPENABLE limits results to content that can be opened as a stream.
        pickerIntent.addCategory(Intent.CATEGORY_OPENABLE)
        val chooserIntent: Intent =
            Intent.createChooser(pickerIntent, activity.getString(R.string.pick_image))
        try {
            // The picked image comes back in the activity's onActivityResult under
            // REQUEST_PICK_FILE.
            activity.startActivityForResult(chooserIntent, REQUEST_PICK_FILE)
        } catch (ex: ActivityNotFoundException) {
            (activity as BaseActivity).showSnackBar(R.string.error)
        }
    }
}
