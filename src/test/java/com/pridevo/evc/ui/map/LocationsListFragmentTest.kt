/*
 * Opens the map at the Technology Park, zooms to 14 and opens the station list sheet, then checks
 * its single row's texts. The row's navigation button must start a geo view intent at the station.
 * Tapping the row must open the station's bottom sheet.
 */
package com.pridevo.evc.ui.map

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pridevo.evc.R
import com.pridevo.evc.ui.map.list.LocationsListFragment
import com.pridevo.evc.ui.partner.LocationBottomSheetFragment
import com.pridevo.evc.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationsListFragmentTest {

    @Test
    fun listShowsTheVisibleStationsAndItsRowsNavigateAndOpenTheStation() {
        val screen = MapScreen(46.0468, 14.4701)
        screen.zoomIn(14f)
        screen.activity.findViewById<View>(R.id.list)!!.performClick()
        val fm = screen.activity.supportFragmentManager
        waitFor { (fm.findFragmentByTag("list_bottom_fragment") as? LocationsListFragment)?.view?.isShown == true }
        val list = fm.findFragmentByTag("list_bottom_fragment")!!.requireView()
            .findViewById<RecyclerView>(R.id.visible_stations)!!
        waitFor { list.childCount > 0 }

        // Only the Technology Park is in sight at this zoom.
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.getChildAt(0)
        // Waits until "2x" is shown before checking it together with the other texts.
        waitFor { texts(row).contains("2x") }
        assertTrue(texts(row).containsAll(listOf(
            "Technology Park", "Tehnoloski park 19", "00:00 - 24:00", "0.0 km", "€0.45", "2x", "1x")))

        row.findViewById<View>(R.id.chargingStationNav)!!.performClick()
        // Robolectric records the started intent rather than opening another app.
        val intent = shadowOf(screen.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("geo", intent.data!!.scheme)
        // Only the prefix is fixed; the URI may carry more after the coordinates.
        assertTrue(intent.dataString!!.startsWith("geo:46.0468,14.4701"))

        row.performClick()
        waitFor { (fm.findFragmentByTag("cs_bottom_fragment") as? LocationBottomSheetFragment)?.view?.isShown == true }
    }
}
