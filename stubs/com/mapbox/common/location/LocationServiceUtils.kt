// Stand-in for Mapbox common's com.mapbox.common.location.LocationServiceUtils (Mapbox common is not served here).
package com.mapbox.common.location

import android.os.Build

/** Converts between Mapbox's location fixes and Android's. */
object LocationServiceUtils {

    @JvmStatic
    fun toAndroidLocation(location: Location): android.location.Location {
        val android = android.location.Location(location.source)
        android.time = location.timestamp
        location.monotonicTimestamp?.let { android.elapsedRealtimeNanos = it }
        android.latitude = location.latitude
        android.longitude = location.longitude
        location.altitude?.let { android.altitude = it }
        location.horizontalAccuracy?.let { android.accuracy = it.toFloat() }
        location.verticalAccuracy?.let { android.verticalAccuracyMeters = it.toFloat() }
        location.speed?.let { android.speed = it.toFloat() }
        location.bearing?.let { android.bearing = it.toFloat() }
        if (Build.VERSION.SDK_INT >= 31) android.isMock = location.mock
        return android
    }

    @Suppress("DEPRECATION")
    internal fun toCommonLocation(location: android.location.Location): Location = Location(
        source = location.provider,
        timestamp = location.time,
        monotonicTimestamp = location.elapsedRealtimeNanos,
        latitude = location.latitude,
        longitude = location.longitude,
        altitude = if (location.hasAltitude()) location.altitude else null,
        horizontalAccuracy = if (location.hasAccuracy()) location.accuracy.toDouble() else null,
        verticalAccuracy = if (location.hasVerticalAccuracy()) location.verticalAccuracyMeters.toDouble() else null,
        speed = if (location.hasSpeed()) location.speed.toDouble() else null,
        bearing = if (location.hasBearing()) location.bearing.toDouble() else null,
        mock = if (Build.VERSION.SDK_INT >= 31) location.isMock else location.isFromMockProvider
    )
}
