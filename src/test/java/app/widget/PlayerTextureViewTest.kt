/*
 * Checks that PlayerTextureView hands a touch to its player's touchHandler while the player is
 * playing, so the view's own touch listener never sees it, and passes it to the listener once the
 * player has stopped. The same ACTION_DOWN event is dispatched both times, and each path reports
 * it as handled.
 */
package app.widget

import android.os.SystemClock
import android.view.MotionEvent
import app.player.Player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PlayerTextureViewTest {
    @Test
    fun playingPlayerConsumesTouchesBeforeTheView() {
        val view = PlayerTextureView(RuntimeEnvironment.getApplication())
        val handled = mutableListOf<String>()
        view.setOnTouchListener { _, _ -> handled += "view"; true }
        var playing = true
        view.player = object : Player {
            override val touchHandler = Player.TouchHandler { handled += "player"; true }
            override fun isPlaying() = playing
        }
        val down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1f, 1f, 0)

        assertTrue(view.dispatchTouchEvent(down))
        playing = false
        assertTrue(view.dispatchTouchEvent(down))
        assertEquals(listOf("player", "view"), handled)
    }
}
