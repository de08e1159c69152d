/*
 * Turns the cumulative hardware step counter into a session count: it reports the steps since a
 * baseline plus the steps accumulated from earlier segments. While RunTracker.saved is true,
 * progress is folded into accumulated and nothing is reported.
 */
package motion

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import logging.Logger
import app.sport.RunTracker

internal class StepCounterListener(
    private val context: Context,
    private val stepCallback: ValueConsumer<Int>
) : MotionListener() {
    /**
     * Zero means no baseline is set; the next reading taken while not saved becomes the baseline.
     */
    private var baseline = 0
    private var accumulated = 0
    private var lastReading = 0
    override fun reset() {
        baseline = 0
        accumulated = 0
    }

    override fun onAccuracyChanged(sensor: Sensor?, i: Int) =
        Logger.log("sensor", sensor?.name, sensor?.stringType, sensor?.vendor, i.toString())

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_STEP_COUNTER) {
            val reading = event.values[0].toInt()
            if (reading < 0) return
            // A jump of more than 500 since the previous reading counts as a break. For example,
            // with baseline 100, last reading 150 and new reading 800, 50 is added to accumulated
            // and 800 becomes the new baseline with no report. A later reading of 810 then reports
            // 60.
            if (baseline > 0 && reading - lastReading > 500) {
                accumulated += lastReading - baseline
                baseline = 0
            }
            lastReading = reading
            if (RunTracker.saved) {
                if (baseline != 0 && reading >= baseline) {
                    accumulated += reading - baseline
                    baseline = 0
                }
            } else if (baseline == 0) baseline = reading
            else if (reading >= baseline) stepCallback.accept(reading - baseline + accumulated)
        }
    }
}
