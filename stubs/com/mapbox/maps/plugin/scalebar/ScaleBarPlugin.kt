// Stand-in for Mapbox Maps' scale bar plugin, com.mapbox.maps.plugin.scalebar (the Mapbox Maps SDK is a
// renderer and is not served here).
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.plugin.MapPlugin
import com.mapbox.maps.plugin.Plugin
import com.mapbox.maps.plugin.delegates.MapPluginProviderDelegate

/** Whether the scale bar shows. */
interface ScaleBarPlugin : MapPlugin {
    var enabled: Boolean
}

internal class ScaleBarPluginImpl : ScaleBarPlugin {
    override var enabled = true
}

/** The map view's scale bar plugin. */
val MapPluginProviderDelegate.scalebar: ScaleBarPlugin
    get() = getPlugin(Plugin.MAPBOX_SCALEBAR_PLUGIN_ID) as ScaleBarPlugin
