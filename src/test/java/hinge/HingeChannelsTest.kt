/*
 * Checks the hinge sensor's two channels, which MyApplication registers on FlutterBoost's engine:
 * a method channel that reports whether a hinge angle sensor exists, and an event channel that
 * streams its angle. The test plays the Dart side by invoking the method channel and listening on
 * the event channel directly. Replies are collected in answers and stream events in events, both
 * as strings where not plain values. The app finds the sensor only after it is added and onCreate
 * runs again; without it the stream ends at once.
 */
package hinge

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper.getMainLooper
import com.ellero.app.MyApplication
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** The hinge sensor's channels, set on the engine by MyApplication; the test plays the Dart end. */
@RunWith(RobolectricTestRunner::class)
class HingeChannelsTest {

    private val info = "com.microsoft.flutterdualscreen/hinge_info"
    private val angle = "com.microsoft.flutterdualscreen/hinge_angle"
    private val dart get() = FlutterBoost.instance().engine.dartExecutor
    private val sensorManager get() =
        RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * Each method-channel reply in order, with errors and notImplemented recorded as strings.
     */
    private val answers = mutableListOf<Any?>()
    /**
     * Stream events as "angle", "error" or "end" strings, in arrival order.
     */
    private val events = mutableListOf<String>()
    private val sink = object : EventChannel.EventSink {
        override fun success(event: Any?) { events += "angle $event" }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { events += "error $errorCode" }
        override fun endOfStream() { events += "end" }
    }
    private val result = object : MethodChannel.Result {
        override fun success(result: Any?) { answers += result }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answers += "error $errorCode" }
        override fun notImplemented() { answers += "notImplemented" }
    }

    @Test
    fun onAFoldableTheSensorIsReportedAndItsAnglesStreamUntilCancelled() {
        val hinge = ShadowSensor.newInstance(Sensor.TYPE_HINGE_ANGLE)
        shadowOf(sensorManager).addSensor(hinge)
        // The app starts on a device that has the sensor.
        (RuntimeEnvironment.getApplication() as MyApplication).onCreate()

        dart.invokeNativeMethod(info, "hasHingeAngleSensor", null, result)
        dart.listenNativeStream(angle, null, sink)
        shadowOf(getMainLooper()).idle()
        // An angle of 135 reaches the stream as the float 135.0.
        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(hinge, floatArrayOf(135f)).build())
        shadowOf(getMainLooper()).idle()
        // Cancelling must unregister the sensor listener, which the last assert checks.
        dart.cancelNativeStream(angle, null)
        shadowOf(getMainLooper()).idle()

        assertEquals(listOf<Any?>(true), answers)
        assertEquals(listOf("angle 135.0"), events)
        assertTrue(shadowOf(sensorManager).listeners.isEmpty())
    }

    @Test
    fun withoutAHingeTheStreamEndsAtOnceAndOtherMethodsAreNotImplemented() {
        dart.invokeNativeMethod(info, "hasHingeAngleSensor", null, result)
        // hingeAngle is not a method this channel answers.
        dart.invokeNativeMethod(info, "hingeAngle", null, result)
        dart.listenNativeStream(angle, null, sink)
        shadowOf(getMainLooper()).idle()

        assertEquals(listOf<Any?>(false, "notImplemented"), answers)
        assertEquals(listOf("end"), events)
        // No listener is registered when the sensor is absent.
        assertTrue(shadowOf(sensorManager).listeners.isEmpty())
    }
}
