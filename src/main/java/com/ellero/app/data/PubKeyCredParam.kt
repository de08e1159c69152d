/*
 * Immutable value holding an integer alg and a type string.
 */
package com.ellero.app.data

data class PubKeyCredParam(
    val alg: Int,
    val type: String
)
