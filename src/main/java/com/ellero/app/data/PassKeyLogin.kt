/*
 * Passkey sign-in options; allowCredentials holds untyped entries that callers must cast.
 */
package com.ellero.app.data

import androidx.annotation.Keep

@Keep
data class PassKeyLogin(
    val allowCredentials: List<Any>,
    val challenge: String,
    val rpId: String,
    val timeout: Int,
    val userVerification: String
)
