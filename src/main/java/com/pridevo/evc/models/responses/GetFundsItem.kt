/*
 * Funds record embedding the whole Customer; its balance is an Int, unlike the Double in
 * AddFundsResponse.
 */
package com.pridevo.evc.models.responses

data class GetFundsItem(
    val balance: Int,
    val currency: Int,
    val customer: Customer,
    val id: Int
)
