package com.ellero.app.net

import ol.d0_2
import ol.w_2

import storage.KeyValueStore

class RequestInterceptor : w_2 {
    private val TAG = "RequestInterceptor"
    /**
     * Joins the values with ";", for example ["a=1", "b=2"] gives "a=1;b=2".
     */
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
        return sb.deleteCharAt(sb.length - 1).toString()
    }

    /**
     * Sends the stored cookie with every request. Any response that sets cookies replaces the
     * stored value whole rather than merging it.
     */
    override fun intercept(chain: w_2.a_2): d0_2 {
        val originalRequest = chain.f()
        val request = originalRequest.i()
        val savedCookie = KeyValueStore.get().getString("HEADERCOOKIE", "")
        if (savedCookie != null) {
            request.a("cookie", savedCookie)
        }
        val response = chain.a(request.b())
        val host = originalRequest.k().i()
        if (host.isNotEmpty() && !response.m("set-cookie").isEmpty()) {
            val cookie = encodeCookie(response.m("set-cookie"))
            KeyValueStore.get().putString("HEADERCOOKIE", cookie)//存cookie
        }

        return response
    }
}
