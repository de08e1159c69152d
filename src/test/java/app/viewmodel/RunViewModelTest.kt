package app.viewmodel

import android.location.Location
import android.location.LocationManager
import android.os.Looper.getMainLooper
import android.util.Base64
import app.model.RunState
import app.route.RunPiece
import app.run.RunProto.RunOperation
import app.run.RunProto.RunRecord
import app.sport.RunTracker
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.plugin.common.MethodCall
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
import java.time.Duration

/**
 * The run page's view model as RunFragment and its binding drive it, against the run server
 * reached through "http_channel" (the test plays the Dart end). RunFragment and RunActivity
 * wait for ShareActivity (issue 11), and the run page's layout for the generated mapper
 * (its RunLoadingView binds its own layout), so the view model is driven directly here.
 */
@RunWith(RobolectricTestRunner::class)
class RunViewModelTest {

    private val calls = mutableListOf<MethodCall>()

    /** The Dart end's answers, by request path ("query") or, for invoked methods, by method. */
    private val answers = mutableMapOf<String, Any?>()

    @Before
    fun setUp() {
        FlutterBoost.instance().engine.dartExecutor.setDartMethodCallHandler("http_channel") { call, result: MethodChannel.Result ->
            calls += call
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

    private fun requests(path: String) = calls.filter { (it.arguments as? Map<*, *>)?.get("query") == path }

    private fun fix(lng: Double, lat: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        longitude = lng
        latitude = lat
        speed = 3f
        time = 0L
    }

    /** A run recorded for [seconds] seconds up to now. */
    private fun ranFor(seconds: Long) {
        val now = System.currentTimeMillis()
        RunTracker.segments.add(RunPiece().apply { startTime = now - seconds * 1000; endTime = now })
    }

    @Test
    fun theFirstFixStartsTheRunAndTheShoeSetsTheSpeedRange() {
        answers["/run2/r2/RunStart"] = mapOf("code" to 0, "data" to mapOf("id" to 4242))
        answers["/run2/r2/UserRun"] = mapOf("code" to 0, "data" to mapOf("shoeID" to 7, "curID" to 4242))
        answers["getShoeInfo"] = mapOf("speedMin" to 200, "speedMax" to 400, "props" to mapOf("quality" to 3))
        val viewModel = RunViewModel()
        // RunFragment starts the run when the tracker reports a fix while no run is active.
        RunTracker.stoppedLive.observeForever { if (it) viewModel.locateAndStart() }

        RunTracker.onLocationChanged(fix(121.4737, 31.2304))
        idle()

        assertTrue(RunTracker.isRunning())
        assertTrue(RunTracker.busy.get())
        assertEquals(4242L, RunTracker.startTime)
        assertEquals(121.4737 to 31.2304, RunTracker.startPoint!!.longitude() to RunTracker.startPoint!!.latitude())
        assertTrue(requests("/run2/r2/UserRun").isEmpty())

        // The shoe is fetched a second after the start: its limits in cm/s become km/h.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000))

        assertEquals(mapOf("id" to "7"), calls.single { it.method == "getShoeInfo" }.arguments)
        assertEquals(7.2, RunTracker.minSpeed, 1e-9)
        assertEquals(14.4, RunTracker.maxSpeed, 1e-9)
        assertEquals(3, viewModel.quality.get())
        assertEquals("7", RunTracker.sessionId)
    }

    @Test
    fun liveNumbersMarkTheSpeedInRangeOnlyBetweenTheShoesLimits() {
        val viewModel = RunViewModel()
        RunTracker.minSpeed = 7.2
        RunTracker.maxSpeed = 14.4
        RunTracker.activity = ActivityType.ACTIVITY_RUNNING
        RunTracker.distanceKm = 1.234

        val inRange = listOf(16.0, 14.4, 7.2, 7.1).map { speed ->
            RunTracker.avgSpeed = speed
            viewModel.refreshDisplay()
            viewModel.speedText.get() to viewModel.inTargetRange.get()
        }

        // The page shows the speed in white inside the range, in the warning colour outside it.
        assertEquals(listOf("16.00" to false, "14.40" to true, "7.20" to true, "7.10" to false), inRange)
        assertEquals("1.23", viewModel.distanceText.get())
        assertTrue(viewModel.runnable.get())
    }

    @Test
    fun pauseAndResumeSendTheirPacketsAndMoveTheTracker() {
        answers["/run2/r2/RunUpdate"] = mapOf("code" to 0, "success" to true, "data" to mapOf("gstEarn" to 0))
        answers["/run2/r2/RunRestart"] = mapOf("code" to 0, "data" to 4242)
        RunTracker.start()
        RunTracker.busy.set(true)
        RunTracker.onLocationChanged(fix(121.4737, 31.2304))
        val viewModel = RunViewModel()

        // The run page's pause button.
        viewModel.setRunning(1, true)

        assertEquals(2, RunTracker.status.get())
        assertTrue(RunTracker.saved)
        assertTrue(viewModel.started.get())
        idle()
        val params = requests("/run2/r2/RunUpdate").single().arguments as Map<*, *>
        val packet = Base64.decode((params["params"] as Map<*, *>)["data"] as String, Base64.DEFAULT)
        val record = RunRecord.parser().parseFrom(packet)
        assertEquals(RunOperation.Pause_Run.number, record.runOp)
        assertEquals(listOf(121.4737 to 31.2304), record.moveDataList.map { it.longitude to it.latitude })
        assertFalse(viewModel.stopRequested.get())

        // The run page's go-on button.
        viewModel.setRunning(2, true)

        assertTrue(RunTracker.isRunning())
        assertFalse(RunTracker.saved)
        assertFalse(viewModel.started.get())
        assertTrue(viewModel.finishing.get())
        idle()
        assertEquals(1, requests("/run2/r2/RunRestart").size)
        assertFalse(viewModel.finishing.get())
    }

    @Test
    fun aFinishedRunOver30SecondsGoesToSharingAndAShorterOneJustCloses() {
        answers["/run2/r2/RunUpdate"] = mapOf("code" to 0, "success" to true,
            "data" to mapOf("gstEarn" to 37, "earnMode" to 1, "cheatState" to 0, "id" to 4242, "startT" to 1))
        RunTracker.start()
        RunTracker.busy.set(true)
        ranFor(31)
        val longRun = RunViewModel()

        longRun.sendRunState(RunState.RUN_FINISH)
        idle()

        assertTrue(longRun.distanceReachedEvent.value!!)
        assertFalse(longRun.finishEvent.value!!)
        assertEquals(37, RunTracker.finishedRun!!.gstEarn)
        assertFalse(RunTracker.busy.get())
        assertEquals(ActivityType.ACTIVITY_OTHER, RunTracker.activity)

        RunTracker.reset()
        RunTracker.start()
        RunTracker.busy.set(true)
        RunTracker.segments.clear()
        ranFor(30)
        val shortRun = RunViewModel()

        shortRun.sendRunState(RunState.RUN_FINISH)
        idle()

        assertTrue(shortRun.finishEvent.value!!)
        assertFalse(shortRun.distanceReachedEvent.value!!)
        assertTrue(RunTracker.busy.get())
    }
}
