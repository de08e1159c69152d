/*
 * Carries one cookie value across requests by storing it in KeyValueStore under "HEADERCOOKIE".
 * Each outgoing request gets the stored value as its cookie header. A response with set-cookie
 * headers overwrites the stored value with them.
 */
package com.ellero.app.net

import okhttp3.Interceptor
import okhttp3.Response

import storage.KeyValueStore

class RequestInterceptor : Interceptor {
    private val TAG = "RequestInterceptor"
    private fun encodeCookie(cookies: List<String>): String {
        if (cookies.isEmpty()) {
            return ""
        }
        val sb = StringBuilder()
        for (cookie in cookies) {
            sb.append(cookie).append(";")
        }
        if (sb.length == 0){
            return ""
        }
        // Joins the values with ";" and drops the trailing one, so ["a=1", "b=2"] becomes
        // "a=1;b=2".
        return sb.deleteCharAt(sb.length - 1).toString()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val request = originalRequest.newBuilder()
        val savedCookie = KeyValueStore.get().getString("HEADERCOOKIE", "")
        if (savedCookie != null) {
            request.addHeader("cookie", savedCookie)
        }
        val response = chain.proceed(request.build())
        val host = originalRequest.url.host
        // The stored value is replaced, not merged, so the next request sends only the cookies
        // from this response.
        if (host.isNotEmpty() && !response.headers("set-cookie").isEmpty()) {
            val cookie = encodeCookie(response.headers("set-cookie"))
            KeyValueStore.get().putString("HEADERCOOKIE", cookie)//存cookie
        }

        return response
    }
}
