/*
 * Tags a result as success, loading or error; Error also carries a message.
 */
package com.pridevo.evc.utils

sealed class Resource<T>(
    val data: T? = null,
    val error: String? = null
) {

    class Success<T>(data: T) : Resource<T>(data)

    class Loading<T>(data: T? = null) : Resource<T>(data)

    class Error<T>(message: String, data: T? = null) : Resource<T>(data, message)
}
