/*
 * Holds one shoe record whose fields are all nullable with defaults, so any may be omitted; only
 * id, shoeName and otdLog are mutable.
 */
package com.ellero.app.data

data class ShoeData(
    val dataID: Long? = 0,
    val holes: List<Hole>? = emptyList(),
    var id: Long? = 0,
    val level: Int? = 0,
    val quality: Int? = 1,
    val shoeImg: String? = "",
    var shoeName: String? = "",
    val spdMax: Int? = 0,
    val spdMin: Int? = 0,
    val state: Int? = 0,
    val type: Int? = 0,
    val feetType: Int? = 0,
    val otd: String? = "",
    var otdLog: Long? = 20001
)
