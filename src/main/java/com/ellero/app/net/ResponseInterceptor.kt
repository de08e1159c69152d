/*
 * Ensures a response body can be parsed as a ResultData. The body is read in full and test-parsed
 * with Gson. A body that fails to parse is replaced by a serialized ResultData with code 600,
 * which loadHttp handles like any other non-zero code.
 */
package com.ellero.app.net

import android.util.Log

import com.google.gson.Gson

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val response = chain.proceed(originalRequest)
        Log.d("HttpClient", response.request.url.toString())
        val builder = response.newBuilder()
        if (response.body != null) {
            // string() consumes the body, so the response must be rebuilt with a new body made
            // from this text.
            var content = response.body?.string()
            Log.d("HttpClient", "${response.request.url}${response.request.method}")
            // The body is only checked for being parseable; an unparseable one is replaced by an error result
            try {
                Gson().fromJson(content, ResultData::class.java)
            } catch (e: Exception) {
                val resultData = ResultData<Any>()
                resultData.code = 600
                resultData.msg = "服务器异常！"
                content = Gson().toJson(resultData)
            }
            builder.body(if (content != null) content.toResponseBody() else null)
            return builder.build()
        }
        return response
    }
}
