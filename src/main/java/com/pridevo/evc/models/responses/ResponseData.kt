/*
 * Outer wrapper: ResponseData holds a ResponseItem, which holds a RegisterResponse.
 */
package com.pridevo.evc.models.responses

data class ResponseData(val data:ResponseItem)
