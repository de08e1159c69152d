/*
 * Pairs a method name with its list of string arguments.
 */
package com.ellero.app.data

data class SmsParams(
    val method: String,
    val params: List<String>
)
