/*
 * Final gradient stop at line-progress 1, the route end, using GreenColorSetterD's color.
 */
package com.ellero.app.ui

import com.mapbox.maps.extension.style.expressions.generated.Expression

object StopAt1Builder {
    fun configure(stop: Expression.ExpressionBuilder) {
        stop.literal(1L)
        stop.rgb(GreenColorSetterD::configure)
    }
}
