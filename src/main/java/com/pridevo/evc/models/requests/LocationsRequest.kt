/*
 * Location query built from filters; by default it asks for up to 10000 rows from offset 0, sorted
 * by name ascending.
 */
package com.pridevo.evc.models.requests

data class LocationsRequest(val filters: List<Filter>, val offset: Int = 0, val rows: Int = 10000, val sortField: String = "name", val sortOrder: String = "asc")
