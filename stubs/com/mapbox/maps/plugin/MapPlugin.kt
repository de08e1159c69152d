// Stand-in for Mapbox Maps' com.mapbox.maps.plugin.MapPlugin (the Mapbox Maps SDK is a renderer and is not
// served here).
package com.mapbox.maps.plugin

/** A plugin of the map view, set up once the view is made. */
interface MapPlugin {
    fun initialize() {}

    fun cleanup() {}
}
