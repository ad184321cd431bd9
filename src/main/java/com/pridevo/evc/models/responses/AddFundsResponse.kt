/*
 * Immutable value holder pairing a customer id with a Double balance and an Int currency.
 */
package com.pridevo.evc.models.responses

data class AddFundsResponse(
    val id: Int,
    val customerId: Int,
    val balance: Double,
    val currency: Int
)
