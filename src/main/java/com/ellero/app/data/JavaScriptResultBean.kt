/*
 * Immutable pair of a method name and its string data payload.
 */
package com.ellero.app.data

data class JavaScriptResultBean(
    val data: String,
    val method: String
)
