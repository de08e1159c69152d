/*
 * Holds a name fixed at construction and an id callers may reassign.
 */
package com.ellero.app.data

data class Rp(
    val name: String,
    var id: String,
)
