/*
 * Streams hinge sensor readings to Flutter over an event channel. The sensor is looked up once, at
 * construction. onListen ends the stream at once when there is no sensor; otherwise it registers a
 * HingeSensorListener. onCancel unregisters that listener.
 */
package hinge

import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import io.flutter.plugin.common.EventChannel

internal class HingeStreamHandler(private val sensorManager: SensorManager) :
    EventChannel.StreamHandler {
    private var listener: SensorEventListener? = null
    private val sensor: Sensor? = findSensor()

    override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
        if (events == null) return
        val sensor = sensor
        if (sensor == null) events.endOfStream() else {
            // Unregisters any listener left from an earlier onListen, so two are never registered
            // at the same time.
            listener?.let(sensorManager::unregisterListener)
            listener = HingeSensorListener(events)
            sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    override fun onCancel(arguments: Any?) {
        sensorManager.unregisterListener(listener)
        listener = null
    }

    private fun findSensor() = HingeSensorLookup(sensorManager).find()
}
