/*
 * Wraps the list of Location items carried inside a LocationsResponse.
 */
package com.pridevo.evc.models.responses.locations

data class LocationsData(
    val items: List<Location>
)
