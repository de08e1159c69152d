/*
 * Answers the Flutter method call hasHingeAngleSensor with whether HingeSensorLookup finds a
 * sensor; any other method name is reported as not implemented.
 */
package hinge

import android.hardware.SensorManager
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

internal class HingeMethodHandler(private val sensorManager: SensorManager) :
    MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method == "hasHingeAngleSensor") result.success(
            HingeSensorLookup(sensorManager).find() != null
        ) else result.notImplemented()
    }
}
