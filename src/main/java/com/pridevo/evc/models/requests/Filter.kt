/*
 * One field, operator and value condition; value is typed Any and can hold any object.
 */
package com.pridevo.evc.models.requests

data class Filter(val field: String, val operator: String, val value: Any)
