/*
 * Wraps an integer code with a read-only list of DataItem entries.
 */
package com.ellero.app.data

data class RunDailyRate(
    val code: Int,
    val data: List<DataItem>
)
