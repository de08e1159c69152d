package hinge

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import io.flutter.plugin.common.EventChannel

/**
 * Sends each hinge angle reading (degrees, 0 to 360) to the Flutter stream as it arrives.
 */
internal class HingeSensorListener(private val events: EventChannel.EventSink) : SensorEventListener {

    override fun onSensorChanged(event: SensorEvent) {
        events.success(event.values[0])
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
