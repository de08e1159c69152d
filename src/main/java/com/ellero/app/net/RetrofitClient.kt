/*
 * Builds one shared OkHttpClient and one Retrofit instance lazily, on first access. Requests pass
 * through the interceptors in the order they were added: RequestInterceptor adds the cookie, then
 * ResponseInterceptor and logging follow.
 */
package com.ellero.app.net

import logging.Logger

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.util.concurrent.TimeUnit

object RetrofitClient {
    internal val okHttpClient: OkHttpClient by lazy {
        // Each timeout is 20 seconds; callTimeout caps the whole call, including reading the body.
        OkHttpClient.Builder()
            .callTimeout(20L, TimeUnit.SECONDS)
            .connectTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS)
            .addInterceptor(RequestInterceptor())
            .addInterceptor(ResponseInterceptor())
            .addInterceptor(
                HttpLoggingInterceptor()
                    .setLevel(
                        HttpLoggingInterceptor.Level.BASIC
                    )
            )
            .build()
    }

    /**
     * BASE_URL is read only at first access, so later changes to it do not reach this instance.
     */
    val retrofit: Retrofit by lazy {
        Logger.log("-----------baseurl" + ApiUrl.BASE_URL)
        Retrofit.Builder()
            .baseUrl(ApiUrl.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }


}
