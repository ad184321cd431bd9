/*
 * Base class giving data sources one wrapper that turns a Retrofit call into a Resource.
 */
package com.pridevo.evc.api

import com.pridevo.evc.utils.Resource
import retrofit2.Response

abstract class BaseDataSource {

    /**
     * Three outcomes become Resource.Error: a null body on success, a non-2xx status (using its
     * message), and any thrown exception.
     */
    suspend fun <T> safeApiCall(apiCall: suspend () -> Response<T>): Resource<T> {
        try {
            val response = apiCall()
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null)
                    return Resource.Success(body)
                else
                    return Resource.Error("response = null")
            } else {
                return Resource.Error(response.message())
            }
        } catch (e: Exception) {
            return Resource.Error("Something went wrong, $e")
        }
    }
}
