/*
 * Shows charging locations as clustered markers on a Google map, loading them once the device's
 * position is known. Once the map is ready, getMyLocation checks the location settings and
 * requests updates. locationCallback keeps only the first fix, centres the camera, copies the
 * saved filters into the shared filter values, and calls getLocations. getLocations asks the view
 * model for data and feeds each successful result into refreshMap. A local "REFRESH" broadcast,
 * received between onStart and onStop, reloads the stations, and the buttons forward to the host
 * activity through OnMapButtonsClicked.
 */
package com.pridevo.evc.ui.map.map

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.GridBasedAlgorithm
import com.google.maps.android.clustering.algo.PreCachingAlgorithmDecorator
import com.pridevo.evc.R
import com.pridevo.evc.databinding.FragmentMapsBinding
import com.pridevo.evc.models.responses.locations.Location
import com.pridevo.evc.ui._base.BaseFragment
import com.pridevo.evc.utils.Preferences
import com.pridevo.evc.utils.Resource
import com.pridevo.evc.utils.selectedConnectorTypes
import com.pridevo.evc.utils.minConnectorPower
import com.pridevo.evc.utils.maxConnectorPower
import com.pridevo.evc.utils.intLabels
import com.pridevo.evc.utils.resToPx
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class MapFragment : Hilt_MapFragment(R.layout.fragment_maps) {

    val viewModel: MapViewModel by viewModels()

    private lateinit var map: GoogleMap

    /**
     * Holds the stations last passed to refreshMap, and the list button filters them by the
     * visible region.
     */
    private val locations = mutableListOf<Location>()

    /**
     * Set only when the host context implements OnMapButtonsClicked, so every button and marker
     * click depends on the host doing so.
     */
    private lateinit var listener: OnMapButtonsClicked

    private var currentBinding: FragmentMapsBinding? = null

    /**
     * Throws if read before onViewCreated binds the view or after onDestroy clears it.
     */
    private val binding get() = currentBinding!!

    private lateinit var clusterManager: ClusterManager<Location>

    /**
     * Set true when the map is ready and cleared in onPause. onActivityResult then sets it from
     * the settings dialog's result, so onResume asks for a location again only after the user
     * accepts that dialog.
     */
    private var requestingLocationUpdates = false

    private lateinit var settingsClient: SettingsClient

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    private lateinit var locationSettingsRequest: LocationSettingsRequest

    /**
     * Request code that routes the settings dialog's result back to onActivityResult.
     */
    private val REQUEST_CHECK_SETTINGS = 123

    private var myReceiver: MyReceiver? = null

    // Takes a single location fix, then stops updates and loads the stations
    private val locationCallback: LocationCallback = object : LocationCallback() {

        // A null result is ignored, leaving the request active so a later callback can still
        // deliver a fix.
        override fun onLocationResult(locationResult: LocationResult?) {

            if (locationResult == null) {
                return
            }

            // Removing the updates before anything else makes this a one-shot request, so the
            // stations are loaded once and not on every position change.
            fusedLocationProviderClient.removeLocationUpdates(this)

            // The result lists fixes oldest first, so the last one is the newest.
            viewModel.myLocation = locationResult.locations.last()

            map.isMyLocationEnabled = true

            viewModel.getMyLatLng()?.let {
                animateCamera(it)
            }

            initValuesForFilters()

            getLocations()
        }
    }

    private fun initValuesForFilters() {

        for (type in Preferences.getAllFilterTypes()) {

            if (type.enabled) {
                selectedConnectorTypes.add(type.id)
            }
        }

        // Both preference indices must lie within intLabels, or this throws.
        minConnectorPower = intLabels[Preferences.filterMinChargingPowerIndex]

        maxConnectorPower = intLabels[Preferences.filterMaxChargingPowerIndex]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        currentBinding = FragmentMapsBinding.bind(view)

        initMapAndVariables()
    }

    override fun onAttach(context: Context) {

        super.onAttach(context)

        if (context is OnMapButtonsClicked) {
            listener = context
        }
    }

    @SuppressLint("MissingPermission")
    private fun initMapAndVariables() {

        val supportMapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment

        // The callback also reads settingsClient, fusedLocationProviderClient and
        // locationSettingsRequest through getMyLocation, and these are assigned below.
        supportMapFragment.getMapAsync {

            map = it

            // The built-in button is hidden because binding.findMe does the same job through
            // animateCamera.
            map.uiSettings.isMyLocationButtonEnabled = false

            requestingLocationUpdates = true

            getMyLocation()

            initClusterer()

            map.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(requireActivity(), R.raw.style_json)
            )

            enableButtons()

        }

        settingsClient = LocationServices.getSettingsClient(requireActivity())

        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(requireActivity())

        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(viewModel.locationRequest)
        locationSettingsRequest = builder.build()
    }

    private fun enableButtons() {

        binding.filter.setOnClickListener {
            listener.onFilterButtonClicked()
        }

        binding.findMe.setOnClickListener {

            viewModel.getMyLatLng()?.let { location ->
                animateCamera(location)
            }
        }

        binding.list.setOnClickListener {

            // Only stations inside the current visible rectangle are handed to the list screen.
            val bounds = map.projection.visibleRegion.latLngBounds

            listener.onListButtonClicked(viewModel.getVisibleLocations(locations, bounds))
        }
    }

    private fun initClusterer() {

        val context = requireActivity()

        clusterManager = ClusterManager(context, map)

        // The cluster manager handles camera-idle events, so markers are regrouped after each pan
        // or zoom.
        map.setOnCameraIdleListener(clusterManager)

        val algorithm = GridBasedAlgorithm<Location>()
        // The decorator caches the grid algorithm's clusters across zoom levels.
        clusterManager.algorithm = PreCachingAlgorithmDecorator(algorithm)

        clusterManager.renderer =
            MyClusterRenderer(context, map, clusterManager)

        clusterManager.setOnClusterItemClickListener {

            listener.onLocationClicked(it)
            // Returning true consumes the click, so the map's default marker handling does not
            // run.
            return@setOnClusterItemClickListener true

        }
    }

    private fun animateCamera(latLng: LatLng) {
        // Zoom level 10 is used both for the first fix and for the find-me button.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 10f))
    }

    @SuppressLint("MissingPermission")
    private fun getMyLocation() {

        settingsClient.checkLocationSettings(locationSettingsRequest)
            .addOnSuccessListener {

                fusedLocationProviderClient.requestLocationUpdates(
                    viewModel.locationRequest,
                    locationCallback,
                    Looper.getMainLooper()
                )

            }.addOnFailureListener {

                // The cast assumes the failure is an ApiException; any status code other than the
                // two below is ignored.
                val statusCode = (it as ApiException).statusCode

                when (statusCode) {

                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        Log.i(
                            "TAG",
                            "Location settings are not satisfied. Attempting to upgrade " +
                                "location settings "
                        )
                        try {

                            val rae = it as ResolvableApiException
                            // The dialog's outcome comes back through onActivityResult with
                            // REQUEST_CHECK_SETTINGS.
                            startIntentSenderForResult(rae.resolution.intentSender, REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null)
                        } catch (sie: IntentSender.SendIntentException) {
                            showSnackBar("PendingIntent unable to execute request.")
                        }
                    }
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {

                        showSnackBar(
                            "Location settings are inadequate, and cannot be fixed here. Fix in Settings."
                        )
                    }
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (requestCode == REQUEST_CHECK_SETTINGS) {

            requestingLocationUpdates = resultCode == Activity.RESULT_OK
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Also stops a request that is still pending if no fix arrived before the fragment was
        // destroyed.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        currentBinding = null
    }

    override fun onResume() {

        super.onResume()

        if (requestingLocationUpdates) getMyLocation()
    }

    override fun onPause() {

        super.onPause()

        requestingLocationUpdates = false
    }

    override fun onStart() {
        super.onStart()

        // A new receiver is created on each start and unregistered in onStop, so refreshes only
        // arrive while the fragment is started.
        myReceiver = MyReceiver()

        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(myReceiver!!, IntentFilter("REFRESH"))
    }

    override fun onStop() {
        super.onStop()

        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(myReceiver!!)
    }

    private fun getLocations() {

        viewModel.getLocations(
            selectedConnectorTypes.toIntArray(),
            minConnectorPower,
            maxConnectorPower
        )

        // Collection is suspended while the fragment is below STARTED and resumes when it is
        // started again.
        lifecycleScope.launchWhenStarted {

            viewModel.locationsFlow.collect {

                when (it) {
                    is Resource.Success -> {
                        showProgressBar(false)

                        // A success is assumed to carry a non-null payload, and an error a
                        // non-null message.
                        refreshMap(it.data!!.data.items)
                    }
                    is Resource.Error -> {
                        showSnackBar(it.error!!)
                    }
                    is Resource.Loading -> {
                        showProgressBar()
                    }
                }
            }
        }
    }

    fun refreshMap(items: List<Location>) {

        // Clearing before adding replaces the previous result set instead of appending to it.
        locations.clear()
        locations.addAll(items)

        var count = 0
        val builder = LatLngBounds.builder()
        // The old markers are cleared before the new ones are added, and cluster() re-renders
        // them.
        clusterManager.clearItems()
        clusterManager.addItems(locations)
        clusterManager.cluster()
        for (item in locations) {
            count += 1
            builder.include(item.position)
        }
        val padding = R.dimen.m32.resToPx(requireActivity()).toInt()
        // LatLngBounds.Builder.build() throws when no point was included, so the camera only moves
        // when at least one station came back. For example, three stations give count 3 and a
        // camera fitted to them with m32 padding, while an empty list leaves the camera where it
        // is.
        if (count > 0) {
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding))
        }
    }

    inner class MyReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {

            // Reloads with whatever filter values are currently in selectedConnectorTypes,
            // minConnectorPower and maxConnectorPower.
            getLocations()
        }
    }
}
