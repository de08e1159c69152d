/*
 * Passes the three axis values of each accelerometer event to the acceleration callback and logs
 * accuracy changes; events from other sensor types are ignored.
 */
package motion

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import logging.Logger

internal class AccelerometerListener(
    private val context: Context,
    private val accelerationCallback: TripleConsumer<Float, Float, Float>
) : MotionListener() {
    /**
     * Keeps no counting state, so reset only writes a log entry.
     */
    override fun reset() {
        Logger.log("sensor", "stop")
    }

    override fun onAccuracyChanged(sensor: Sensor?, i: Int) =
        Logger.log("sensor", sensor?.name, sensor?.stringType, sensor?.vendor, i.toString())

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            // values[0], values[1] and values[2] go to the callback's three arguments in that
            // order.
            val r = event.values[0]
            val side = event.values[1]
            val far = event.values[2]
            accelerationCallback.accept2(r, side, far)
        }
    }
}
