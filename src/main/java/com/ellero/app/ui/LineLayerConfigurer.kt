/*
 * Styles the route line layer with round caps and joins, a width taken from the owning
 * RunMapFragment, and a line-progress color gradient.
 */
package com.ellero.app.ui

import com.mapbox.maps.extension.style.expressions.dsl.generated.interpolate
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap as LineCapStyle
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin as LineJoinStyle
import style.layer.LineLayerScope

class LineLayerConfigurer(private val owner: RunMapFragment) {
    fun configure(lineLayer: LineLayerScope) {
        lineLayer.setLineCap(LineCapStyle.ROUND)
        lineLayer.setLineJoin(LineJoinStyle.ROUND)
        lineLayer.setLineWidth(owner.getLineWidth())
        // A line gradient only works when the source has line metrics, which RouteSourceConfigurer
        // turns on.
        lineLayer.setLineGradient(interpolate(LineColorInterpolator::configure))
    }
}
