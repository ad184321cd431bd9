/*
 * Immutable record of three Int ids, a Double kwh, and Int reserved and start fields.
 */
package com.pridevo.evc.models.responses

data class ConnectorStatusZ(
    val chargingStationId: Int,
    val customerId: Int,
    val id: Int,
    val kwh: Double,
    val reserved: Int,
    val start: Int
)
