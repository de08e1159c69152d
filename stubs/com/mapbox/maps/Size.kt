// Stand-in for Mapbox Maps' com.mapbox.maps.Size (the Mapbox Maps SDK is a renderer and is not served here).
package com.mapbox.maps

/** A width and height in pixels. */
data class Size(val width: Float, val height: Float)
