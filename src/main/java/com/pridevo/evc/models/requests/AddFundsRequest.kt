/*
 * Request body for adding funds; customerId is read from Preferences again each time an instance
 * is built.
 */
package com.pridevo.evc.models.requests

import com.pridevo.evc.utils.Preferences

data class AddFundsRequest(
    val balance: Double,
    val customerId: Int = Preferences.getCustomerID(),
    val currency: Int = 1
)
