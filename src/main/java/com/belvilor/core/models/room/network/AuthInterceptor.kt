package com.belvilor.core.models.room.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the signed-in user's Authorization header with every request.
 */
class AuthInterceptor(private val header: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Authorization", header).build())
}
