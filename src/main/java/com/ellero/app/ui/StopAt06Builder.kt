/*
 * Gradient stop at 60% along the line, using GreenColorSetterC's rgb color.
 */
package com.ellero.app.ui

import com.mapbox.maps.extension.style.expressions.generated.Expression

object StopAt06Builder {
    fun configure(stop: Expression.ExpressionBuilder) {
        stop.literal(0.6)
        stop.rgb(GreenColorSetterC::configure)
    }
}
