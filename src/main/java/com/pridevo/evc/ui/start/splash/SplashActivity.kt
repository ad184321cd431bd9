/*
 * Gates entry on fine location permission, then asks the view model for the network mode and
 * routes to the main or onboarding screen. onCreate runs the permission check, and a grant
 * reported to onRequestPermissionsResult resumes at getStatus. getStatus starts the request and
 * collects its results, saving customer credentials from the response when present before
 * navigating.
 */
package com.pridevo.evc.ui.start.splash

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.pridevo.evc.AndroidApp
import com.pridevo.evc.R
import com.pridevo.evc.databinding.ActivitySplashBinding
import com.pridevo.evc.utils.PermissionsHelper
import com.pridevo.evc.utils.Preferences
import com.pridevo.evc.utils.Resource
import com.pridevo.evc.utils.navigation.GoTo
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    val viewModel: SplashViewModel by viewModels()
    @Inject
    lateinit var goTo: GoTo
    /**
     * Set only after a denial with no rationale to show; once true, the check shows the
     * needed-permission message instead of asking again.
     */
    private var permissionRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideToolbar()
        checkForLocationPermissions()
    }

    private fun checkForLocationPermissions() {
        // Only this already-granted path refreshes the network mode before getStatus; the grant
        // path in onRequestPermissionsResult calls getStatus directly.
        if (PermissionsHelper.havePermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            AndroidApp.refreshNetworkMode()
            getStatus()
        } else {
            if (!permissionRequested)
                PermissionsHelper.requestLocationPermission(this)
            else {
                showSnackBar(getString(R.string.location_permissions_needed))
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Empty arrays are ignored, and only the first permission and result are read.
        if (grantResults.isNotEmpty() && permissions.isNotEmpty()) {
            when (requestCode) {
                PermissionsHelper.REQUEST_LOCATION -> {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        showSnackBar(R.string.location_permission_granted)
                        getStatus()
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                        showSnackBar(R.string.location_permission_denied)
                    } else {
                        showSnackBar(getString(R.string.location_permissions_needed))
                        permissionRequested = true
                    }
                }
            }
        }
    }

    private fun getStatus() {
        // Collection runs only while the activity is at least started; each call sends a new
        // request and adds another collector.
        lifecycleScope.launchWhenStarted {
            viewModel.getNetworkMode()
            viewModel.networkModeFlow.collect { result ->
                when (result) {
                    is Resource.Success -> {
                        showProgressBar(false)
                        result.data!!.let {
                            // When result is set, the stored token alone decides: non-empty goes
                            // to main, empty to onboarding.
                            if (it.result != null) {
                                if (Preferences.customerToken.isNotEmpty()) {
                                    goTo.mainScreen()
                                } else
                                    goTo.onBoardingScreen()
                            } else {
                                // Saves the ID and token before navigating; if data is also null,
                                // nothing navigates.
                                it.data?.let { data ->
                                    Preferences.customerID = data.item.customerId
                                    Preferences.customerToken = data.item.token
                                    goTo.mainScreen()
                                }
                            }
                        }
                    }
                    is Resource.Error -> {
                        // A failed request falls back to the stored token, so a device already
                        // holding one still reaches main.
                        if (Preferences.customerToken.isNotEmpty()) {
                            goTo.mainScreen()
                        } else
                            goTo.onBoardingScreen()
                    }
                    else -> {}
                }
            }
        }
    }
}
