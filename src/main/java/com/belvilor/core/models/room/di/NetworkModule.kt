/*
 * Builds the HTTP stack for the chat server. A body-level logging interceptor goes into an
 * OkHttpClient that also attaches an AuthInterceptor. Retrofit then derives its own client from
 * that one, limited to HTTP/1.1, with Gson conversion against SocketUtils.URL_CHAT_SERVER. No
 * provider here is scoped, so each injection builds new objects.
 */
package com.belvilor.core.models.room.di

import com.belvilor.core.activities.MyApplication
import com.belvilor.core.chat.socketio.SocketUtils
import com.belvilor.core.models.room.network.AuthInterceptor

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.Collections

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    fun provideHTTPLoggingInterceptor() =
        HttpLoggingInterceptor().apply {
            // BODY level logs headers plus full request and response bodies for every call.
            setLevel(HttpLoggingInterceptor.Level.BODY)
        }

    @Provides
    fun provideOkHttpClient(httpLoggingInterceptor: HttpLoggingInterceptor) =
        OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(AuthInterceptor(MyApplication.header))
            .build()


    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // newBuilder keeps the injected client's interceptors, so logging and auth still apply,
        // and only narrows the protocol list to HTTP/1.1.
        val client = okHttpClient.newBuilder().protocols(
            Collections.singletonList(Protocol.HTTP_1_1)
        ).build()
        return Retrofit.Builder()
            .baseUrl(SocketUtils.URL_CHAT_SERVER)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }

}
