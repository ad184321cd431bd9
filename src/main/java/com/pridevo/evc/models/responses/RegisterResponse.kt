/*
 * Immutable record of an email, numeric id, name, token and integer status.
 */
package com.pridevo.evc.models.responses

data class RegisterResponse(val email:String,
                            val id:Int,
                            val name:String,
                            val token:String,
                            val status: Int)
