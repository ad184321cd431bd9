/*
 * Holds per-field error codes; valid when all codes sum to zero.
 */
package com.pridevo.evc.utils

class FormState(
    private val errors: Array<Int>
) {
    val isDataValid = errors.sum() == 0

    fun getError(i: Int): Int {
        return errors[i]
    }
}
