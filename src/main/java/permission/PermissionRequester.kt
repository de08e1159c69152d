package permission

/** Asks for permissions on behalf of a screen, which it tells how the request ended. */
class PermissionRequester(private val listener: PermissionListener)
