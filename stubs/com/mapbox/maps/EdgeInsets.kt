// Stand-in for Mapbox Maps' com.mapbox.maps.EdgeInsets (the Mapbox Maps SDK is a renderer and is not served here).
package com.mapbox.maps

/** Padding in pixels from each edge of the map view. */
data class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)
