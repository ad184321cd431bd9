/*
 * Callbacks for map taps: the filter button, the list button with its markers, and a single
 * station.
 */
package com.pridevo.evc.ui.map.map

import com.pridevo.evc.models.responses.locations.Location

interface OnMapButtonsClicked {
    fun onFilterButtonClicked()
    fun onListButtonClicked(markers: ArrayList<Location>)
    fun onLocationClicked(location: Location)
}
