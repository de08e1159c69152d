// Stand-in for Mapbox Maps' com.mapbox.maps.extension.style.sources.generated.GeoJsonSource and geoJsonSource
// (the Mapbox Maps SDK is a renderer and is not served here).
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.geojson.Feature
import com.mapbox.maps.extension.style.sources.Source

/** A GeoJSON source: the feature it holds, and whether line metrics are kept for line gradients. */
class GeoJsonSource private constructor(builder: Builder) : Source(builder.sourceId) {
    private var feature: Feature? = builder.feature

    val lineMetrics: Boolean = builder.lineMetrics

    /** The source's GeoJSON, or null before a feature is set. */
    val data: String? get() = feature?.toJson()

    /** Replaces the source's data with [value]. */
    fun feature(value: Feature): GeoJsonSource = apply { feature = value }

    class Builder(val sourceId: String) {
        internal var feature: Feature? = null
        internal var lineMetrics = false

        fun feature(value: Feature) = apply { feature = value }

        fun lineMetrics(value: Boolean) = apply { lineMetrics = value }

        fun build() = GeoJsonSource(this)
    }
}

/** Builds the GeoJSON source [id] with the block. */
fun geoJsonSource(id: String, block: GeoJsonSource.Builder.() -> Unit): GeoJsonSource =
    GeoJsonSource.Builder(id).apply(block).build()
