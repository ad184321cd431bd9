package com.pridevo.evc.ui.map

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.pridevo.evc.AndroidApp
import com.pridevo.evc.R
import com.pridevo.evc.StandInApi
import com.pridevo.evc.models.responses.locations.Location
import com.pridevo.evc.ui.main.MainActivity
import com.pridevo.evc.ui.map.map.MapFragment
import com.pridevo.evc.utils.Preferences
import com.pridevo.evc.utils.selectedConnectorTypes
import com.pridevo.evc.waitFor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The main screen of a new user whose connector types were saved by the connector types screen,
 * opened with a GPS fix at (lat, lng); returns once the map shows the stand-in's stations.
 * onOpen runs once the map is ready, before the stations show.
 */
class MapScreen(val lat: Double, val lng: Double, typeOff: Int? = null,
                onOpen: (ActivityController<MainActivity>) -> Unit = {}) {
    val activity: MainActivity
    val map: GoogleMap
    val fragment: MapFragment

    init {
        StandInApi.server
        // Left over from earlier tests in this JVM (the map adds the saved types to it).
        selectedConnectorTypes.clear()
        Preferences.createFilterTypes(AndroidApp.connectorTypes.distinctBy { it.id }
            .map { it.copy(enabled = it.id != typeOff) }.toTypedArray())
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val fix = android.location.Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        waitFor { activity.supportFragmentManager.fragments.any { it is MapFragment } }
        fragment = activity.supportFragmentManager.fragments.filterIsInstance<MapFragment>().first()
        var ready: GoogleMap? = null
        (fragment.childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { ready = it }
        waitFor { ready != null }
        map = ready!!
        onOpen(controller)
        // Until the markers stand for all the stations that the map was given.
        waitFor(30_000) { shown().isNotEmpty() && shown().size == clusterManager.algorithm.items.size }
    }

    /** Zooms in on the fix, as a user's pinch would. */
    fun zoomIn(zoom: Float) {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), zoom))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Suppress("UNCHECKED_CAST")
    fun markers(): List<Marker> = GoogleMap::class.java.getDeclaredField("markers")
        .apply { isAccessible = true }.get(map) as List<Marker>

    @Suppress("UNCHECKED_CAST")
    private val clusterManager get() = MapFragment::class.java.getDeclaredField("clusterManager")
        .apply { isAccessible = true }.get(fragment) as ClusterManager<Location>

    private val renderer get() = clusterManager.renderer as DefaultClusterRenderer<Location>

    /** The stations the markers stand for: one per item marker, the members of each cluster marker. */
    fun shown(): List<Location> = markers().flatMap {
        renderer.getCluster(it)?.items ?: listOfNotNull(renderer.getClusterItem(it))
    }

    /** Taps the marker of the station with the given name, as the map would on a touch. */
    fun tapMarker(name: String) {
        waitFor(30_000) { markers().any { renderer.getClusterItem(it)?.name == name } }
        val marker = markers().first { renderer.getClusterItem(it)?.name == name }
        val listener = GoogleMap::class.java.getDeclaredField("onMarkerClickListener")
            .apply { isAccessible = true }.get(map) as GoogleMap.OnMarkerClickListener
        listener.onMarkerClick(marker)
    }
}

/** The texts of all text views under the view, in layout order. */
fun texts(view: View): List<String> =
    if (view is TextView) listOf(view.text.toString())
    else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else emptyList()
