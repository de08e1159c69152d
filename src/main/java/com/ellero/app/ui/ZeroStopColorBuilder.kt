/*
 * First gradient stop at line-progress 0, the route start, using GreenColorSetter's color.
 */
package com.ellero.app.ui

import com.mapbox.maps.extension.style.expressions.generated.Expression

object ZeroStopColorBuilder {
    fun configure(stop: Expression.ExpressionBuilder)  {
        stop.literal(0L)
        stop.rgb(GreenColorSetter::configure)
    }
}
