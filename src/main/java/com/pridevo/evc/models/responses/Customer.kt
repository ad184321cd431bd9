/*
 * Immutable customer record holding email, name, password, a numeric id and a status.
 */
package com.pridevo.evc.models.responses

data class Customer(
    val email: String,
    val id: Int,
    val name: String,
    val password: String,
    val status: Int
)
