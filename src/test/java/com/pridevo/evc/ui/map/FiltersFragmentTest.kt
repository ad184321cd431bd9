/*
 * Opens the map at a fix and then opens the filters sheet. It checks that switching a connector
 * type off and dragging the power range's right pin both save to Preferences and shrink the
 * stations the map shows. Switching the type back on restores them. Each map update is awaited
 * with a 30 second bound.
 */
package com.pridevo.evc.ui.map

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.appyvet.materialrangebar.RangeBar
import com.pridevo.evc.R
import com.pridevo.evc.ui.map.filters.FiltersFragment
import com.pridevo.evc.utils.Preferences
import com.pridevo.evc.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FiltersFragmentTest {

    @Test
    fun switchesAndRangeAreSavedAndNarrowTheMapsSearch() {
        val screen = MapScreen(46.0502, 14.5069)
        assertEquals(8, screen.shown().size)
        screen.activity.findViewById<View>(R.id.filter)!!.performClick()
        val fm = screen.activity.supportFragmentManager
        waitFor { (fm.findFragmentByTag("filters_bottom_fragment") as? FiltersFragment)?.view?.isShown == true }
        val sheet = fm.findFragmentByTag("filters_bottom_fragment")!!.requireView()
        val types = sheet.findViewById<RecyclerView>(R.id.charger_types)!!
        waitFor { types.childCount == 4 }
        // The row is found by its "Type 1" label, so the test does not depend on the order of the
        // four rows.
        val type1 = (0 until 4).map { types.getChildAt(it) }.first { texts(it).contains("Type 1") }
            .findViewById<CompoundButton>(R.id.type_switch)!!

        type1.performClick()
        assertTrue(Preferences.allFilterTypes.none { it.id == 1 && it.enabled })
        // Old Town Square has only a type 1 connector.
        waitFor(30_000) { screen.shown().size == 7 && screen.shown().none { it.name == "Old Town Square" } }

        // Drags the right pin from 100+ kW to 75 kW.
        val bar = sheet.findViewById<RangeBar>(R.id.range_slider)!!
        val y = bar.height / 2f
        // Assumes the bar's five ticks sit 24dp in from each edge, so the track is the width less
        // 48dp, split into four steps. At density 1 and width 400 px, the step is 88 and the right
        // pin starts at 376. One step left lands on 288, index 3.
        val step = (bar.width - 48 * bar.resources.displayMetrics.density) / 4
        val right = bar.width - 24 * bar.resources.displayMetrics.density
        val t = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to right, MotionEvent.ACTION_MOVE to right - step,
                MotionEvent.ACTION_UP to right - step)) {
            // All three events share one down time t, so they form a single gesture.
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        }
        assertEquals(3, Preferences.filterMaxChargingPowerIndex)
        // The Technology Park's connectors are all over 75 kW.
        waitFor(30_000) { screen.shown().size == 6 && screen.shown().all { s -> s.connectors.all { it.maxPower <= 75 } } }

        type1.performClick()
        assertTrue(Preferences.allFilterTypes.first { it.id == 1 }.enabled)
        waitFor(30_000) { screen.shown().size == 7 && screen.shown().any { it.name == "Old Town Square" } }
    }
}
