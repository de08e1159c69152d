// Stand-in for Mapbox Maps' logo plugin, com.mapbox.maps.plugin.logo (the Mapbox Maps SDK is a renderer and is
// not served here).
package com.mapbox.maps.plugin.logo

import com.mapbox.maps.plugin.MapPlugin
import com.mapbox.maps.plugin.Plugin
import com.mapbox.maps.plugin.delegates.MapPluginProviderDelegate

/** Whether the Mapbox logo shows, and its margins in pixels. */
interface LogoPlugin : MapPlugin {
    var enabled: Boolean
    var marginLeft: Float
    var marginTop: Float
    var marginRight: Float
    var marginBottom: Float
}

internal class LogoPluginImpl : LogoPlugin {
    override var enabled = true
    override var marginLeft = 0f
    override var marginTop = 0f
    override var marginRight = 0f
    override var marginBottom = 0f
}

/** The map view's logo plugin. */
val MapPluginProviderDelegate.logo: LogoPlugin
    get() = getPlugin(Plugin.MAPBOX_LOGO_PLUGIN_ID) as LogoPlugin
