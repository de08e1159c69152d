// Stand-in for Mapbox common's com.mapbox.common.location.Location (Mapbox common is not served here).
package com.mapbox.common.location

/**
 * One location fix. Null fields were not measured. [timestamp] is wall-clock milliseconds,
 * [monotonicTimestamp] nanoseconds since boot; [source] names the provider that gave the fix.
 */
class Location internal constructor(
    val source: String?,
    val timestamp: Long,
    val monotonicTimestamp: Long?,
    val latitude: Double,
    val longitude: Double,
    val altitude: Double?,
    val horizontalAccuracy: Double?,
    val verticalAccuracy: Double?,
    val speed: Double?,
    val bearing: Double?,
    internal val mock: Boolean
)
