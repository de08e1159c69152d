package com.ellero.app.ui

import expressiondsl.interpolate
import layerproperties.LineCapStyle
import layerproperties.LineJoinStyle
import style.layer.LineLayerScope

class LineLayerConfigurer(private val owner: RunMapFragment) {
    /**
     * The width comes from the fragment, so the layer and the fragment share one value.
     */
    fun configure(lineLayer: LineLayerScope) {
        lineLayer.setLineCap(LineCapStyle.ROUND)
        lineLayer.setLineJoin(LineJoinStyle.ROUND)
        lineLayer.setLineWidth(owner.getLineWidth())
        // The gradient depends on the source having lineMetrics enabled.
        lineLayer.setLineGradient(interpolate(LineColorInterpolator::configure))
    }
}
