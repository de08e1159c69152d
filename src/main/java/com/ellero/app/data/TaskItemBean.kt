/*
 * Tracks a list item's original and current positions plus its height.
 */
package com.ellero.app.data

data class TaskItemBean(
    // 列表的初始位置
    val position: Int,
    // 当前处于list的位置
    val nowPosition: Int,
    val height: Int
)
