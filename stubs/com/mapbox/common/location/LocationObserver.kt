// Stand-in for Mapbox common's com.mapbox.common.location.LocationObserver (Mapbox common is not served here).
package com.mapbox.common.location

/** Receives the fixes a device location provider gets, oldest first. */
fun interface LocationObserver {
    fun onLocationUpdateReceived(locations: MutableList<Location>)
}
