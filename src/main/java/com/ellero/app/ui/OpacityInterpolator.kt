/*
 * Sets the puck scale by zoom with linear interpolation from 0.3 at zoom 0 to 0.5 at zoom 20. For
 * example, zoom 10 gives 0.3 + 0.5 × 0.2 = 0.4.
 */
package com.ellero.app.ui

import com.mapbox.maps.extension.style.expressions.generated.Expression

object OpacityInterpolator {
    fun configure(interpolate: Expression.InterpolatorBuilder) {
        interpolate.linear()
        interpolate.zoom()
        interpolate.stop(OpacityStopBuilder::configure)
        interpolate.stop(OpacityStopBuilderB::configure)
    }
}
