// Stand-in for Mapbox common's com.mapbox.common.location.LocationServiceFactory (Mapbox common is not served here).
package com.mapbox.common.location

/** Holds the one location service of the process. */
object LocationServiceFactory {
    private val service = LocationService()

    @JvmStatic
    fun getOrCreate(): LocationService = service
}
