/*
 * Plain value of a count and type, both strings, plus an integer icon.
 */
package com.pridevo.evc.models.responses.locations

data class ConnectorGroup(val count:String, val type:String, val icon:Int)
