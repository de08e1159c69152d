// Stand-in for Mapbox common's com.mapbox.common.location.DeviceLocationProvider (Mapbox common is not
// served here). It is fed by Android's LocationManager, GPS provider.
package com.mapbox.common.location

import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.util.Log

/**
 * Hands the device's location fixes to its observers. While it has at least one observer it is
 * registered with [LocationManager] for GPS fixes at the request's interval and displacement; each
 * fix reaches every observer on the looper it was added with.
 */
class DeviceLocationProvider internal constructor(
    private val locationManager: LocationManager,
    private val request: LocationProviderRequest?
) {
    private val observers = LinkedHashMap<LocationObserver, Looper>()

    private val listener = LocationListener { fix ->
        val location = LocationServiceUtils.toCommonLocation(fix)
        for ((observer, looper) in observers.entries.toList()) {
            if (looper.isCurrentThread) {
                observer.onLocationUpdateReceived(mutableListOf(location))
            } else {
                Handler(looper).post { observer.onLocationUpdateReceived(mutableListOf(location)) }
            }
        }
    }

    fun addLocationObserver(observer: LocationObserver) {
        addLocationObserver(observer, Looper.myLooper() ?: Looper.getMainLooper())
    }

    fun addLocationObserver(observer: LocationObserver, looper: Looper) {
        val first = observers.isEmpty()
        observers[observer] = looper
        if (first) {
            try {
                locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    request?.interval?.interval ?: DEFAULT_INTERVAL,
                    request?.displacement ?: 0f,
                    listener,
                    Looper.getMainLooper()
                )
            } catch (e: SecurityException) {
                Log.w(TAG, "No location permission: ${e.message}")
            }
        }
    }

    fun removeLocationObserver(observer: LocationObserver) {
        if (observers.remove(observer) != null && observers.isEmpty()) {
            locationManager.removeUpdates(listener)
        }
    }

    private companion object {
        const val TAG = "DeviceLocationProvider"
        const val DEFAULT_INTERVAL = 1000L
    }
}
