package com.pridevo.evc.ui.map

import android.view.View
import com.pridevo.evc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
}
