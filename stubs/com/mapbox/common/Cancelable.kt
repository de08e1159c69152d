// Stand-in for Mapbox common's com.mapbox.common.Cancelable (Mapbox common is not served here).
package com.mapbox.common

/** Something that was started and can be called off, such as a camera animation. */
fun interface Cancelable {
    fun cancel()
}
