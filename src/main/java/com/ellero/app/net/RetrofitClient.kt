package com.ellero.app.net

import logging.Logger

import ol.z_2

import pn.u_2

import java.util.concurrent.TimeUnit

object RetrofitClient {
    /**
     * All four timeouts are 20 seconds. RequestInterceptor is added before ResponseInterceptor.
     */
    internal val okHttpClient: z_2 by lazy {
        z_2.a_2()
            .e(20L, TimeUnit.SECONDS)
            .g(20L, TimeUnit.SECONDS)
            .Q(20L, TimeUnit.SECONDS)
            .e0(20L, TimeUnit.SECONDS)
            .a(RequestInterceptor())
            .a(ResponseInterceptor())
            .a(
                cm.a_2()
                    .c(
                        cm.a_2.a_3.BASIC
                    )
            )
            .d()
    }

    /**
     * BASE_URL is read once, on first access. Later changes to ApiUrl.BASE_URL do not reach this
     * instance.
     */
    val retrofit: u_2 by lazy {
        Logger.log("-----------baseurl" + ApiUrl.BASE_URL)
        u_2.b_2()
            .b(ApiUrl.BASE_URL)
            .a(qn.a_2.f())
            .f(okHttpClient)
            .d()
    }


}
