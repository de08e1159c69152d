// Stand-in for Mapbox Maps' com.mapbox.maps.Style (the Mapbox Maps SDK is a renderer and is not served here).
package com.mapbox.maps

import android.graphics.Bitmap
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source

/**
 * A loaded map style: the sources, layers and images added to it, each kept by its id. Nothing is
 * drawn from them. Adding a source or layer under an id that is taken throws
 * [MapboxStyleException]; an image added under a taken id replaces the old one.
 */
class Style internal constructor(val styleURI: String) {
    private val sources = LinkedHashMap<String, Source>()
    private val layers = LinkedHashMap<String, Layer>()
    private val images = LinkedHashMap<String, Bitmap>()

    fun addImage(imageId: String, bitmap: Bitmap) {
        images[imageId] = bitmap
    }

    fun getStyleImage(imageId: String): Bitmap? = images[imageId]

    fun removeStyleImage(imageId: String) {
        images.remove(imageId)
    }

    fun removeStyleSource(sourceId: String) {
        sources.remove(sourceId)
    }

    fun removeStyleLayer(layerId: String) {
        layers.remove(layerId)
    }

    internal fun addStyleSource(source: Source) {
        if (sources.containsKey(source.sourceId)) {
            throw MapboxStyleException("Add source failed: Source '${source.sourceId}' already exists")
        }
        sources[source.sourceId] = source
    }

    internal fun getStyleSource(sourceId: String): Source? = sources[sourceId]

    internal fun addStyleLayer(layer: Layer) {
        val layerId = layer.getLayerId()
        if (layers.containsKey(layerId)) {
            throw MapboxStyleException("Add layer failed: Layer '$layerId' already exists")
        }
        layers[layerId] = layer
    }

    internal fun getStyleLayer(layerId: String): Layer? = layers[layerId]

    /** Called once the style has loaded. */
    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }
}
