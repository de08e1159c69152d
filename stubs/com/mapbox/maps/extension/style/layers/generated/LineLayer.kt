// Stand-in for Mapbox Maps' com.mapbox.maps.extension.style.layers.generated.LineLayer, LineLayerDsl and
// lineLayer (the Mapbox Maps SDK is a renderer and is not served here).
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.PropertyValue
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

/** The properties a line layer is built with in the style DSL. */
interface LineLayerDsl {
    fun lineCap(lineCap: LineCap): LineLayer
    fun lineJoin(lineJoin: LineJoin): LineLayer
    fun lineWidth(lineWidth: Double): LineLayer
    fun lineGradient(lineGradient: Expression): LineLayer
}

/** A line layer drawing the source [sourceId]. */
class LineLayer(private val layerId: String, sourceId: String) : Layer(), LineLayerDsl {

    init {
        setSourceId(sourceId)
    }

    override fun getLayerId(): String = layerId

    override fun getType(): String = "line"

    override fun lineCap(lineCap: LineCap): LineLayer = apply { setProperty(PropertyValue("line-cap", lineCap)) }

    override fun lineJoin(lineJoin: LineJoin): LineLayer = apply { setProperty(PropertyValue("line-join", lineJoin)) }

    override fun lineWidth(lineWidth: Double): LineLayer = apply { setProperty(PropertyValue("line-width", lineWidth)) }

    override fun lineGradient(lineGradient: Expression): LineLayer =
        apply { setProperty(PropertyValue("line-gradient", lineGradient)) }
}

/** Builds the line layer [layerId] on [sourceId] with the block. */
fun lineLayer(layerId: String, sourceId: String, block: LineLayerDsl.() -> Unit): LineLayer =
    LineLayer(layerId, sourceId).apply(block)
