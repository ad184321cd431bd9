/*
 * Registration request body; status is 1 unless the caller passes a different value.
 */
package com.pridevo.evc.models.requests

data class RegisterRequest(val email: String, val name: String, val password: String, val status: Int = 1)
