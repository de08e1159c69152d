/*
 * Copies a snapshot of RunTracker's distance, average speed and duration into three bound text
 * fields each time refreshStats is called.
 */
package app.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.sport.RunTracker
import app.util.TimeFormatter

class RunStatsViewModel : ViewModel() {

    val distanceText = ObservableField<String>("")
    val speedText = ObservableField<String>("")
    val durationText = ObservableField<String>("")

    fun refreshStats() {
        val tracker = RunTracker
        distanceText.set("${tracker.formattedDistance}km")

        val speed = tracker.avgSpeed
        // A NaN speed shows as 0.0; otherwise one decimal is shown in the default locale, so 3.456
        // becomes 3.5.
        val display = if (speed.isNaN()) "0.0" else String.format("%.1f", speed)
        speedText.set(display)

        durationText.set(TimeFormatter.formatDuration(tracker.durationSeconds()))
    }
}
