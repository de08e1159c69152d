package com.ellero.app.data

/**
 * The WebAuthn authenticatorSelection criteria of PassKeyRegister, under the names the options JSON uses.
 */
data class AuthenticatorSelection(
    val authenticatorAttachment: String?,
    val requireResidentKey: Boolean,
    val residentKey: String?,
    val userVerification: String?
)
