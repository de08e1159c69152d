/*
 * Plays three raw sound clips through one shared SoundPool, which is built and loaded when the
 * object is first used. A mute flag, read from the key-value store under "mute", gates all
 * playback.
 */
package app.util

import android.media.AudioAttributes
import android.media.SoundPool
import storage.KeyValueStore
import com.ellero.app.MyApplication
import com.ellero.app.R

object SoundPlayer {
    
    private var soundPool: SoundPool? = null
    /**
     * Each id stays 0 until loadSounds assigns it, and the play methods skip an id of 0.
     */
    private var buttonSoundId: Int = 0
    private var finishSoundId: Int = 0
    private var getGstSoundId: Int = 0
    private var muted: Boolean = false

    init {
        loadSounds()
    }
    
    fun loadSounds() {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()

        soundPool = SoundPool.Builder()
            .setMaxStreams(3) // Max 3 concurrent sounds
            .setAudioAttributes(audioAttributes)
            .build()

        val context = MyApplication.context()
        
        buttonSoundId = soundPool!!.load(context, R.raw.button, 1)
        finishSoundId = soundPool!!.load(context, R.raw.finish, 1)
        getGstSoundId = soundPool!!.load(context, R.raw.get_gst, 1)
        // Calling loadSounds again replaces any value that was set through setMuted with the
        // stored one.
        muted = KeyValueStore.getInstance().getBoolean("mute", false)
    }
    
    fun playButtonSound() {
        if (buttonSoundId != 0) {
            playSound(buttonSoundId)
        }
    }
    
    fun playGetGstSound() {
        if (getGstSoundId != 0) {
            playSound(getGstSoundId)
        }
    }
    
    fun playSound(soundId: Int) {
        try {
            if(muted) return
            // Plays at full left and right volume, priority 0, with no loop and at normal rate.
            soundPool?.play(soundId, 1f, 1f, 0, 0, 1f)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setMuted(value: Boolean) {
        // Changes only the in-memory flag and doesn't write it to the store.
        this.muted = value
    }
}
