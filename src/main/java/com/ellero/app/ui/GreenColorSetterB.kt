/*
 * Gives the same three rgb channel literals as GreenColorSetter, for the 0.3 gradient stop.
 */
package com.ellero.app.ui

import com.mapbox.maps.extension.style.expressions.generated.Expression

object GreenColorSetterB {
    fun configure(rgb: Expression.ExpressionBuilder) {
        rgb.literal(183L)
        rgb.literal(255L)
        rgb.literal(91L)
    }
}
