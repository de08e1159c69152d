/*
 * Provides the first zoom stop, where zoom 0 maps to scale 0.3.
 */
package com.ellero.app.ui

import com.mapbox.maps.extension.style.expressions.generated.Expression

object OpacityStopBuilder {
    fun configure(stop: Expression.ExpressionBuilder) {
        stop.literal(0.0)
        stop.literal(0.3)
    }
}
