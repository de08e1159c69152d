/*
 * Exercises RunController against the Dart side of FlutterBoost's engine. It checks the events
 * RunController handles on the event channel, and the requests restoreRunState makes over
 * "http_channel", answered by query path. The event test checks the runStatus reply, the mute flag
 * in KeyValueStore and the homepage flag. The restore tests check which requests go out and what
 * lands in RunTracker or specialState.
 */
package app.route

import android.os.Looper.getMainLooper
import app.nav.RunUrls
import app.sport.RunTracker
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.plugin.common.MethodCall
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.KeyValueStore

/** Run status events and the server's run state, through the stand-in's channels. */
@RunWith(RobolectricTestRunner::class)
class RunControllerTest {

    /**
     * A getter, so each use reads the executor of the current FlutterBoost engine.
     */
    private val dart get() = FlutterBoost.instance().engine.dartExecutor
    private val requests = mutableListOf<MethodCall>()

    /** The Dart end answers "http_channel" requests by query. */
    private fun serverAnswers(answers: Map<String, Map<String, Any?>>) {
        // A query missing from answers gets a null reply.
        dart.setDartMethodCallHandler("http_channel") { call, result ->
            requests += call
            result.success(answers[call.argument<String>("query")])
        }
    }

    @After
    fun tearDown() {
        // RunController and RunTracker are objects that live for the whole test process, so
        // listeners, specialState and the tracked run are cleared here to keep them out of the
        // next test.
        RunController.unregisterListeners()
        RunController.specialState = false
        RunTracker.reset()
    }

    @Test
    fun flutterEventsAreAnsweredStoredAndFollowed() {
        val sent = mutableListOf<MethodCall>()
        dart.setDartMethodCallHandler(FlutterBoost.EVENT_CHANNEL) { call, result ->
            sent += call
            result.success(null)
        }
        RunController.registerRunListeners()
        RunController.registerHomepageListener()
        // Marks a run as in progress; the runStatus reply must report this as isRunning true.
        RunTracker.busy.set(true)

        // runStatus_native asks for the state; sound with value false must set mute to true;
        // ishomepage with false must clear onHomepage.
        dart.invokeNativeMethod(FlutterBoost.EVENT_CHANNEL, "runStatus_native", mapOf<String, Any>(), null)
        dart.invokeNativeMethod(FlutterBoost.EVENT_CHANNEL, "sound", mapOf("value" to false), null)
        dart.invokeNativeMethod(FlutterBoost.EVENT_CHANNEL, "ishomepage", mapOf("v" to false), null)
        shadowOf(getMainLooper()).idle()

        // Only the runStatus reply went out; the sound and ishomepage events are handled without
        // sending anything back.
        assertEquals(listOf("runStatus"), sent.map { it.method })
        assertEquals(mapOf("isRunning" to true), sent.single().arguments)
        assertTrue(KeyValueStore.getInstance().getBoolean("mute", false))
        assertFalse(RunController.onHomepage)
    }

    @Test
    fun anUnfinishedRunOnTheServerIsRestoredIntoTheTracker() {
        serverAnswers(mapOf(
            RunUrls.userRunPath to mapOf("code" to 0, "data" to mapOf("curID" to 1718000000000L, "runState" to 2000)),
            RunUrls.runDataPath to mapOf("code" to 0, "data" to mapOf("dis" to 25000, "steps" to 3100,
                "startT" to 1718000000000L, "endT" to 1718000600000L))))

        RunController.restoreRunState()
        shadowOf(getMainLooper()).idle()

        assertEquals(listOf(RunUrls.userRunPath, RunUrls.runDataPath), requests.map { it.argument<String>("query") })
        // The RunData request carries curID written as a string under runID.
        assertEquals(mapOf("runID" to "1718000000000"), requests[1].argument<Map<String, Any>>("params"))
        // The restored run leaves status at 2 and busy set.
        assertEquals(2, RunTracker.status.get())
        assertTrue(RunTracker.busy.get())
        // dis 25000 turns into distanceKm 2.5, a factor of 10000.
        assertEquals(2.5, RunTracker.distanceKm, 0.0)
        assertEquals(3100, RunTracker.stepCount)
        assertEquals(1718000000000L, RunTracker.startTime)
    }

    @Test
    fun aRunBeingSettledMarksTheSpecialStateAndLoadsNothing() {
        serverAnswers(mapOf(
            RunUrls.userRunPath to mapOf("code" to 0, "data" to mapOf("curID" to 1718000000000L, "runState" to 3500))))

        RunController.restoreRunState()
        shadowOf(getMainLooper()).idle()

        assertEquals(listOf(RunUrls.userRunPath), requests.map { it.argument<String>("query") })
        assertTrue(RunController.specialState)
        // Nothing was loaded, so the tracker's status is still 0.
        assertEquals(0, RunTracker.status.get())
    }
}
