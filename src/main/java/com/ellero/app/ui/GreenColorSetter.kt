/*
 * Feeds the channel literals red 183, green 255 and blue 91, in that order, into an rgb expression
 * builder.
 */
package com.ellero.app.ui

import com.mapbox.maps.extension.style.expressions.generated.Expression

object GreenColorSetter {
    fun configure(rgb: Expression.ExpressionBuilder)  {
        rgb.literal(183L)
        rgb.literal(255L)
        rgb.literal(91L)
    }
}
