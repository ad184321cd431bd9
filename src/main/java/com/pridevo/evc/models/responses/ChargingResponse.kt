package com.pridevo.evc.models.responses

/**
 * "success" when the charger accepted the command; otherwise the reason it did not.
 */
data class ChargingResponse(val result: String)
