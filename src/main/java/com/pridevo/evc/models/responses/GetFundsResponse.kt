/*
 * Top-level wrapper, so a GetFundsItem is reached through data and then item.
 */
package com.pridevo.evc.models.responses

data class GetFundsResponse(
    val data: GetFundsData
)
