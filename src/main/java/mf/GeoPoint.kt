package mf

import com.mapbox.geojson.Point

/**
 * A point of a run's route: longitude and latitude in degrees, [time] in seconds from the run's
 * start, and the point's [type].
 */
data class GeoPoint(
    val longitude: Double,
    val latitude: Double,
    val time: Float,
    val type: Int
) {
    /** The point as a GeoJSON point. */
    fun point(): Point = Point.fromLngLat(longitude, latitude)
}
