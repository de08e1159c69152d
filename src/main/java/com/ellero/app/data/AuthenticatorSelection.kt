package com.ellero.app.data

/**
 * Field names mirror the WebAuthn authenticatorSelection of the creation options.
 */
data class AuthenticatorSelection(
    val authenticatorAttachment: String?,
    val requireResidentKey: Boolean,
    val residentKey: String?,
    val userVerification: String?
)
