// Stand-in for Mapbox common's com.mapbox.common.location.LocationError (Mapbox common is not served here).
package com.mapbox.common.location

/** Why no location provider could be had. */
class LocationError(val message: String)
