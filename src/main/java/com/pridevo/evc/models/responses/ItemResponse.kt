/*
 * Immutable value holding a customer id, a token and a Location.
 */
package com.pridevo.evc.models.responses

import com.pridevo.evc.models.responses.locations.Location

data class ItemResponse(val customerId:Int,
                        val token:String,
                        val location:Location)
