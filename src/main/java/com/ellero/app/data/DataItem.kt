package com.ellero.app.data

/**
 * One entry of the /run2/runDailyRate list, one per run cycle in order. rate is in tenths of a
 * percent: 955 stands for 95.5%.
 */
data class DataItem(
    val rate: Int
)
