package callback

/**
 * Hears which image source was picked in CameraDialog: 1 the system images, 2 the camera, 3 the
 * album.
 */
interface CameraListener {
    fun onSelect(index: Int)
}
