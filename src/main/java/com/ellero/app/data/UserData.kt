/*
 * Holds one user's account record as a value type: identity, access key, energy counters, level
 * and state.
 */
package com.ellero.app.data

/**
 * Only ico and ltime can be reassigned; omitted ctime and ltime default to 0, ico to "1".
 */
data class UserData(
    val account: String,
    val accessKey: String,
    val availableEnergy: Int,
    val ctime: Long = 0L,
    val dailyEnergy: Int,
    val gstD: Int,
    val gstL: Int,
    var ico: String = "1",
    val id: Long,
    val invite: String,
    val level: Int,
    var ltime: Long = 0L,
    val name: String,
    val sex: Int,
    val shoeId: Long,
    val state: Int,
    val totalEnergy: Int
)
