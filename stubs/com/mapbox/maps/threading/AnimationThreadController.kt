// Stand-in for Mapbox Maps' com.mapbox.maps.threading.AnimationThreadController (the Mapbox Maps SDK is a
// renderer and is not served here).
package com.mapbox.maps.threading

import android.os.Handler
import android.os.Looper

/** Runs camera animation work on the animator thread, which is the main thread. */
object AnimationThreadController {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /** Posts [runnable] to the animator thread; it runs later even when called from that thread. */
    fun postOnAnimatorThread(runnable: () -> Unit) {
        handler.post(runnable)
    }
}
