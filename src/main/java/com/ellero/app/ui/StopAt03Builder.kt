/*
 * Gradient stop at 30% along the line, using GreenColorSetterB's rgb color.
 */
package com.ellero.app.ui

import com.mapbox.maps.extension.style.expressions.generated.Expression

object StopAt03Builder {
    fun configure(stop: Expression.ExpressionBuilder) {
        stop.literal(0.3)
        stop.rgb(GreenColorSetterB::configure)
    }
}
