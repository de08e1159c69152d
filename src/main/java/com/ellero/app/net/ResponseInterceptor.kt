package com.ellero.app.net

import android.util.Log

import com.google.gson.Gson

import ol.d0_2
import ol.e0_2
import ol.w_2

class ResponseInterceptor : w_2 {
    override fun intercept(chain: w_2.a_2): d0_2 {
        val originalRequest = chain.f()
        val response = chain.a(originalRequest)
        Log.d("HttpClient", response.W().k().toString())
        val builder = response.F()
        if (response.b() != null) {
            var content = response.b()?.k()
            Log.d("HttpClient", "${response.W().k()}${response.W().h()}")
            // The body is only checked for being parseable; an unparseable one is replaced by an error result
            try {
                Gson().fromJson(content, ResultData::class.java)
            } catch (e: Exception) {
                // Code 600 is nonzero, so loadHttp takes the error path.
                val resultData = ResultData<Any>()
                resultData.code = 600
                resultData.msg = "服务器异常！"
                content = resultData.toString()
            }
            // The response is rebuilt with content, which is the original text unless it failed to
            // parse.
            builder.b(if (content != null) e0_2.b_2.e(e0_2.b, content, null, 1, null) else null)
            return builder.c()
        }
        return response
    }
}
