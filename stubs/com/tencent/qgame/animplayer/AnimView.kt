// Stand-in for Tencent VAP's AnimView (com.tencent.qgame.animplayer, io.github.tencent:vap), which
// no registry here serves. VAP decodes an MP4 with an alpha channel and renders it; here nothing is
// decoded or rendered: the view takes the asset and the loop count and draws nothing of the video.
package com.tencent.qgame.animplayer

import android.content.Context
import android.content.res.AssetManager
import android.util.AttributeSet
import android.widget.FrameLayout
import java.io.IOException

open class AnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var playLoop = 1
    private var playing = false

    /** How many times the animation plays before it stops. */
    fun setLoop(playLoop: Int) {
        this.playLoop = playLoop
    }

    /** Plays the asset at assetsPath; an asset that can't be opened doesn't play. */
    fun startPlay(assetManager: AssetManager, assetsPath: String) {
        playing = try {
            assetManager.open(assetsPath).close()
            playLoop > 0
        } catch (e: IOException) {
            false
        }
    }

    fun stopPlay() {
        playing = false
    }
}
