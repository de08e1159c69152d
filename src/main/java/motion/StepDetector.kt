/*
 * Consumes accelerometer events: it forwards the raw axes and, unless RunTracker.saved is true,
 * feeds the vector magnitude into processMagnitude. That method uses detectPeak to find peaks and
 * valleys. A peak at least minInterval ms after the last accepted step whose peak-to-valley
 * difference reaches threshold goes to registerStep. A difference that reaches minThreshold
 * updates threshold through adaptThreshold. registerStep reports through stepCallback only after
 * ten steps in a row, each within three seconds of the previous one.
 */
package motion

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import kotlin.math.sqrt
import logging.Logger
import app.sport.RunTracker

/*
Detects steps from peaks of the accelerometer magnitude, using a threshold
that adapts to the recent peak-to-valley differences.
 */
internal class StepDetector(
    private val context: Context,
    private val stepCallback: ValueConsumer<Int>,
    private val accelerationCallback: TripleConsumer<Float, Float, Float>
) : MotionListener() {
    private var risingCount = 0
    private var lastRisingCount = 0
    private var wasRising = false
    private var peak = .0f
    private var valley = .0f
    private var lastStepTime = 0L
    private var previousStepTime = 0L
    private var lastSampleTime = 0L
    private var magnitude = .0f
    private var previousMagnitude = .0f
    private var stepStreak = 0
    private var stepCount = 0
    private var previousEventTime = 0L
    private var lastEventTime = 0L
    private var accumulatedInterval = 0L
    private var axisValues = FloatArray(3)
    private val historySize = 4
    /**
     * Holds the most recent peak-to-valley differences; historyCount tracks how many slots are
     * filled, up to historySize.
     */
    private var deltaHistory = FloatArray(historySize)
    private var historyCount = 0
    private val minThreshold = 1.3f
    private var threshold = 2.0f
    private var minInterval = 250
    private var rising = false

    override fun reset() {
        stepCount = 0
    }

    private fun computeThreshold(list: FloatArray, size: Int): Float {
        var sum = 0.0f
        for (i in 0 until size) sum += list[i]
        // Divides by historySize whatever size is passed. For example, deltas 5, 6, 7 and 8
        // average 6.5, which falls in the 4 to 7 band and gives 2.3.
        val average = sum / historySize
        return when {
            average >= 8f -> 4.3f
            average in 7f..<8f -> 3.3f
            average in 4f..<7f -> 2.3f
            average in 3f..<4f -> 2.0f
            else -> 1.3f
        }
    }

    private fun registerStep() {
        previousEventTime = lastEventTime
        lastEventTime = System.currentTimeMillis()
        // Steps more than 3000 ms apart restart the streak at 1. The first call also lands here,
        // because previousEventTime starts at 0.
        if (lastEventTime - previousEventTime <= 3000) {
            accumulatedInterval += lastEventTime - previousEventTime
            if (stepStreak < 9) {
                stepStreak++
            } else if (stepStreak == 9) {
                stepStreak++
                stepCount += stepStreak
                notifyStep()
            } else {
                stepCount++
                notifyStep()
            }
        } else stepStreak = 1
    }

    private fun processMagnitude(side: Float) {
        if (previousMagnitude == 0.0f) previousMagnitude = side else {
            if (detectPeak(side, previousMagnitude)) {
                previousStepTime = lastStepTime
                lastSampleTime = System.currentTimeMillis()
                // Both checks measure from the previously accepted step, so a peak that counts as
                // a step can also update the threshold.
                if (lastSampleTime - previousStepTime >= minInterval && peak - valley >= threshold) {
                    lastStepTime = lastSampleTime
                    registerStep()
                }
                if (lastSampleTime - previousStepTime >= minInterval && peak - valley >= minThreshold) {
                    lastStepTime = lastSampleTime
                    threshold = adaptThreshold(peak - valley)
                }
            }
        }
        previousMagnitude = side
    }

    private fun detectPeak(close: Float, far: Float): Boolean {
        // A peak is a turn from rising to falling after at least two rising samples, or at a value
        // of 20 or more; a turn from falling to rising records a valley. Both store the earlier
        // sample, far.
        wasRising = rising
        if (close >= far) {
            rising = true
            ++risingCount
        } else {
            lastRisingCount = risingCount
            risingCount = 0
            rising = false
        }
        return if (!rising && wasRising && (lastRisingCount >= 2 || far >= 20.0f)) {
            peak = far
            true
        } else if (!wasRising && rising) {
            valley = far
            false
        } else false
    }

    private fun adaptThreshold(delta: Float): Float {
        var threshold = threshold
        // The first four deltas only fill the history and leave threshold unchanged. After that
        // the threshold comes from the history before the new delta is shifted in and the oldest
        // one is dropped.
        if (historyCount < historySize) {
            deltaHistory[historyCount] = delta
            historyCount++
        } else {
            threshold = computeThreshold(deltaHistory,
                historySize
            )
            for (i in 1 until historySize) deltaHistory[i - 1] = deltaHistory[i]
            deltaHistory[historySize - 1] = delta
        }
        return threshold
    }

    private fun notifyStep() {
        stepCallback.accept(stepCount)
    }

    override fun onAccuracyChanged(sensor: Sensor?, i: Int) =
        Logger.log("sensor", sensor?.name, sensor?.stringType, sensor?.vendor, i.toString())

    override fun onSensorChanged(event: SensorEvent) {
        if (Sensor.TYPE_ACCELEROMETER == event.sensor.type) {
            for (i in 0..2) axisValues[i] = event.values[i]
            accelerationCallback.accept2(
                axisValues[0],
                axisValues[1],
                axisValues[2]
            )
            // While saved, the raw axes are still forwarded but step detection stops.
            if (RunTracker.saved) return
            magnitude = sqrt(
                (axisValues[0] * axisValues[0] + axisValues[1] * axisValues[1] + axisValues[2] * axisValues[2]).toDouble()
            ).toFloat()
            processMagnitude(magnitude)
        }
    }
}
