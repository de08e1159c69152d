// Stand-in for Mapbox Maps' com.mapbox.maps.plugin.LocationPuck, LocationPuck2D and PuckBearing (the Mapbox
// Maps SDK is a renderer and is not served here).
package com.mapbox.maps.plugin

import com.mapbox.maps.ImageHolder

/** How the user's location is shown on the map. */
sealed class LocationPuck

/** A flat puck: its bearing and shadow images, scaled by the JSON expression [scaleExpression]. */
data class LocationPuck2D(
    val bearingImage: ImageHolder? = null,
    val shadowImage: ImageHolder? = null,
    val scaleExpression: String? = null
) : LocationPuck()

/** What the puck's bearing follows: the compass heading or the course of travel. */
enum class PuckBearing {
    HEADING,
    COURSE
}
