package com.pridevo.evc.ui.main.bckp

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.pridevo.evc.R
import com.pridevo.evc.databinding.ActivityMainOldBinding
import com.pridevo.evc.ui._base.BaseActivity
import com.pridevo.evc.utils.PermissionsHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows connectivity mode and hosts its fragments; the view model is fed network callbacks and
 * refreshed on every resume.
 */
@AndroidEntryPoint
class MainActivityBCKP : Hilt_MainActivityBCKP() {

    private lateinit var binding: ActivityMainOldBinding
    private val viewModelBCKP: MainViewModelBCKP by viewModels()

    private var permissionRequested = false

    private lateinit var connectivityManager : ConnectivityManager
    /**
     * Only networks with internet capability reach the callback, so the view model counts
     * internet-capable networks, not just Wi-Fi.
     */
    private val networkRequest = with(NetworkRequest.Builder()) {
        addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        build()
    }
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)

            viewModelBCKP.onNetworkAvailable()
        }

        override fun onLost(network: Network) {
            super.onLost(network)

            viewModelBCKP.onNetworkLost()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainOldBinding.inflate(layoutInflater)
        setContentView(binding.root)

        hideToolbar()
        // Must be set here, before the callback is registered and onResume refreshes. Both
        // paths call refreshNetworkMode, which dereferences wifiManager with !!.
        viewModelBCKP.wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // The callback reports currently matching networks as available too, so the counter starts
        // from zero (the view model outlives a recreated activity) and counts the networks already
        // up. Registered once, until onDestroy unregisters it.
        viewModelBCKP.networksConnected = 0
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    private fun show(fragment: Fragment, mode: MainViewModelBCKP.MODE) {
        // allowStateLoss lets the replace run after state has been saved without throwing, at the
        // cost of the change possibly being lost on restore.
        supportFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
            // The mode name doubles as the fragment tag, so the current fragment can be looked up
            // by mode.
            replace(R.id.frame, fragment, mode.toString())
        }
    }

    private fun refreshNetworkMode() {
        if (PermissionsHelper.havePermissions(this, ACCESS_FINE_LOCATION)) {
            viewModelBCKP.refreshNetworkMode()
        } else {
            // Until a permanent denial is seen, every resume asks again. Afterwards only the
            // snackbar is shown.
            if (permissionRequested == false)
                PermissionsHelper.requestLocationPermission(this)
            else
                showSnackBar(getString(R.string.location_permissions_needed))
        }
    }

    /**
     * Only the location request code with non-empty results is handled, and only the first permission is
     * inspected.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Make sure it's our original location request.
        if (grantResults.isNotEmpty() && permissions.isNotEmpty() && requestCode == PermissionsHelper.REQUEST_LOCATION) {

            // Check if the only required permission has been granted
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showSnackBar(R.string.location_permission_granted)
            } else {
                /* Permission was denied, but is there a need to show a rationale ? */
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    // Permission denied, it can still be asked for again.
                    showSnackBar(R.string.location_permission_denied)
                } else {
                    // Permission denied permanently
                    showSnackBar(getString(R.string.location_permissions_needed))
                    // Stops refreshNetworkMode from re-requesting on each resume once the system
                    // no longer shows a rationale.
                    permissionRequested = true
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        refreshNetworkMode()
    }

    override fun onDestroy() {
        super.onDestroy()

        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
