/*
 * Sensor listener base that adds a reset hook for a subclass's counting state.
 */
package motion

import android.hardware.SensorEventListener

internal abstract class MotionListener : SensorEventListener {
    abstract fun reset()
}
