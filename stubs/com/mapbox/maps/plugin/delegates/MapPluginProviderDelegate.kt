// Stand-in for Mapbox Maps' com.mapbox.maps.plugin.delegates.MapPluginProviderDelegate (the Mapbox Maps SDK is
// a renderer and is not served here).
package com.mapbox.maps.plugin.delegates

import com.mapbox.maps.plugin.MapPlugin

/** Finds a map view's plugins by id. */
interface MapPluginProviderDelegate {
    /** The plugin kept under [id], or null. */
    fun getPlugin(id: String): MapPlugin?
}
