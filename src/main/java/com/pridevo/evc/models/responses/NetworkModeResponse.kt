/*
 * Wraps NetworkModeData; its own result, unlike the inner one, may be null.
 */
package com.pridevo.evc.models.responses

data class NetworkModeResponse(val data:NetworkModeData, val result: String?)
