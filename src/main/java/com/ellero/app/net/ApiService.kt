/*
 * Declares the Retrofit endpoints for login, verification, profile updates, token refresh and
 * passkeys. Each method takes its address through @Url at call time. A relative path is resolved
 * against the Retrofit base URL, and a full address replaces it. POST calls send a caller-built
 * RequestBody, while GET calls carry any parameters in the address. Every reply is decoded by Gson
 * into a ResultData envelope.
 */
package com.ellero.app.net

import com.ellero.app.data.Login
import com.ellero.app.data.PassKeyLogin
import com.ellero.app.data.PassKeyRegister

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiService {

    @POST
    suspend fun doCodeCheck(@Url url: String, @Body map: RequestBody): ResultData<Any>

    @POST
    suspend fun sendSms(@Url url: String, @Body map: RequestBody): ResultData<Any>

    @POST
    suspend fun loginByGoogle(@Url url: String, @Body map: RequestBody): ResultData<Login>

    @POST
    suspend fun loginByAppleID(@Url url: String, @Body map: RequestBody): ResultData<Login>

    @POST
    suspend fun loginByPassword(@Url url: String, @Body map: RequestBody): ResultData<Login>

    @POST
    suspend fun updateUserInfo(@Url url: String, @Body map: RequestBody): ResultData<Any>

    /**
     * Passkey GET calls send no body, but the cookie header added by RequestInterceptor still goes
     * with them.
     */
    @GET
    suspend fun passkeyRegister(@Url url: String): ResultData<PassKeyRegister>

    @POST
    suspend fun passkeyCallback(@Url url: String, @Body body: RequestBody): ResultData<Any>

    @POST
    suspend fun passkeyCallbackLogin(@Url url: String, @Body body: RequestBody): ResultData<Login>

    @POST
    suspend fun refreshToken(@Url url: String, @Body map: RequestBody): ResultData<Login>

    @GET
    suspend fun passKeyLogin(@Url url: String):ResultData<PassKeyLogin>

    @GET
    suspend fun passkeyRemove(@Url url:String):ResultData<Any>
}
