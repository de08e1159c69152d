/*
 * Tests the shared RunTracker object on its own. It covers location fixes taken during a run and
 * how they appear in the protobuf RunRecord that buildRunPacket encodes, and paused time being
 * left out of the active duration. It also covers the earn mode taken from a restored run's
 * detail, and how long trace samples keep being resent. Tests that build packets call
 * initTrackStore first, and every test ends with reset so no state carries over.
 */
package app.sport

import android.location.Location
import android.location.LocationManager
import app.constants.EarnMode
import app.model.RunState
import app.run.RunProto.RunRecord
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RunTrackerTest {

    @After
    fun tearDown() {
        RunTracker.reset()
    }

    /**
     * A GPS fix at the given point with a fixed speed and a zero timestamp, so fixes differ only
     * in position.
     */
    private fun fix(lng: Double, lat: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        longitude = lng
        latitude = lat
        speed = 3f
        time = 0L
    }

    @Test
    fun fixesWhileRunningGoIntoTheRunRecord() {
        RunTracker.initTrackStore()
        RunTracker.start()
        val route = listOf(121.4737 to 31.2304, 121.4747 to 31.2314, 121.4757 to 31.2324)
        route.forEach { (lng, lat) -> RunTracker.onLocationChanged(fix(lng, lat)) }

        // The packet is a serialized RunRecord; parsing it back shows the points it carries.
        val record = RunRecord.parser().parseFrom(RunTracker.buildRunPacket(RunState.RUN_UPDATE))

        assertEquals(route, record.moveDataList.map { it.longitude to it.latitude })
        // Trace items hold coordinates as millionths of a degree cut to Int, longitude as sequence
        // and latitude as index; the expected values use the same toInt() conversion, so any
        // floating-point rounding matches.
        assertEquals(route.map { (lng, lat) -> (lng * 1000000).toInt() to (lat * 1000000).toInt() },
            record.traceItemsList.map { it.sequence to it.index })
        // The first packet built after start carries index 1.
        assertEquals(1, record.index)
    }

    @Test
    fun pausedTimeIsLeftOutOfTheDuration() {
        RunTracker.start()
        // Real sleeps: about 0.6 s running, 1 s paused and 0.5 s running again give roughly 1.1 s
        // active and 1 s paused; the ranges allow for scheduler delay.
        Thread.sleep(600)
        RunTracker.pause()
        Thread.sleep(1000)
        RunTracker.resume()
        Thread.sleep(500)
        RunTracker.pause()

        val active = app.route.RunPiece.totalDuration(RunTracker.segments)
        assertTrue("active $active", active in 1000L..1500L)
        assertTrue("paused ${RunTracker.pausedSeconds()}", RunTracker.pausedSeconds() in 0.9f..1.4f)
        // About 1.1 s of active time gives durationSeconds 1, so it counts whole seconds.
        assertEquals(1L, RunTracker.durationSeconds())
    }

    @Test
    fun aRestoredRunTakesTheServersEarnMode() {
        // Only the earnMode key is given; afterwards activeRun is non-null and holds the mode
        // whose value matches.
        RunTracker.applyEarnDetail(mapOf("earnMode" to EarnMode.Earn_Mode_Rent.value))

        assertEquals(EarnMode.Earn_Mode_Rent, RunTracker.activeRun!!.earnMode)
    }

    @Test
    fun traceSamplesAreSentAgainForTwoMinutesOnly() {
        RunTracker.initTrackStore()
        val now = System.currentTimeMillis()
        // A track start 10 s back puts the first point inside the two-minute window, so the first
        // packet carries its sample.
        RunTracker.setTrackStartTime(now - 10_000)
        RunTracker.addPoint(121.4737, 31.2304, 1)
        RunTracker.buildRunPacket(RunState.RUN_UPDATE)
        // Moving the start to 200 s back puts the first sample outside two minutes, so the second
        // packet carries only the new point.
        RunTracker.setTrackStartTime(now - 200_000)
        RunTracker.addPoint(121.4747, 31.2314, 1)

        val record = RunRecord.parser().parseFrom(RunTracker.buildRunPacket(RunState.RUN_UPDATE))

        assertEquals(listOf((121.4747 * 1000000).toInt()), record.traceItemsList.map { it.sequence })
    }
}
