// Stand-in for Mapbox common's com.mapbox.common.location.LocationService (Mapbox common is not served here).
package com.mapbox.common.location

import android.content.Context
import android.location.LocationManager
import com.mapbox.bindgen.Expected

/** Gives out device location providers, each fed by the running application's [LocationManager]. */
class LocationService internal constructor() {

    fun getDeviceLocationProvider(request: LocationProviderRequest?): Expected<LocationError, DeviceLocationProvider> {
        val locationManager = applicationContext()?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            ?: return Expected.error(LocationError("No LocationManager: the application is not known"))
        return Expected.value(DeviceLocationProvider(locationManager, request))
    }

    /** Mapbox common learns the application at start-up; this asks Android's ActivityThread for it. */
    private fun applicationContext(): Context? = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
    } catch (e: ReflectiveOperationException) {
        null
    }
}
