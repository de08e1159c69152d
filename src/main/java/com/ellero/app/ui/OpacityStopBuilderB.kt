/*
 * Provides the last zoom stop, where zoom 20 maps to scale 0.5; zooms above it stay at 0.5.
 */
package com.ellero.app.ui

import com.mapbox.maps.extension.style.expressions.generated.Expression

object OpacityStopBuilderB {
    fun configure(stop: Expression.ExpressionBuilder) {
        stop.literal(20.0)
        stop.literal(0.5)
    }
}
