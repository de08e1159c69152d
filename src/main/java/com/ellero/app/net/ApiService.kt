package com.ellero.app.net

import com.ellero.app.data.Login
import com.ellero.app.data.PassKeyLogin
import com.ellero.app.data.PassKeyRegister

import ol.c0_2

import rn.a_2
import rn.f_2
import rn.o_2
import rn.y_2

/**
 * Each method takes its endpoint as the first parameter. The ApiUrl names under /webauthn start
 * with a slash and the others do not, so callers must join each kind to the base its own way.
 */
interface ApiService {

    @o_2
    suspend fun doCodeCheck(@y_2 url: String, @a_2 map: c0_2): ResultData<Any>

    @o_2
    suspend fun sendSms(@y_2 url: String, @a_2 map: c0_2): ResultData<Any>

    @o_2
    suspend fun loginByGoogle(@y_2 url: String, @a_2 map: c0_2): ResultData<Login>

    @o_2
    suspend fun loginByAppleID(@y_2 url: String, @a_2 map: c0_2): ResultData<Login>

    @o_2
    suspend fun loginByPassword(@y_2 url: String, @a_2 map: c0_2): ResultData<Login>

    @o_2
    suspend fun updateUserInfo(@y_2 url: String, @a_2 map: c0_2): ResultData<Any>

    @f_2
    suspend fun passkeyRegister(@y_2 url: String): ResultData<PassKeyRegister>

    @o_2
    suspend fun passkeyCallback(@y_2 url: String, @a_2 body: c0_2): ResultData<Any>

    @o_2
    suspend fun passkeyCallbackLogin(@y_2 url: String, @a_2 body: c0_2): ResultData<Login>

    @o_2
    suspend fun refreshToken(@y_2 url: String, @a_2 map: c0_2): ResultData<Login>

    @f_2
    suspend fun passKeyLogin(@y_2 url: String):ResultData<PassKeyLogin>

    @f_2
    suspend fun passkeyRemove(@y_2 url:String):ResultData<Any>
}
