/*
 * Middle layer of that nesting, holding one RegisterResponse under item.
 */
package com.pridevo.evc.models.responses

data class ResponseItem(val item:RegisterResponse)
