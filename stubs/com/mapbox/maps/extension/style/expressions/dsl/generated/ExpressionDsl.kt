// Stand-in for Mapbox Maps' expression DSL, com.mapbox.maps.extension.style.expressions.dsl.generated (the
// Mapbox Maps SDK is a renderer and is not served here).
package com.mapbox.maps.extension.style.expressions.dsl.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression

/** Builds an `interpolate` expression: its type, its input, then its stops. */
fun interpolate(block: Expression.InterpolatorBuilder.() -> Unit): Expression =
    Expression.InterpolatorBuilder("interpolate").apply(block).build()
