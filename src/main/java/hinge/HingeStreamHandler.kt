package hinge

import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import fh.c_2

internal class HingeStreamHandler(private val sensorManager: SensorManager) :
    c_2.d_2 {
    private var listener: SensorEventListener? = null
    private val sensor: Sensor? = findSensor()

    override fun a(arguments: Any?, events: c_2.b_2?) {
        if (events == null) return
        val sensor = sensor
        // With no sensor, events.c() is called and nothing is registered. Otherwise the old
        // listener is unregistered first so only one stays active.
        if (sensor == null) events.c() else {
            listener?.let(sensorManager::unregisterListener)
            listener = HingeSensorListener(events)
            sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    override fun b(arguments: Any?) {
        sensorManager.unregisterListener(listener)
        listener = null
    }

    private fun findSensor() = HingeSensorLookup(sensorManager).find()
}
