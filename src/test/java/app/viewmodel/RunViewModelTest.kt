/*
 * Tests RunViewModel's display rules and run-state rules. The Dart end is a handler that answers
 * each channel call from the answers map, keyed by the call's query or, when there is none, by its
 * method name. RunTracker keeps the run's state outside the view model, so setUp prepares its
 * track store and tearDown resets it and clears idleLocation, which keeps one test's run out of
 * the next. The results of sendRunState arrive through the main looper, hence the idle calls
 * before the checks.
 */
package app.viewmodel

import android.os.Looper.getMainLooper
import app.model.RunState
import app.route.RunPiece
import app.sport.RunTracker
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.plugin.common.MethodChannel
import model.ActivityType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rules of the run page's view model, against the run server reached through "http_channel"
 * (the test plays the Dart end). The run screen's jobs are tested through RunActivity in
 * com.ellero.app.ui.RunActivityTest.
 */
@RunWith(RobolectricTestRunner::class)
class RunViewModelTest {

    /** The Dart end's answers, by request path ("query") or, for invoked methods, by method. */
    private val answers = mutableMapOf<String, Any?>()

    @Before
    fun setUp() {
        // A key missing from answers is answered with success(null), not as not implemented.
        FlutterBoost.instance().engine.dartExecutor.setDartMethodCallHandler("http_channel") { call, result: MethodChannel.Result ->
            val query = (call.arguments as? Map<*, *>)?.get("query") as? String
            result.success(answers[query ?: call.method])
        }
        RunTracker.initTrackStore()
    }

    @After
    fun tearDown() {
        RunTracker.reset()
        RunTracker.idleLocation = null
    }

    private fun idle() = shadowOf(getMainLooper()).idle()

    /** A run recorded for [seconds] seconds up to now. */
    private fun ranFor(seconds: Long) {
        val now = System.currentTimeMillis()
        RunTracker.segments.add(RunPiece().apply { startTime = now - seconds * 1000; endTime = now })
    }

    @Test
    fun liveNumbersMarkTheSpeedInRangeOnlyBetweenTheShoesLimits() {
        val viewModel = RunViewModel()
        // Both limits count as in range: 14.4 and 7.2 are in, while 16.0 and 7.1 fall outside.
        RunTracker.minSpeed = 7.2
        RunTracker.maxSpeed = 14.4
        RunTracker.activity = ActivityType.ACTIVITY_RUNNING
        // 1.234 km is shown with two decimals, as 1.23.
        RunTracker.distanceKm = 1.234

        val inRange = listOf(16.0, 14.4, 7.2, 7.1).map { speed ->
            RunTracker.avgSpeed = speed
            viewModel.refreshDisplay()
            viewModel.speedText.get() to viewModel.inTargetRange.get()
        }

        // The page shows the speed in white inside the range, in the warning colour outside it.
        assertEquals(listOf("16.00" to false, "14.40" to true, "7.20" to true, "7.10" to false), inRange)
        assertEquals("1.23", viewModel.distanceText.get())
        // runnable is true here, with the activity set to ACTIVITY_RUNNING.
        assertTrue(viewModel.runnable.get())
    }

    @Test
    fun aFinishedRunOver30SecondsGoesToSharingAndAShorterOneJustCloses() {
        // A finish answered with earnings, so gstEarn 37 is expected on RunTracker.finishedRun.
        answers["/run2/r2/RunUpdate"] = mapOf("code" to 0, "success" to true,
            "data" to mapOf("gstEarn" to 37, "earnMode" to 1, "cheatState" to 0, "id" to 4242, "startT" to 1))
        RunTracker.start()
        RunTracker.busy.set(true)
        // 31 seconds is over the 30-second limit; the second half of the test uses exactly 30
        // seconds, which is not.
        ranFor(31)
        val longRun = RunViewModel()

        longRun.sendRunState(RunState.RUN_FINISH)
        idle()

        // Over the limit, the page goes on to sharing instead of closing, and the run is ended:
        // busy is cleared and the activity goes back to ACTIVITY_OTHER.
        assertTrue(longRun.distanceReachedEvent.value!!)
        assertFalse(longRun.finishEvent.value!!)
        assertEquals(37, RunTracker.finishedRun!!.gstEarn)
        assertFalse(RunTracker.busy.get())
        assertEquals(ActivityType.ACTIVITY_OTHER, RunTracker.activity)

        // The tracker is reset and its segments cleared, so the 31-second piece is not added to
        // the 30-second one.
        RunTracker.reset()
        RunTracker.start()
        RunTracker.busy.set(true)
        RunTracker.segments.clear()
        ranFor(30)
        val shortRun = RunViewModel()

        shortRun.sendRunState(RunState.RUN_FINISH)
        idle()

        // At exactly 30 seconds the page only closes, and busy stays set.
        assertTrue(shortRun.finishEvent.value!!)
        assertFalse(shortRun.distanceReachedEvent.value!!)
        assertTrue(RunTracker.busy.get())
    }

    @Test
    fun aRunUpdateAnsweredWithoutEarningsLeavesTheProgressAlone() {
        // A null data field means the update succeeds but carries no earnings, so the update event
        // fires while progressRatio stays at 0.
        answers["/run2/r2/RunUpdate"] = mapOf("code" to 0, "success" to true, "data" to null)
        RunTracker.start()
        val viewModel = RunViewModel()

        viewModel.sendRunState(RunState.RUN_UPDATE)
        idle()

        assertTrue(viewModel.updateEvent.value!!)
        assertEquals(0.0, viewModel.progressRatio.get(), 0.0)
    }
}
