package com.ellero.app.net

/**
 * The account service's Retrofit interface, created once from RetrofitClient.retrofit on first use.
 */
object ApiClient {
    val appApi: ApiService by lazy {
        RetrofitClient.retrofit.create(ApiService::class.java)
    }
}
