package permission

/** Told how a permission request ended. */
interface PermissionListener {
    fun onPermissionResult(allPermissionsGranted: Boolean)
    fun onPermissionsRationale(permissionsToExplain: List<String>)
}
