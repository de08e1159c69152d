/*
 * Prepares route points for map display: it decodes a packed Base64 track into points delivered
 * through a callback, thins point lists, and computes bounds. filterPoints drops repeated points
 * and nearly straight middle points, then optionally hands the result to removeRoughDot, which
 * halves the list repeatedly until it holds at most 80 points. boundsOf turns a line's bounding
 * box into Mapbox CoordinateBounds.
 */
package app.route

import android.util.Base64
import android.util.Log
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds
import com.mapbox.turf.TurfMeasurement
import mf.GeoPoint
import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.io.InputStream
import kotlin.math.abs

/**
 * A stateless object whose methods share no data.
 */
object RouteGeometry {

    /** 过滤重复点以及方向几乎不变的中间点，isRough 时再抽稀 */
    @JvmStatic
    fun filterPoints(points: List<GeoPoint>, isRough: Boolean): List<GeoPoint> {
        val list = mutableListOf<GeoPoint>()
        val dis = points.size
        for (ix in 0..<dis) {
            val a = points[ix]
            if (ix > 0) {
                val b = points[ix - 1]
                // Compares with the input's previous point, not the last kept one, so a run of
                // identical points keeps only its first.
                if (b.latitude == a.latitude && b.longitude == a.longitude) continue
                val lastBea = TurfMeasurement.bearing(b.point(), a.point())
                val next = ix < dis - 1
                if (next) {
                    val c = points[ix + 1]
                    val bea = TurfMeasurement.bearing(a.point(), c.point())
                    // A middle point is dropped when the bearing into it and the bearing out of it
                    // differ by under 0.5 degrees. The first point is always kept, and the last
                    // point is kept unless it repeats its predecessor.
                    if (abs(lastBea - bea) < 0.5f) {
                        continue
                    }
                }
            }
            list.add(a)
        }
        return if (isRough) removeRoughDot(list) else list
    }

    /** 点数超过 80 时隔点抽稀，保留首尾点 */
    @JvmStatic
    fun removeRoughDot(points: List<GeoPoint>): List<GeoPoint> {
        val dis = points.size
        // The limit of 80 also ends the recursion.
        if (dis <= 80) return points
        val list = mutableListOf<GeoPoint>()
        for (idx in 0..<dis) {
            val geo = points[idx]
            // Keeps every odd index plus index 0 and the last index. Example: 101 points keep 0,
            // the 50 odd indices and 100, giving 52; 100 points give 51, because index 99 is
            // already odd.
            if (idx % 2 == 1) {
                val dot = points[idx - 1]
                list.add(geo)
            } else if (idx == 0 || idx == dis - 1) {
                list.add(geo)
            }
        }
        return removeRoughDot(list)
    }


    /** 解码 Base64 经纬度数据 */
    @JvmStatic
    fun decodeRoute(base64msg: String?, callback: PointCallback) {
        // A null or empty string returns without calling the callback.
        if (base64msg.isNullOrEmpty()) return
        var inputStream: ByteArrayInputStream? = null
        var dataInputStream: DataInputStream? = null
        try {
            val bytes = Base64.decode(
                base64msg,
                Base64.DEFAULT
            )
            inputStream = ByteArrayInputStream(bytes)
            dataInputStream = DataInputStream(inputStream)
            // 每个点由 3 个 int 组成：时间、纬度、经度
            val locCount = bytes.size / 4 / 3
            for (i in 0..<locCount) {
                val time = dataInputStream.readInt()
                val lat = dataInputStream.readInt()
                // The third int divided by 1E6 is the first constructor argument, the second int
                // divided by 1E6 is latitude, and the first int divided by 10 is time.
                val point = GeoPoint(dataInputStream.readInt() / 1E6, lat / 1E6, time / 10f, 0)
                callback.onPoint(point.time, point.latitude, point.longitude, point)
            }
        } catch (e: Exception) {
            Log.e("TAG", "--" + e.message)
        } finally {
            closeQuietly(dataInputStream)
            closeQuietly(inputStream)
        }
    }

    /**
     * Errors raised by close are logged and not rethrown.
     */
    fun closeQuietly(inputStream: InputStream?) {
        if (inputStream == null) return
        try {
            inputStream.close()
        } catch (e: Exception) {
            Log.e("TAG", "--" + e.message)
        }
    }

    fun boundsOf(points: LineString): CoordinateBounds {
        // Turf returns the box as west, south, east, north, which become the south-west and
        // north-east corners.
        val l = TurfMeasurement.bbox(points)
        return CoordinateBounds(
            Point.fromLngLat(l[0], l[1]),
            Point.fromLngLat(l[2], l[3])
        )

    }

    /**
     * Declared as a fun interface so callers can pass a lambda; decodeRoute calls it once per
     * decoded point, in order, on the calling thread.
     */
    fun interface PointCallback {
        fun onPoint(time: Float, lat: Double, lon: Double, point: GeoPoint)
    }
}
