package app.track

import mf.GeoPoint

/**
 * The recorded route of the current run. Each point added gets the seconds elapsed since the
 * store's start time; [readNewPoint] hands out the points added since the previous read.
 */
class TrackStore {

    val points: MutableList<GeoPoint> = ArrayList()
    private var startTime = 0L
    private var readCount = 0

    /** Starts timing the route now. */
    fun start() {
        startTime = System.currentTimeMillis()
    }

    fun setStartTime(time: Long) {
        startTime = time
    }

    fun addPoint(longitude: Double, latitude: Double, type: Int) {
        val seconds = (System.currentTimeMillis() - startTime) / 1000f
        points.add(GeoPoint(longitude, latitude, seconds, type))
    }

    fun addPoints(list: List<GeoPoint>) {
        points.addAll(list)
    }

    /** The points added since the last call. */
    fun readNewPoint(): List<GeoPoint> {
        val fresh = ArrayList(points.subList(readCount, points.size))
        readCount = points.size
        return fresh
    }
}
