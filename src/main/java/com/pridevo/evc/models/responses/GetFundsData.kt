/*
 * Wraps one GetFundsItem under item, the same single-item nesting that ConnectorStatusData uses.
 */
package com.pridevo.evc.models.responses

data class GetFundsData(
    val item: GetFundsItem
)
