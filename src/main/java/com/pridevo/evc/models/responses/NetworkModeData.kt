/*
 * Pairs an ItemResponse with a non-null result string as one value.
 */
package com.pridevo.evc.models.responses

data class NetworkModeData(val item:ItemResponse, val result:String)
