/*
 * Holds one charging session's display details, with power and price kept as plain text.
 */
package com.pridevo.evc.models

data class ChargingSession(
    val location: String ,
   val address: String ,
   val date: String ,
   val time : String,
   val power: String ,
    val price : String
)
