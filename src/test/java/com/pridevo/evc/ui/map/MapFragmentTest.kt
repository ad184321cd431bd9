package com.pridevo.evc.ui.map

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.view.View
import com.pridevo.evc.R
import com.pridevo.evc.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapFragmentTest {

    @Test
    fun fixLoadsTheFilteredStationsAsClusteredMarkersFittedByTheCameraAndFindMeRecentres() {
        // Type 1 switched off on the connector types screen; the fix is at the Technology Park.
        val screen = MapScreen(46.0468, 14.4701, typeOff = 1)
        val shown = screen.shown()

        // Old Town Square has only a type 1 connector; the other seven keep their other types.
        assertEquals(7, shown.size)
        assertTrue(shown.none { it.name == "Old Town Square" })
        assertTrue(shown.all { station -> station.connectors.none { it.connectorType == 1 } })
        // Distances are measured from the position header (the bundled file says 2.9 km).
        assertEquals("0.0 km", shown.first { it.name == "Technology Park" }.distance)
        // Fewer markers than stations: the nearby ones are clustered.
        assertTrue(screen.markers().size < shown.size)
        val camera = screen.map.cameraPosition
        val bounds = screen.map.projection.visibleRegion.latLngBounds
        assertTrue(shown.all { bounds.contains(it.position) })
        assertNotEquals(10f, camera.zoom)

        screen.activity.findViewById<View>(R.id.find_me)!!.performClick()
        assertEquals(46.0468, screen.map.cameraPosition.target.latitude, 1e-9)
        assertEquals(14.4701, screen.map.cameraPosition.target.longitude, 1e-9)
        assertEquals(10f, screen.map.cameraPosition.zoom)
    }

    @Test
    fun locationTurnedOnInTheSettingsDialogLoadsTheStations() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val screen = MapScreen(46.0468, 14.4701) { controller ->
            // The system dialog opens over the screen; the user turns location on and accepts.
            val shadow = shadowOf(controller.get())
            waitFor { shadow.lastIntentSenderRequest != null }
            controller.pause()
            shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            shadow.callOnActivityResult(shadow.lastIntentSenderRequest.requestCode, Activity.RESULT_OK, null)
            controller.resume()
        }
        assertEquals(8, screen.shown().size)
    }
}
