/*
 * OkHttp interceptor that rewrites the host of each request to the one last set, leaving scheme,
 * port and path unchanged.
 */
package com.pridevo.evc.api

import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class HostSelectionInterceptor : Interceptor {

    /**
     * Volatile so a host set on one thread is seen by request threads; while null, requests pass
     * through unchanged.
     */
    @Volatile
    private var host: String? = null

    fun setHost(host: String?) {
        // Only the host part of the given URL is kept; a null or unparsable URL throws
        // NullPointerException.
        this.host = host!!.toHttpUrlOrNull()!!.host
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // Compose with newUrl host
        val newHost = host
        newHost?.let {
            val newUrl = request.url.newBuilder()
                .host(it)
                .build()
            // proceed with newUrl
            request =
                request.newBuilder()
                    .url(newUrl)
                    .build()
        }
        return chain.proceed(request)
    }
}
