/*
 * Carries the email and password strings for a login.
 */
package com.pridevo.evc.models.requests

data class LoginRequest(val email: String, val password: String)
