/*
 * Passkey registration options; only challenge is var, so it can be replaced after construction.
 */
package com.ellero.app.data

import androidx.annotation.Keep

@Keep
data class PassKeyRegister(
    val attestation: String,
    val authenticatorSelection: AuthenticatorSelection,
    var challenge: String,
    val pubKeyCredParams: List<PubKeyCredParam>,
    val rp: Rp,
    val timeout: Int,
    val user: User
)
