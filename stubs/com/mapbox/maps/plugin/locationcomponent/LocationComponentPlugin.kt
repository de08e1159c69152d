// Stand-in for Mapbox Maps' location component plugin, com.mapbox.maps.plugin.locationcomponent (the Mapbox
// Maps SDK is a renderer and is not served here).
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.maps.plugin.LifecyclePlugin
import com.mapbox.maps.plugin.Plugin
import com.mapbox.maps.plugin.delegates.MapPluginProviderDelegate
import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings

/** Shows the user's location as a puck; keeps the settings the puck is drawn with. */
interface LocationComponentPlugin : LifecyclePlugin {

    fun getSettings(): LocationComponentSettings

    /** Changes the settings with the block, starting from the current ones. */
    fun updateSettings(block: LocationComponentSettings.Builder.() -> Unit)
}

internal class LocationComponentPluginImpl : LocationComponentPlugin {
    private var settings = LocationComponentSettings.DEFAULT

    override fun getSettings(): LocationComponentSettings = settings

    override fun updateSettings(block: LocationComponentSettings.Builder.() -> Unit) {
        settings = settings.toBuilder().apply(block).build()
    }
}

/** The map view's location component plugin. */
val MapPluginProviderDelegate.location: LocationComponentPlugin
    get() = getPlugin(Plugin.MAPBOX_LOCATION_COMPONENT_PLUGIN_ID) as LocationComponentPlugin
