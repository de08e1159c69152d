package permissions

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import java.lang.ref.WeakReference

/**
 * Runs a task once the location permission is granted: at once when it already is, else after
 * the user grants the request this helper makes (the result is handed back through
 * [onRequestPermissionsResult]).
 */
class LocationPermissionHelper(private val activityRef: WeakReference<Activity?>) {

    private var onGranted: (() -> Unit)? = null

    fun checkPermissions(onMapReady: () -> Unit) {
        val activity = activityRef.get() ?: return
        if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            onMapReady()
        } else {
            onGranted = onMapReady
            activity.requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                REQUEST_CODE
            )
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            onGranted?.invoke()
        }
        onGranted = null
    }

    companion object {
        private const val REQUEST_CODE = 2002
    }
}
