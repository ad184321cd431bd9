/*
 * Immutable snapshot of one connector, keyed by its own id, chargePointId and connectorId; its
 * live readings are nullable strings while its limits are numbers, so callers must null-check and
 * parse them.
 */
package com.pridevo.evc.models.responses

data class ConnectorStatus(
    val chargePointId: Int,
    val connectorId: Int,
    val connectorType: Int,
    val currCurrent: String?,
    val currCustomerId: Int,
    val currPower: String?,
    val currPrice: String?,
    val currStatus: String,
    val currStatusTime: String,
    val id: Int,
    val locationId: String?,
    val maxCurrent: Int,
    val maxPower: Double
)
