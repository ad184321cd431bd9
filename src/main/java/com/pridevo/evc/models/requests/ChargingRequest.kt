/*
 * Request body naming the one connector to start charging from.
 */
package com.pridevo.evc.models.requests

data class ChargingRequest(val connectorId: Int)
