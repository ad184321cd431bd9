/*
 * Shows one charging location's name, addresses, distance, hours, price and connectors, and starts
 * the charging flow when a connector is picked. All inputs come from the argument bundle built by
 * newInstance. They are read in onViewCreated, which also fills the views and installs a
 * ConnectorsAdapter with this fragment as its listener. A connector tap opens
 * StartChargingFragment through MainActivity when the app mode is TRUSTED or the fragment was
 * opened from the charge button. Otherwise it shows a snackbar.
 */
package com.pridevo.evc.ui.partner

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.pridevo.evc.AndroidApp
import com.pridevo.evc.R
import com.pridevo.evc.databinding.FragmentLocationBinding
import com.pridevo.evc.models.MODE
import com.pridevo.evc.models.responses.locations.Connector
import com.pridevo.evc.models.responses.locations.Location
import com.pridevo.evc.ui.charge.StartChargingFragment
import com.pridevo.evc.ui.main.MainActivity
import com.pridevo.evc.utils.IS_FULL_SCREEN_FRAGMENT
import com.pridevo.evc.utils.LOCATION
import com.pridevo.evc.utils.OPENED_FROM_CHARGE_BUTTON
import com.pridevo.evc.utils.formatPrice
import com.pridevo.evc.utils.navigation.GoTo
import dagger.hilt.android.AndroidEntryPoint
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject

@AndroidEntryPoint
class LocationFragment : Hilt_LocationFragment(R.layout.fragment_location), ConnectorsAdapter.Listener {

    /**
     * This holds the view binding. The binding getter unwraps it with !!, so reading it while it
     * is null throws.
     */
    private var currentBinding: FragmentLocationBinding? = null
    private val binding get() = currentBinding!!
    private lateinit var location: Location
    private var shouldShowChargingFragment: Boolean = false
    private var isFullScreenFragment: Boolean = false

    @Inject
    lateinit var goTo : GoTo

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentBinding = FragmentLocationBinding.bind(view)
        // The !! throws if no Location was stored under LOCATION, for example when newInstance was
        // not used.
        location = requireArguments().getParcelable(LOCATION)!!
        // getBoolean returns false when the key is absent.
        shouldShowChargingFragment = requireArguments().getBoolean(OPENED_FROM_CHARGE_BUTTON)
        isFullScreenFragment = requireArguments().getBoolean(IS_FULL_SCREEN_FRAGMENT)
        binding.close.visibility = if (isFullScreenFragment) View.VISIBLE else View.GONE
        // The cast requires the host activity to be MainActivity and throws otherwise.
        binding.close.setOnClickListener { (requireActivity() as MainActivity).remove(this) }
        binding.title.text = location.name
        binding.address1.text = location.address1
        // Nullable fields are replaced by an empty string.
        binding.address2.text = location.address2 ?: ""
        binding.distance.text = location.distance ?: ""
        binding.workingHours.text = location.workingHours ?: ""
        binding.price.text = location.price.formatPrice()
        binding.nav.setOnClickListener {
            // The location's latitude and longitude are passed to goTo.
            goTo.googleMaps(location.latitude, location.longitude)
        }
        binding.chargers.adapter = ConnectorsAdapter(location.connectors, this)
    }

    override fun onConnectorClicked(connector: Connector) {

        // launchWhenStarted holds the block until the lifecycle is at least STARTED, so the
        // navigation or the snackbar happens only while the fragment is started.
        lifecycleScope.launchWhenStarted {
            // For example, if the mode is not TRUSTED but the fragment was opened from the charge
            // button, charging still starts. If neither condition holds, the snackbar is shown.
            if (AndroidApp.mode.value == MODE.TRUSTED || shouldShowChargingFragment) {
                (activity as MainActivity).showStartChargingFragment(StartChargingFragment.newInstance(location, connector))
            } else {
                showSnackBarBottomDialog("Please connect to the ChargeGate wireless network to start charging.")
            }
        }
    }

    private fun showSnackBarBottomDialog(text: String) {
        showProgressBar(false)
        // Snackbar.make uses rootCL as its starting point to find a parent to display in.
        val snackBar = Snackbar.make(binding.rootCL, text, Snackbar.LENGTH_LONG)
        // An elevation of 220 draws the snackbar above sibling views that have lower elevation.
        snackBar.view.elevation = 220F
        snackBar
            .setTextColor(Color.WHITE)
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        currentBinding = null
    }

    companion object {

        /**
         * openedFromChargeButton defaults to false, so callers that omit it are subject to the
         * mode check in onConnectorClicked.
         */
        fun newInstance(location: Location, isFullScreenFragment: Boolean, openedFromChargeButton: Boolean = false) = LocationFragment().also {
            it.arguments = Bundle().also { bundle ->
                bundle.putParcelable(LOCATION, location)
                bundle.putBoolean(IS_FULL_SCREEN_FRAGMENT, isFullScreenFragment)
                bundle.putBoolean(OPENED_FROM_CHARGE_BUTTON, openedFromChargeButton)
            }
        }
    }
}
