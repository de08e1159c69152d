// Stand-in for Mapbox Maps' com.mapbox.maps.MapboxStyleException (the Mapbox Maps SDK is a renderer and is not served here).
package com.mapbox.maps

/** Thrown when a style refuses a change, such as a source or layer id that is already taken. */
class MapboxStyleException(message: String) : RuntimeException(message)
