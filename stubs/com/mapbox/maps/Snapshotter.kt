// Stand-in for Mapbox Maps' com.mapbox.maps.Snapshotter and its callbacks (the Mapbox Maps SDK is a renderer
// and is not served here).
package com.mapbox.maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper

/** Gets the snapshot's bitmap, or null and the error message. */
fun interface SnapshotResultCallback {
    fun onSnapshotResult(snapshot: Bitmap?, errorMessage: String?)
}

/** Draws over a snapshot before it is handed out. */
fun interface SnapshotOverlayCallback {
    fun onSnapshotOverlay(overlay: SnapshotOverlay)
}

/** The canvas of a snapshot being made. */
class SnapshotOverlay internal constructor(val canvas: Canvas)

/**
 * Takes a picture of a style off screen, at the options' size. No map is rendered here, so the
 * picture holds only what the overlay callback draws.
 */
class Snapshotter(context: Context, private val options: MapSnapshotOptions) {
    private val handler = Handler(context.mainLooper)
    private var styleUri: String? = null
    private var destroyed = false

    fun setStyleUri(styleUri: String?) {
        this.styleUri = styleUri
    }

    /** Makes the snapshot and hands it to [resultCallback] on the main thread after this returns. */
    fun start(overlayCallback: SnapshotOverlayCallback?, resultCallback: SnapshotResultCallback) {
        handler.post {
            if (destroyed) return@post
            val size = options.size
            val width = size?.width?.toInt() ?: 0
            val height = size?.height?.toInt() ?: 0
            when {
                styleUri == null -> resultCallback.onSnapshotResult(null, "No style set for the snapshot")
                width <= 0 || height <= 0 -> resultCallback.onSnapshotResult(null, "Invalid snapshot size ${width}x$height")
                else -> {
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    overlayCallback?.onSnapshotOverlay(SnapshotOverlay(Canvas(bitmap)))
                    resultCallback.onSnapshotResult(bitmap, null)
                }
            }
        }
    }

    /** Drops a snapshot not yet handed out; the snapshotter takes no more. */
    fun destroy() {
        destroyed = true
    }
}
