// Stand-in for Mapbox Maps' com.mapbox.maps.MapboxLogger (the Mapbox Maps SDK is a renderer and is not served here).
package com.mapbox.maps

import android.util.Log

/** Mapbox's logger, writing to Android's log. */
object MapboxLogger {

    @JvmStatic
    fun logW(tag: String, message: String) {
        Log.w(tag, message)
    }
}
