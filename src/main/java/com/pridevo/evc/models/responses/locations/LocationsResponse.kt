/*
 * Top-level response whose data field holds the LocationsData list.
 */
package com.pridevo.evc.models.responses.locations

data class LocationsResponse(
    val data: LocationsData
)
