/*
 * Holds map-screen state: the last known device location, a high-accuracy location request and a
 * filtered station query. getLocations combines connector filters with myLocation into a
 * repository call and forwards every emitted Resource, or an Error built from a thrown exception,
 * into a buffered channel that the UI reads through locationsFlow. getVisibleLocations separately
 * trims a station list to the camera bounds.
 */
package com.pridevo.evc.ui.map.map

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.pridevo.evc.api.repos.MapsRepository
import com.pridevo.evc.models.requests.Filter
import com.pridevo.evc.models.requests.LocationsRequest
import com.pridevo.evc.models.responses.locations.LocationsResponse
import com.pridevo.evc.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MapViewModel @Inject constructor(
    private val repository: MapsRepository
) : ViewModel() {

    lateinit var myLocation: Location

    /**
     * Returns null instead of throwing until myLocation has been assigned.
     */
    fun getMyLatLng(): LatLng? {
        return if(::myLocation.isInitialized) LatLng(myLocation.latitude, myLocation.longitude) else null
    }

    fun getVisibleLocations(
        locations: List<com.pridevo.evc.models.responses.locations.Location>,
        bounds: LatLngBounds
    ): ArrayList<com.pridevo.evc.models.responses.locations.Location> {
        val list = ArrayList<com.pridevo.evc.models.responses.locations.Location>()

        // Keeps input order and returns an empty list when no position falls inside bounds.
        locations.forEach {
            if(bounds.contains(it.position))
                list.add(it)
        }

        return list
    }

    /**
     * Asks for updates at most once per second (1000 ms) and only after the device moves at least
     * one metre.
     */
    val locationRequest = LocationRequest.create().apply {
        interval = 1000
        fastestInterval = 1000
        smallestDisplacement = 1f
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    /**
     * Each value reaches one collector once, and results sent while nobody collects wait in the
     * buffer.
     */
    private val _locationsFlow = Channel<Resource<LocationsResponse>>(Channel.BUFFERED)
    val locationsFlow: Flow<Resource<LocationsResponse>> = _locationsFlow.receiveAsFlow()

    fun getLocations(selectedConnectorTypes: IntArray, minConnectorPower: Int, maxConnectorPower: Int) {

        val filters = ArrayList<Filter>()
        // The connectorType filter is added only when at least one type is selected; for example,
        // no types with 0 and 50 gives just the two power filters.
        if(selectedConnectorTypes.isNotEmpty()) {
            filters.add(Filter("connectorType", "in", selectedConnectorTypes))
        }
        filters.add(Filter("connectorMaxPower", "gte", minConnectorPower))
        filters.add(Filter("connectorMaxPower", "lte", maxConnectorPower))


        // Reads myLocation without an initialization check, so it must be set before this call;
        // the position is sent as "lat,lng", e.g. "45.81,15.98".
        viewModelScope.launch {
            repository.getLocations(
                "${myLocation.latitude},${myLocation.longitude}",
                LocationsRequest(filters)
            )
                .catch { e -> _locationsFlow.send(Resource.Error(e.toString())) }
                .collect { resource -> _locationsFlow.send(resource) }
        }
    }

}
