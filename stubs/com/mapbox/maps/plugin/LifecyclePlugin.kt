// Stand-in for Mapbox Maps' com.mapbox.maps.plugin.LifecyclePlugin (the Mapbox Maps SDK is a renderer and is
// not served here).
package com.mapbox.maps.plugin

/** A plugin started and stopped with its map view; what it starts here is drawn by no renderer. */
interface LifecyclePlugin : MapPlugin {
    fun onStart() {}

    fun onStop() {}
}
