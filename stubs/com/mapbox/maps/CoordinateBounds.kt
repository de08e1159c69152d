// Stand-in for Mapbox Maps' com.mapbox.maps.CoordinateBounds (the Mapbox Maps SDK is a renderer and is not served here).
package com.mapbox.maps

import com.mapbox.geojson.Point

/** A rectangle of coordinates from its south-west to its north-east corner. */
data class CoordinateBounds(val southwest: Point, val northeast: Point)
