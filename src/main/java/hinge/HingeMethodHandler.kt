package hinge

import android.hardware.SensorManager
import fh.i_2
import fh.j_2

internal class HingeMethodHandler(private val sensorManager: SensorManager) :
    j_2.c_2 {
    override fun g(call: i_2, result: j_2.d_2) {
        // Only hasHingeAngleSensor is answered; any other method name goes to result.c().
        if (call.a == "hasHingeAngleSensor") result.a(
            HingeSensorLookup(sensorManager).find() != null
        ) else result.c()
    }
}
