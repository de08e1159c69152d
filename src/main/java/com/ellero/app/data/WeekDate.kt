/*
 * One day in a week strip; date, isTaskOk and todayText stay mutable.
 */
package com.ellero.app.data

data class WeekDate(
    val dayOfWeek: String,
    var date: Int,
    val isToday: Boolean = false,
    val isFutureDate: Boolean,
    var isTaskOk: Boolean = false,
    var todayText: String
) {

}
