/*
 * A TextureView that offers touches to its attached player's touch handler while the player is
 * playing. Without a player, while it is paused, or when the handler declines, normal view
 * dispatch runs.
 */
package app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.TextureView
import app.player.Player

class PlayerTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr) {

    var player: Player? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean { // 1. 优先给 Player 的 TouchHandler
        val consumed = player?.isPlaying() == true &&
                ev != null &&
                player?.touchHandler?.consume(ev) == true

        if (consumed) return true // 2. 否则走正常 TextureView 流程
        return super.dispatchTouchEvent(ev)
    }
}
