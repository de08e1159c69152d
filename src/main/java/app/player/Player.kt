package app.player

import android.view.MotionEvent

/**
 * A player drawing onto a PlayerTextureView. While it plays, its touch handler sees the view's
 * touch events first.
 */
interface Player {
    val touchHandler: TouchHandler?

    fun isPlaying(): Boolean

    fun interface TouchHandler {
        // True when the event is used up and the view should not handle it
        fun consume(ev: MotionEvent): Boolean
    }
}
