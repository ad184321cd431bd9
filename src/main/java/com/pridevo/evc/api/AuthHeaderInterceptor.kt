/*
 * OkHttp interceptor that adds authorization and JSON headers to every outgoing request.
 */
package com.pridevo.evc.api

import com.pridevo.evc.utils.Preferences
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // With no stored token the Authorization header is still added, with an empty value;
        // otherwise it carries the Bearer scheme.
        val authToken =
            if (Preferences.customerToken.isEmpty()) "" else "Bearer ${Preferences.customerToken}"

        val headers = request.headers
            .newBuilder()
            .add("Authorization", authToken)
            .add("Accept", "application/json")
            .add("Content-Type", "application/json")
            .add("X-EVC", "YOUR_EVC_APP_KEY")
            .build()

        val newRequest = request.newBuilder().headers(headers).build()
        return chain.proceed(newRequest)
    }
}
