/*
 * Account record whose fields, apart from id and state, are nullable and mutable, so callers can
 * update tokens in place.
 */
package com.ellero.app.data

import androidx.annotation.Keep

@Keep
data class Login(
    val id: Long,
    var email: String?,
    var tokenPwd: String?,
    var refreshToken: String?,
    var accessKey: String?,
    var accessToken: String?,
    var address: String?,
    var fileFlag: Long?,
    var fileId: String?,
    var login2fa: Long?,
    var loginType: Long?,
    var name: String?,
    var reBindTime: Long?,
    var state: Int,
    var token: String?,
    var updateTime: Long?,
)
