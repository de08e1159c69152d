/*
 * Holds the state of one run as a process-wide singleton and turns location fixes into telemetry
 * packets. While status is 1 or 3, onLocationChanged queues a MovePoint through appendMovePoint,
 * at most about once per staleFixMillis, and adds the coordinate to the TrackStore. While not
 * running, it keeps only the first idle fix and raises stoppedLive. buildRunPacket drains the new
 * track points and pendingPoints into a serialized RunRecord and moves them into recent lists that
 * are sent again with each later packet. initTrackStore must run first, because addPoint,
 * restoreTrace and readNewPoints do nothing without a store.
 */
package app.sport

import android.location.Location
import android.os.Build
import androidx.lifecycle.MutableLiveData
import model.ActivityType
import app.constants.EarnMode
import app.model.RunState
import app.route.EarnState
import app.route.RouteColorizer
import app.route.RouteGeometry
import app.route.RunPiece
import app.run.RunProto.MovePoint
import app.run.RunProto.RunOperation
import app.run.RunProto.RunRecord
import app.run.RunProto.RunRecord.TraceItem
import mf.GeoPoint
import app.track.TrackStore
import app.util.NumberFormats
import com.mapbox.geojson.Point
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Live state for the in-progress run.
 */
object RunTracker {
    var elapsedLive: MutableLiveData<Long> = MutableLiveData(0L)
    var startedLive: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Only true is ever posted here, once for each running fix that stores a route point.
     */
    var movingLive: MutableLiveData<Boolean> = MutableLiveData(false)

    /** Set once a location arrives while no run is active. */
    var stoppedLive: MutableLiveData<Boolean> = MutableLiveData(false)
    var pendingLive: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * applyEarnDetail points pendingRun and activeRun at the same EarnState instance; within this
     * object finishedRun is only cleared, by reset.
     */
    var pendingRun: EarnState? = null
    var activeRun: EarnState? = null
    var finishedRun: EarnState? = null
    /** Newest earnings the server answered with. */
    var latestRun: EarnState? = null

    var minSpeed = 0.0
    var maxSpeed = 0.0
    var avgSpeed = 0.0

    /** Current speed in km/h. */
    var speedKmh = 0.0

    /** Last fix that was turned into a telemetry point. */
    var lastFix: Location? = null

    /** Last fix received while no run was active. */
    var idleLocation: Location? = null

    /**
     * Set by overrideActivity; reset does not clear it, even though reset returns activity to
     * walking.
     */
    var activityOverridden = false

    var trackStore: TrackStore? = null

    var runId = 0L
    /**
     * Sent as the record's uid and not cleared by reset.
     */
    var startTime = 0L
    /**
     * Taken from the first decoded point in restoreTrace and used by buildRunPacket when no track
     * point exists.
     */
    var startPoint: Point? = null
    /**
     * Sent in tenths of a metre, so 2.5 km becomes 25000.
     */
    var distanceKm = 0.0
    var stepCount = 0
    var heartRate = 0
    var lapCount = 0
    var pauseCount = 0
    var calories = 0
    var climb = 0
    /**
     * cadence, pitch, roll and yaw go into the MovePoint fields power, accuracy, verticalAccuracy
     * and horizontalAccuracy; reset zeroes the last three but not cadence.
     */
    var cadence = 0f
    var pitch = 0f
    var roll = 0f
    var yaw = 0f
    /**
     * Its code is sent as moveState, and code 3 stops onLocationChanged from storing route points.
     */
    var activity: ActivityType = ActivityType.ACTIVITY_WALKING
    /**
     * Only updated on API 31 and later, from Location.isMock.
     */
    var mocked = false
    var flagged = false
    /** Xposed found on the device. */
    var finished = false
    /** A debugger is attached. */
    var sleeping = false
    /** Set while the run is paused by the user. */
    var saved = false
    var restored = false
    var targetReached = false

    /** Run key sent with every packet. */
    var sessionId = ""
    var endTime = 0L

    /** GST earned today and the daily GST limit, from the run's extras. */
    var lapIndex = 0
    var segmentIndex = 0
    /** Energy used and the energy available, from the run's extras. */
    var pointIndex = 0
    var sampleIndex = 0
    var sessionTag = ""
    var traceString = ""

    /** Sequence number of the sent packets. */
    var packetCount = 0

    /** Completed and current run segments. */
    var segments: MutableList<RunPiece> = ArrayList()
    /** Colour stops of the finished route, kept for the share screen. */
    val routeSegments: MutableList<RouteColorizer.Stop> = ArrayList()

    /** 0 idle, 1 started, 2 paused, 3 resumed, 4 finished. */
    var status = AtomicInteger(0)
    val busy = AtomicBoolean(false)

    /** Minimum gap in ms between two telemetry points. */
    private val staleFixMillis = 1000

    /** Telemetry collected since the last packet. */
    val pendingPoints: MutableList<MovePoint> = ArrayList()
    /** Telemetry kept for re-sending. */
    val recentPoints: MutableList<MovePoint> = ArrayList()
    /** Trace samples collected since the last packet. */
    val sampleBuffer: MutableList<TraceItem> = ArrayList()
    /** Trace samples kept for re-sending. */
    val recentSamples: MutableList<TraceItem> = ArrayList()

    /**
     * Rounded to two decimals through NumberFormats.
     */
    val formattedDistance: String
        get() = NumberFormats.formatTwoDecimals(distanceKm)

    /** Total run duration in whole seconds. */
    fun durationSeconds(): Long {
        // Integer division truncates, so 65999 ms of segments gives 65.
        return RunPiece.totalDuration(segments) / 1000
    }

    /**
     * Repeat calls do nothing while a store exists; reset drops the store, so the next call
     * creates and starts a fresh one.
     */
    fun initTrackStore() {
        if (trackStore != null) {
            return
        }
        val store = TrackStore()
        trackStore = store
        store.start()
    }

    fun pointCount(): Int {
        val store = trackStore
        return if (store == null) {
            0
        } else {
            store.points.size
        }
    }

    /**
     * Ignored when no store exists yet.
     */
    fun setTrackStartTime(time: Long) {
        val store = trackStore
        if (store != null) {
            store.setStartTime(time)
        }
    }

    /**
     * A zero from the map is treated as absent, so it never overwrites an earlier value, and
     * Earn_Mode_Ggt counts as no mode. For example, {"energy": 5, "gst": 0} sets usedEnergy to 5
     * and keeps gstEarn. If nothing changed and activeRun was null, the new EarnState is dropped.
     * Long values are narrowed to Int.
     */
    fun applyEarnDetail(runningDetail: Map<String, Any>) {
        val earnState = activeRun ?: EarnState()
        var changed = false
        val energy = NumberFormats.toLong(runningDetail["energy"])
        if (energy != 0L) {
            earnState.usedEnergy = energy.toInt()
            changed = true
        }
        val gst = NumberFormats.toLong(runningDetail["gst"])
        if (gst != 0L) {
            earnState.gstEarn = gst.toInt()
            changed = true
        }
        val gmt = NumberFormats.toLong(runningDetail["gmt"])
        if (gmt != 0L) {
            earnState.gmtEarn = gmt.toInt()
            changed = true
        }
        val mode = EarnMode.fromValue(NumberFormats.toInt(runningDetail["earnMode"]))
        if (mode != EarnMode.Earn_Mode_Ggt) {
            earnState.earnMode = mode
            changed = true
        }
        if (changed) {
            activeRun = earnState
            pendingRun = earnState
        }
    }

    /**
     * Both startT and endT must be non-zero. The segments are then replaced by one closed piece
     * and an open piece of type 2 starting now, so the gap counts as pause: endT at 10:00:00 and a
     * restore at 10:05:00 add 300 s to pausedSeconds.
     */
    fun restoreSegments(runningDetail: Map<String, Any>) {
        val start = NumberFormats.toLong(runningDetail["startT"])
        val end = NumberFormats.toLong(runningDetail["endT"])
        if (start != 0L && end != 0L) {
            val piece = RunPiece()
            piece.startTime = start
            piece.endTime = end
            segments.clear()
            segments.add(piece)
            val current = RunPiece()
            current.type = 2
            current.startTime = System.currentTimeMillis()
            segments.add(current)
        }
    }

    /**
     * Paused (2) and finished (4) both count as not running.
     */
    fun isRunning(): Boolean {
        return status.get() == 1 || status.get() == 3
    }

    fun isIdle(): Boolean {
        return status.get() == 0
    }

    fun lastPoint(): GeoPoint? {
        if (pointCount() != 0) {
            val store = trackStore
            if (store != null) {
                return store.points[pointCount() - 1]
            }
        }
        return null
    }

    /**
     * Locks segments, as start and resume do, so piece edits never interleave; markPaused changes
     * only the status.
     */
    fun pause() {
        synchronized(segments) {
            RunPiece.finishLastPiece(segments)
        }
        status.set(2)
    }

    /**
     * Changes only the status and leaves segments untouched, unlike resume.
     */
    fun markResumed() {
        status.set(3)
    }

    fun resume() {
        synchronized(segments) {
            RunPiece.resumePiece(segments)
        }
        status.set(3)
    }

    fun markPaused() {
        status.set(2)
    }

    /**
     * Locks on the store, as readNewPoints does, so a point cannot be added in the middle of a
     * drain.
     */
    fun addPoint(longitude: Double, latitude: Double, type: Int) {
        val store = trackStore
        if (store != null) {
            synchronized(store) {
                store.addPoint(longitude, latitude, type)
            }
        }
    }

    fun start() {
        synchronized(segments) {
            RunPiece.startPiece(segments)
        }
        status.set(1)
    }

    /**
     * Empties the re-send lists, so the next packet carries only fresh telemetry.
     */
    fun clearRecent() {
        recentPoints.clear()
        recentSamples.clear()
    }

    /**
     * Clearing stoppedLive lets the next idle fix be captured again. LiveData.setValue must be
     * called on the main thread.
     */
    fun markIdle() {
        status.set(0)
        stoppedLive.value = false
    }

    /**
     * Leaves routeSegments (clear handles those), sessionId, startTime, idleLocation, cadence and
     * activityOverridden as they are. It uses setValue, so it must run on the main thread.
     */
    fun reset() {
        startPoint = null
        stoppedLive.value = false
        trackStore = null
        busy.set(false)
        status.set(0)
        distanceKm = 0.0
        targetReached = false
        lapCount = 0
        pauseCount = 0
        calories = 0
        climb = 0
        sessionTag = ""
        traceString = ""
        finishedRun = null
        pendingRun = null
        activeRun = null
        latestRun = null
        saved = false
        segments.clear()
        stepCount = 0
        heartRate = 0
        avgSpeed = 0.0
        minSpeed = 0.0
        maxSpeed = 0.0
        activity = ActivityType.ACTIVITY_WALKING
        mocked = false
        runId = 0L
        lastFix = null
        pitch = 0f
        roll = 0f
        yaw = 0f
        packetCount = 0
        pendingPoints.clear()
        recentPoints.clear()
        sampleBuffer.clear()
        recentSamples.clear()
    }

    fun markFinished() {
        status.set(4)
    }

    fun continueRun() {
        status.set(3)
    }

    /**
     * activity becomes ACTIVITY_OTHER, whose code is then sent as moveState.
     */
    fun overrideActivity() {
        activityOverridden = true
        activity = ActivityType.ACTIVITY_OTHER
    }

    fun onLocationChanged(location: Location) {
        val previous = lastFix
        // The fix time of lastFix is compared with the wall clock. A fix 800 ms after the previous
        // stored fix is not turned into telemetry, but it still reaches the route step below.
        // lastFix only advances while running.
        if (previous == null || System.currentTimeMillis() - previous.time > staleFixMillis) {
            if (isRunning()) {
                lastFix = location
                appendMovePoint()
            }
        }
        if (!isRunning()) {
            // The !! relies on the initial false value. After the first idle fix, later idle fixes
            // are ignored until markIdle or reset clear the flag.
            if (stoppedLive.value!!) {
                return
            }
            idleLocation = location
            stoppedLive.postValue(true)
        } else {
            // Location.speed is in m/s, so 2.5 m/s gives 9.0 km/h.
            speedKmh = if (location.speed >= 0f) location.speed * 3.6 else 0.0
            if (Build.VERSION.SDK_INT >= 31) {
                mocked = location.isMock
            }
            // This returns after any telemetry point was already queued above, so code 3 skips
            // only the route point and the movingLive update.
            if (activity.code == 3) {
                return
            }
            addPoint(location.longitude, location.latitude, 0)
            movingLive.postValue(true)
        }
    }

    /** Recorded route points. */
    val points: MutableList<GeoPoint>
        get() = trackStore?.points ?: ArrayList()

    /** Drops the run's data and its route colours once no run is active. */
    fun clear() {
        routeSegments.clear()
        reset()
    }

    fun allPoints(): List<GeoPoint> {
        val store = trackStore
        return if (store == null) {
            ArrayList()
        } else {
            store.points
        }
    }

    /**
     * Needs a store, so initTrackStore must run first. Decoded points are appended in order, and
     * the first one becomes startPoint.
     */
    fun restoreTrace(runningDetail: Map<String, Any>) {
        val trace = NumberFormats.toStringValue(runningDetail["traceData"])
        if (!trace.isNullOrEmpty() && trackStore != null) {
            val list = ArrayList<GeoPoint>()
            RouteGeometry.decodeRoute(trace) { _, _, _, point -> list.add(point) }
            if (list.size > 0) {
                val first = list[0]
                startPoint = Point.fromLngLat(first.longitude, first.latitude)
            }
            trackStore!!.addPoints(list)
            trackStore!!.readNewPoint()
        }
    }

    /** Builds a telemetry point from [lastFix] and queues it for the next packet. */
    fun appendMovePoint() {
        // Speed is converted from m/s to km/h, and energy falls back to 0 without an activeRun.
        val location = lastFix
        if (location != null) {
            val accuracy = location.accuracy
            val verticalAccuracy = location.verticalAccuracyMeters
            val energy = activeRun?.usedEnergy ?: 0
            val point = MovePoint.newBuilder()
                .setTime(System.currentTimeMillis())
                .setLongitude(location.longitude)
                .setLatitude(location.latitude)
                .setHorizontal(accuracy)
                .setVertical(verticalAccuracy)
                .setAltitude(location.altitude.toFloat())
                .setDirection(location.bearing)
                .setSpeed(location.speed * 3.6f)
                .setStep(stepCount)
                .setAccuracy(pitch)
                .setVerticalAccuracy(roll)
                .setHorizontalAccuracy(yaw)
                .setSpeedCount(energy)
                .setPower(cadence)
                .build()
            pendingPoints.add(point)
            // Each call removes at most one entry, the oldest re-send point, and only when it is
            // more than 120000 ms older than the new point.
            if (recentPoints.isNotEmpty() && point.time - recentPoints[0].time > 120000L) {
                recentPoints.removeAt(0)
            }
        }
    }

    /** Route points with consecutive duplicates removed. */
    fun routePoints(): List<Point> {
        // Only consecutive duplicates are dropped, so A, A, B, A gives A, B, A.
        val store = trackStore ?: return ArrayList()
        val points = store.points
        val result = ArrayList<Point>()
        val size = points.size
        for (i in 0 until size) {
            val point = points[i]
            if (i > 0) {
                val prev = points[i - 1]
                if (prev.longitude == point.longitude && prev.latitude == point.latitude) {
                    continue
                }
            }
            result.add(Point.fromLngLat(point.longitude, point.latitude))
        }
        return result
    }

    /** Total paused time between segments, in seconds. */
    fun pausedSeconds(): Float {
        // Sums the gap between each piece's start and the previous piece's end, in ms. Pieces
        // ending at 60000 and starting at 90000 give 30.0.
        val size = segments.size
        var total = 0f
        for (i in 0 until size) {
            val piece = segments[i]
            if (i > 0) {
                val prev = segments[i - 1]
                total += (piece.startTime - prev.endTime).toFloat()
            }
        }
        return total / 1000
    }

    /**
     * Drains under the same store lock that addPoint uses.
     */
    fun readNewPoints(): List<GeoPoint> {
        val store = trackStore ?: return ArrayList()
        synchronized(store) {
            return trackStore!!.readNewPoint()
        }
    }

    /** Encodes the run state and the telemetry collected so far into a packet. */
    fun buildRunPacket(state: RunState): ByteArray {
        // Increments before building, so the first packet has index 1.
        packetCount++
        val operation = when (state) {
            RunState.RUN_STOP -> RunOperation.Pause_Run
            RunState.RUN_FINISH -> RunOperation.Finish_Run
            else -> RunOperation.Update_Run
        }
        // With no new points, the last stored point or startPoint is sent again, so the packet has
        // a trace item whenever any position is known.
        var points: List<GeoPoint> = readNewPoints()
        if (points.isEmpty()) {
            val last = lastPoint()
            points = if (last != null) {
                mutableListOf(last)
            } else {
                val start = startPoint
                if (start != null) {
                    mutableListOf(GeoPoint(start.longitude(), start.latitude(), 0f, 0))
                } else {
                    ArrayList()
                }
            }
        }
        val size = points.size
        for (i in 0 until size) {
            val point = points[i]
            if (i > 0) {
                val prev = points[i - 1]
                if (prev.longitude == point.longitude && prev.latitude == point.latitude) {
                    continue
                }
            }
            val paused = pausedSeconds()
            val builder = TraceItem.newBuilder().setKind(point.type)
            var time = point.time
            if (time > paused) {
                time -= paused
            }
            // Coordinates are scaled by 1e6 and truncated, so longitude 12.3456789 is sent as
            // 12345678.
            val item = builder.setValue(time.toInt() * 10)
                .setSequence((point.longitude * 1000000).toInt())
                .setIndex((point.latitude * 1000000).toInt())
                .build()
            sampleBuffer.add(item)
            if (recentSamples.size > 0 && (item.value - recentSamples[0].value) * 100 > 120000) {
                recentSamples.removeAt(0)
            }
        }
        // The whole re-send lists go into each record, so an item repeats in later packets until
        // it is pruned or clearRecent runs.
        recentPoints.addAll(pendingPoints)
        recentSamples.addAll(sampleBuffer)
        // Time is in tenths of a second, so 125 s is sent as 1250; kcal is always 0 here.
        val record = RunRecord.newBuilder()
            .setRunId(runId)
            .setRunOp(operation)
            .setUid(startTime)
            .setMoveState(activity.code)
            .setIndex(packetCount)
            .setTime(durationSeconds() * 10)
            .setSequence((distanceKm * 1000 * 10).toInt())
            .setSteps(stepCount)
            .setKcal(0)
            .setDevice(sessionId)
            .addAllMoveData(recentPoints)
            .addAllTraceItems(recentSamples)
            .build()
        // Only the per-packet buffers are emptied; the recent lists survive for the next packet.
        pendingPoints.clear()
        sampleBuffer.clear()
        return record.toByteArray()
    }
}
