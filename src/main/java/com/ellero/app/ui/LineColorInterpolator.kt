/*
 * Builds a linear gradient keyed on line-progress, which runs from 0 at the route start to 1 at
 * its end. It uses four stops at 0, 0.3, 0.6 and 1, and each stop has the same rgb color.
 */
package com.ellero.app.ui

import com.mapbox.maps.extension.style.expressions.generated.Expression

object LineColorInterpolator {
    fun configure(interpolate: Expression.InterpolatorBuilder)  {
        interpolate.linear()
        interpolate.lineProgress()

        // Stops are added in increasing input order, as interpolate expressions expect.
        interpolate.stop(ZeroStopColorBuilder::configure)
        interpolate.stop(StopAt03Builder::configure)
        interpolate.stop(StopAt06Builder::configure)
        interpolate.stop(StopAt1Builder::configure)
    }
}
