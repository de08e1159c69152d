// Stand-in for Mapbox Maps' attribution plugin, com.mapbox.maps.plugin.attribution (the Mapbox Maps SDK is a
// renderer and is not served here).
package com.mapbox.maps.plugin.attribution

import android.graphics.Color
import androidx.annotation.ColorInt
import com.mapbox.maps.plugin.MapPlugin
import com.mapbox.maps.plugin.Plugin
import com.mapbox.maps.plugin.delegates.MapPluginProviderDelegate

/** Whether the attribution icon shows, and its colour. */
interface AttributionPlugin : MapPlugin {
    var enabled: Boolean

    @get:ColorInt
    var iconColor: Int
}

internal class AttributionPluginImpl : AttributionPlugin {
    override var enabled = true
    override var iconColor = Color.GRAY
}

/** The map view's attribution plugin. */
val MapPluginProviderDelegate.attribution: AttributionPlugin
    get() = getPlugin(Plugin.MAPBOX_ATTRIBUTION_PLUGIN_ID) as AttributionPlugin
