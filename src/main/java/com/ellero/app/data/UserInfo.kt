/*
 * Holds a fuller user profile, adding email, daily limits, run settings and rename flag to the
 * account and energy fields.
 */
package com.ellero.app.data

/**
 * Every field is read-only, and only runCycle has a default of 0; unlike UserData, id, shoeId and
 * ctime are Int.
 */
data class UserInfo(
    val accessKey: String,
    val account: String,
    val availableEnergy: Int,
    val continuous: Int,
    val ctime: Int,
    val dailyEnergy: Int,
    val email: String,
    val ggtLimit: Int,
    val ggtToday: Int,
    val ico: String,
    val id: Int,
    val lastT: Long,
    val level: Int,
    val ltime: Long,
    val miss: Int,
    val name: String,
    val reName: Boolean,
    val runCycle: Int = 0,
    val runDay: Long,
    val runType: Int,
    val sex: Int,
    val shoeId: Int,
    val state: Int,
    val totalEnergy: Int
)
