/*
 * Immutable value pairing a gem id with its quality and type.
 */
package com.ellero.app.data

import androidx.annotation.Keep

@Keep
data class Hole(
    val dataID: Int,
    val gemId: Int,
    val quality: Int,//质量
    val type: Int//宝石类型
)
