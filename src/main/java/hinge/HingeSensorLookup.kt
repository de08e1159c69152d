package hinge

import android.hardware.Sensor
import android.hardware.SensorManager

/**
 * Finds the device's hinge angle sensor, the one that reports the angle between the two halves of
 * a foldable device.
 */
internal class HingeSensorLookup(private val sensorManager: SensorManager) {

    /** The hinge angle sensor, or null when the device has none. */
    fun find(): Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_HINGE_ANGLE)
}
