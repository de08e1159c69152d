// Stand-in for Mapbox Maps' com.mapbox.maps.extension.style.layers addLayer / getLayer (the Mapbox Maps SDK
// is a renderer and is not served here).
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.StyleContract

/** Adds [layer] to the style; throws MapboxStyleException if its id is taken. */
fun Style.addLayer(layer: StyleContract.StyleLayerExtension) {
    layer.bindTo(this)
}

/** The layer added under [layerId], or null. */
fun Style.getLayer(layerId: String): Layer? = getStyleLayer(layerId)
