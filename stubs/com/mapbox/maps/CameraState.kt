// Stand-in for Mapbox Maps' com.mapbox.maps.CameraState (the Mapbox Maps SDK is a renderer and is not served here).
package com.mapbox.maps

import com.mapbox.geojson.Point

/** Where the map's camera is: its centre and zoom. */
data class CameraState(val center: Point, val zoom: Double)
