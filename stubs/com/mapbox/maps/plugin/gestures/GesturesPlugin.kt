// Stand-in for Mapbox Maps' gestures plugin, com.mapbox.maps.plugin.gestures (the Mapbox Maps SDK is a renderer
// and is not served here).
package com.mapbox.maps.plugin.gestures

import com.mapbox.maps.plugin.MapPlugin
import com.mapbox.maps.plugin.Plugin
import com.mapbox.maps.plugin.delegates.MapPluginProviderDelegate

/** Which touch gestures move the map; all are on until turned off. The map view pans on scroll. */
interface GesturesPlugin : MapPlugin {
    var pitchEnabled: Boolean
    var rotateEnabled: Boolean
    var scrollEnabled: Boolean
    var pinchToZoomEnabled: Boolean
    var doubleTapToZoomInEnabled: Boolean
    var simultaneousRotateAndPinchToZoomEnabled: Boolean
    var quickZoomEnabled: Boolean
}

internal class GesturesPluginImpl : GesturesPlugin {
    override var pitchEnabled = true
    override var rotateEnabled = true
    override var scrollEnabled = true
    override var pinchToZoomEnabled = true
    override var doubleTapToZoomInEnabled = true
    override var simultaneousRotateAndPinchToZoomEnabled = true
    override var quickZoomEnabled = true
}

/** The map view's gestures plugin. */
val MapPluginProviderDelegate.gestures: GesturesPlugin
    get() = getPlugin(Plugin.MAPBOX_GESTURES_PLUGIN_ID) as GesturesPlugin
