package com.pridevo.evc.api

import com.pridevo.evc.AndroidApp
import okhttp3.OkHttpClient

/**
 * The client builder: it keeps OkHttp's certificate and host name checks, and hands every request
 * to the host selection (the host follows AndroidApp.mode) and then to the auth header.
 */
object ApiHttpClient {

    val builder: OkHttpClient.Builder
        get() {
            return OkHttpClient.Builder()
                .addInterceptor(AndroidApp.hostSelectionInterceptor)
                .addInterceptor(AuthHeaderInterceptor())
        }
}
