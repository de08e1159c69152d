package com.ellero.app.net

import android.util.Log
import com.google.gson.Gson
import com.ellero.app.data.Login
import com.ellero.app.data.PassKeyLogin
import com.ellero.app.data.PassKeyRegister
import com.ellero.app.data.SmsParams
import com.ellero.app.data.UserManager
import kotlinx.coroutines.GlobalScope
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import y5.a_2
import y5.e_2

/**
 * Every call is launched from GlobalScope, so nothing here ties a request to the caller's
 * lifecycle. Results reach the caller only through ICallback.
 */
object ApiJavaClient {
    const val TAG = "HttpClient"

    /**
     * The code is sent with a fixed "2:" prefix as a single param.
     */
    fun doCodeCheck(code: String, callback: ICallback<Any>) {
        GlobalScope.loadHttp(
            request = { ApiClient.appApi.doCodeCheck(ApiUrl.url,getRequestBody("doCodeCheck", "2:${code}")) },
            success = {
            Log.i(TAG, "msgSend res: $it")
                callback.onSuccess(it)
            },
            failed = { code, msg ->
                callback.onFailed(code, msg)
            })
    }


    /**
     * Params are positional and sent in the given order. For example, getRequestBody("sendSms",
     * email, "elleRo") serializes SmsParams("sendSms", [email, "elleRo"]). With no params the
     * list is empty.
     */
    fun getRequestBody(method:String,vararg params: String): RequestBody {
        val request = SmsParams(method, params.toList())
        // Parameters carry tokens and login codes, so only the method name is logged.
        Log.i(TAG, "request res: $method")
        val gson = Gson()
        val res = gson.toJson(request)
        return res.toRequestBody("application/json".toMediaType())
    }

    /**
     * "elleRo" is always the last param of the login calls and also appears as platformCode in
     * the webauthn callback URLs, so keep them in step.
     */
    fun loginByAppleID(token: String, callback: ICallback<Login>) {
        GlobalScope.loadHttp(
            request = {
                ApiClient.appApi.loginByAppleID(ApiUrl.url,getRequestBody("loginByAppleID", token,"elleRo"))     },
            success = {
                Log.i(TAG, "msgSend res: $it")
                callback.onSuccess(it)
            },
            failed = { code, msg ->
                callback.onFailed(code, msg)
            })
    }

    fun loginByGoogle(idTokenString: String, callback: ICallback<Login>) {
        GlobalScope.loadHttp(
            request = {
                ApiClient.appApi.loginByGoogle(ApiUrl.url,getRequestBody("loginByGoogle", idTokenString,"elleRo"))     },
            success = {
                Log.i(TAG, "msgSend res: $it")
                callback.onSuccess(it)
            },
            failed = { code, msg ->
                callback.onFailed(code, msg)
            })
    }

    fun loginByPassword(email: String,code: String, callback: ICallback<Login>) {
        GlobalScope.loadHttp(
            request = {
                ApiClient.appApi.loginByPassword(ApiUrl.url,getRequestBody("loginByPassword", email,code,"elleRo"))     },
            success = {
                Log.i(TAG, "msgSend res: $it")
                callback.onSuccess(it)
            },
            failed = { code, msg ->
                callback.onFailed(code, msg)
            })
    }

    /**
     * No body is sent; only the path is appended to ApiUrl.url.
     */
    fun passKeyLogin( callback: ICallback<PassKeyLogin>) {
        GlobalScope.loadHttp(
            request = {
                ApiClient.appApi.passKeyLogin("${ApiUrl.url}/webauthn/login")},
            success = {
                Log.i(TAG, "msgSend res: $it")
                callback.onSuccess(it)
            },
            failed = { code, msg ->
                callback.onFailed(code, msg)
            })
    }
    /**
     * Copies id, rawId, type and the response's attestationObject and clientDataJSON into a
     * "credential" object sent beside the challenge. The id is saved only after the server
     * accepts, and passkeyRemove later reads that saved id.
     */
    fun passkeyCallback(json: String,challenge :String, callback: ICallback<Any>) {
        val jsonObject = a_2.y(json)
 // id
        val id = jsonObject.K("id")
// rawId
        val rawId = jsonObject.K("rawId")
// response
        val responseObject = jsonObject.J("response")
// attestationObject
        val attestationObject = responseObject.K("attestationObject")
// clientDataJSON
        val clientDataJSON = responseObject.K("clientDataJSON")
// type
        val type = jsonObject.K("type")
        // Resulting body:
        // {"credential":{"id":…,"rawId":…,"response":{"attestationObject":…,"clientDataJSON":…},"type":…},"challenge":…}.
        val json = e_2().apply {
            val json1 = e_2().apply {
                put("id", id)
                put("rawId", rawId)
                put("response", e_2().apply {
                    put("attestationObject", attestationObject)
                    put("clientDataJSON", clientDataJSON)
                })
                put("type", type)
            }
            put("credential", json1)
            put("challenge", challenge)
        }
        val requestJson=json.toString()
        logging.Logger.log("------------------requestJson$requestJson")
        val requestBody = requestJson.toRequestBody("application/json; charset=utf-8".toMediaType())
        // The body is built before the request starts, so the lambda only reuses it.
        GlobalScope.loadHttp(
            request = {
                ApiClient.appApi.passkeyCallback("${ApiUrl.url}/webauthn/callback?platformCode=elleRo",requestBody)
            },
            success = {
                Log.i(TAG, "msgSend res: $it")
                UserManager.putCredentialId(id)
                callback.onSuccess(it)
            },
            failed = { code, msg ->
                callback.onFailed(code, msg)
            })
    }

    /**
     * Unlike registration, the "authenticationResponseJson" entry is forwarded whole as the
     * credential rather than rebuilt field by field.
     */
    fun passkeyCallbackLogin(json: String,challenge :String, callback: ICallback<Login>) {
        val jsonObject = a_2.y(json)
        val authenticationResponseJson = jsonObject.J("authenticationResponseJson")
        val json = e_2().apply {
            put("credential", authenticationResponseJson)
            put("challenge", challenge)
        }
        val requestJson=json.toString()
        logging.Logger.log("----------requestJsonLogin$requestJson")
        val requestBody = requestJson.toRequestBody("application/json; charset=utf-8".toMediaType())
        GlobalScope.loadHttp(
            request = {
                ApiClient.appApi.passkeyCallbackLogin("${ApiUrl.url}/webauthn/callback?platformCode=elleRo",requestBody)
            },
            success = {
                Log.i(TAG, "msgSend res: $it")
                callback.onSuccess(it)
            },
            failed = { code, msg ->
                callback.onFailed(code, msg)
            })
    }

    fun passkeyRegister( callback: ICallback<PassKeyRegister>) {
        GlobalScope.loadHttp(
            request = {
                ApiClient.appApi.passkeyRegister("${ApiUrl.url}/webauthn/register")},
            success = {
                Log.i(TAG, "msgSend res: $it")
                callback.onSuccess(it)
            },
            failed = { code, msg ->
                callback.onFailed(code, msg)
            })
    }

    fun passkeyRemove( callback: ICallback<Any>) {
        // Read once, when this is called, so an id saved later is not picked up by this request.
        val credentialId = UserManager.getCredentialId()
        GlobalScope.loadHttp(
            request = {
                ApiClient.appApi.passkeyRemove("${ApiUrl.url}/webauthn/clear?credentialId=$credentialId")},
            success = {
                Log.i(TAG, "msgSend res: $it")
                callback.onSuccess(it)
            },
            failed = { code, msg ->
                callback.onFailed(code, msg)
            })
    }



    /**
     * Sends only the token, without the "elleRo" param the login calls add.
     */
    fun refreshToken(idTokenString: String, callback: ICallback<Login>) {
        GlobalScope.loadHttp(
            request = {
                ApiClient.appApi.refreshToken(ApiUrl.url,getRequestBody("refreshToken", idTokenString))},

            success = {
                Log.i(TAG, "msgSend res: $it")
                callback.onSuccess(it)
            },
            failed = { code, msg ->
                callback.onFailed(code, msg)
            })


    }

    fun sendSms(email: String, callback: ICallback<Any>) {
        GlobalScope.loadHttp(
            request = {
                ApiClient.appApi.sendSms(ApiUrl.url,getRequestBody("sendSms", email,"elleRo"))},

            success = {
                Log.i(TAG, "msgSend res: $it")
                callback.onSuccess(it)
            },
            failed = { code, msg ->
                callback.onFailed(code, msg)
            })


    }



    /**
     * A null value2 is left out entirely, so the server gets two params instead of three, not a
     * null third one.
     */
    fun updateUserInfo(type:String, value1: String, value2: String?, callback: ICallback<Any>) {
        GlobalScope.loadHttp(
            request = {
                if (value2 == null) {
                    ApiClient.appApi.updateUserInfo(
                        ApiUrl.url,
                        getRequestBody("updateUserInfo",type, value1)
                    )
                } else {
                    ApiClient.appApi.updateUserInfo(
                        ApiUrl.url,
                        getRequestBody("updateUserInfo",type, value1, value2)
                    )
                }
            },

            success = {
                Log.i(TAG, "msgSend res: $it")
                callback.onSuccess(it)
            },
            failed = { code, msg ->
                callback.onFailed(code, msg)
            })


    }

}
