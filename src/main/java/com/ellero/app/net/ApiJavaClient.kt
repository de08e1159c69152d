/*
 * Wraps the app's server calls as callback-based functions: each builds a request, hands request,
 * response and error lambdas to GlobalScope.loadHttp, and passes the result to ICallback.onSuccess
 * or the error code and message to onFailed. Most calls post to the single ApiUrl.url with a body
 * from getRequestBody, where the method name picks the operation and the params follow in order.
 * The webauthn calls instead use paths under ApiUrl.url and build their JSON by hand. Passkey
 * registration and removal share state through UserManager: passkeyCallback saves the credential
 * id on success, and passkeyRemove reads UserManager.credentialId.
 */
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
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject

object ApiJavaClient {
    const val TAG = "HttpClient"

    /**
     * Sends the code as one param with "2:" put in front, so code "1234" becomes the param
     * "2:1234". Unlike the login calls, no "elleRo" param is added.
     */
    fun doCodeCheck(code: String, callback: ICallback<Any>) {
        GlobalScope.loadHttp(
            request = { ApiClient.appApi.doCodeCheck(ApiUrl.url,getRequestBody("doCodeCheck", "2:${code}")) },
            response = {
            Log.i(TAG, "msgSend res: $it")
                callback.onSuccess(it)
            },
            error = { code, msg ->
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
        // The content type here is plain application/json, while the passkey bodies built below
        // declare charset utf-8.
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
            response = {
                Log.i(TAG, "msgSend res: $it")
                callback.onSuccess(it)
            },
            error = { code, msg ->
                callback.onFailed(code, msg)
            })
    }

    /**
     * Builds the same request shape as loginByAppleID: the Google ID token string, then "elleRo".
     */
    fun loginByGoogle(idTokenString: String, callback: ICallback<Login>) {
        GlobalScope.loadHttp(
            request = {
                ApiClient.appApi.loginByGoogle(ApiUrl.url,getRequestBody("loginByGoogle", idTokenString,"elleRo"))     },
            response = {
                Log.i(TAG, "msgSend res: $it")
                callback.onSuccess(it)
            },
            error = { code, msg ->
                callback.onFailed(code, msg)
            })
    }

    /**
     * Params go in the order email, code, "elleRo". Inside the error lambda, code is the error
     * code and shadows the login code param.
     */
    fun loginByPassword(email: String,code: String, callback: ICallback<Login>) {
        GlobalScope.loadHttp(
            request = {
                ApiClient.appApi.loginByPassword(ApiUrl.url,getRequestBody("loginByPassword", email,code,"elleRo"))     },
            response = {
                Log.i(TAG, "msgSend res: $it")
                callback.onSuccess(it)
            },
            error = { code, msg ->
                callback.onFailed(code, msg)
            })
    }

    /**
     * Sends no body. The /webauthn/login path picks the endpoint rather than a method name, and
     * the reply is typed as PassKeyLogin.
     */
    fun passKeyLogin( callback: ICallback<PassKeyLogin>) {
        GlobalScope.loadHttp(
            request = {
                ApiClient.appApi.passKeyLogin("${ApiUrl.url}/webauthn/login")},
            response = {
                Log.i(TAG, "msgSend res: $it")
                callback.onSuccess(it)
            },
            error = { code, msg ->
                callback.onFailed(code, msg)
            })
    }
    /**
     * Takes the credential JSON as a string plus the challenge. Only id, rawId, type and the
     * response's attestationObject and clientDataJSON are copied into a new object, so any other
     * field in the input is dropped.
     */
    fun passkeyCallback(json: String,challenge :String, callback: ICallback<Any>) {
        val jsonObject = JSON.parseObject(json)
 // id
        val id = jsonObject.getString("id")
// rawId
        val rawId = jsonObject.getString("rawId")
// response
        val responseObject = jsonObject.getJSONObject("response")
// attestationObject
        val attestationObject = responseObject.getString("attestationObject")
// clientDataJSON
        val clientDataJSON = responseObject.getString("clientDataJSON")
// type
        val type = jsonObject.getString("type")
        // From here on this local json shadows the parameter. The body has the shape {credential:
        // {id, rawId, response: {attestationObject, clientDataJSON}, type}, challenge}.
        val json = JSONObject().apply {
            val json1 = JSONObject().apply {
                put("id", id)
                put("rawId", rawId)
                put("response", JSONObject().apply {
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
        // The id goes to UserManager.putCredentialId only on success, and before onSuccess runs; a
        // failed call stores nothing.
        GlobalScope.loadHttp(
            request = {
                ApiClient.appApi.passkeyCallback("${ApiUrl.url}/webauthn/callback?platformCode=elleRo",requestBody)
            },
            response = {
                Log.i(TAG, "msgSend res: $it")
                UserManager.putCredentialId(id)
                callback.onSuccess(it)
            },
            error = { code, msg ->
                callback.onFailed(code, msg)
            })
    }

    /**
     * Unlike passkeyCallback, this forwards the authenticationResponseJson object whole as
     * credential, with no field picking, to the same callback URL. The reply is typed as Login.
     */
    fun passkeyCallbackLogin(json: String,challenge :String, callback: ICallback<Login>) {
        val jsonObject = JSON.parseObject(json)
        val authenticationResponseJson = jsonObject.getJSONObject("authenticationResponseJson")
        val json = JSONObject().apply {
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
            response = {
                Log.i(TAG, "msgSend res: $it")
                callback.onSuccess(it)
            },
            error = { code, msg ->
                callback.onFailed(code, msg)
            })
    }

    /**
     * Like passKeyLogin, this is a call without a body whose /webauthn/register path picks the
     * endpoint. It returns PassKeyRegister.
     */
    fun passkeyRegister( callback: ICallback<PassKeyRegister>) {
        GlobalScope.loadHttp(
            request = {
                ApiClient.appApi.passkeyRegister("${ApiUrl.url}/webauthn/register")},
            response = {
                Log.i(TAG, "msgSend res: $it")
                callback.onSuccess(it)
            },
            error = { code, msg ->
                callback.onFailed(code, msg)
            })
    }

    fun passkeyRemove( callback: ICallback<Any>) {
        // Read once when the function is called, not when the request lambda runs, and placed
        // straight into the credentialId query parameter.
        val credentialId = UserManager.credentialId
        GlobalScope.loadHttp(
            request = {
                ApiClient.appApi.passkeyRemove("${ApiUrl.url}/webauthn/clear?credentialId=$credentialId")},
            response = {
                Log.i(TAG, "msgSend res: $it")
                callback.onSuccess(it)
            },
            error = { code, msg ->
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

            response = {
                Log.i(TAG, "msgSend res: $it")
                callback.onSuccess(it)
            },
            error = { code, msg ->
                callback.onFailed(code, msg)
            })


    }

    /**
     * Sends the email and then "elleRo" as params of the sendSms method.
     */
    fun sendSms(email: String, callback: ICallback<Any>) {
        GlobalScope.loadHttp(
            request = {
                ApiClient.appApi.sendSms(ApiUrl.url,getRequestBody("sendSms", email,"elleRo"))},

            response = {
                Log.i(TAG, "msgSend res: $it")
                callback.onSuccess(it)
            },
            error = { code, msg ->
                callback.onFailed(code, msg)
            })


    }



    /**
     * The param count depends on value2. Null sends [type, value1]; otherwise it sends [type,
     * value1, value2]. For example, ("name", "A", null) yields two params after the method name.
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

            response = {
                Log.i(TAG, "msgSend res: $it")
                callback.onSuccess(it)
            },
            error = { code, msg ->
                callback.onFailed(code, msg)
            })


    }

}
