/*
 * Pairs an integer id with a token string, both non-null.
 */
package com.pridevo.evc.models.responses

data class LoginResponse(val id: Int, val token: String)
