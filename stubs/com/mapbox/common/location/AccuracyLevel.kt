// Stand-in for Mapbox common's com.mapbox.common.location.AccuracyLevel (Mapbox common is not served here).
package com.mapbox.common.location

/** How exact the fixes asked of a location provider should be. */
enum class AccuracyLevel {
    PASSIVE,
    LOW,
    MEDIUM,
    HIGH,
    HIGHEST
}
