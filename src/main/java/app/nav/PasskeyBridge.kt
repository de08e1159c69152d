/*
 * Stores two passkey flags in KeyValueStore and pushes the open flag to Flutter through EventBus
 * on the "passkey_native" channel.
 */
package app.nav

import com.ellero.app.data.UserManager
import storage.KeyValueStore
import app.event.EventBus
import logging.Logger

object PasskeyBridge {
    const val TAG = "FlutterNativeCommunication"
    const val REQUEST_CODE_OPEN : Int = 176511
    const val REQUEST_CODE_SHOW: Int = 110222

    const val CHANNEL_NAME = "passkey_native"

    const val REFRESH_TOKEN_METHOD = "refreshToken"
    const val KEY_OPEN = "passkeyKeyOpen"
    const val KEY_SHOW = "passkeyKeyShow"

    fun getRequestCodeShow(): Int = REQUEST_CODE_SHOW

    fun getRequestCodeOpen(): Int = REQUEST_CODE_OPEN
    /**
     * Stored under one fixed key, so the value is shared by all users.
     */
    var isPasskeyOpen: Boolean
        get() = KeyValueStore.getInstance().getBoolean(KEY_OPEN, false)
        set(value) = KeyValueStore.getInstance().putBoolean(KEY_OPEN, value)

    /**
     * The key gains UserManager.uid as a suffix, so each user keeps a separate flag.
     */
    var isPasskeyShow: Boolean
        get() = KeyValueStore.getInstance().getBoolean(KEY_SHOW + UserManager.uid, false)
        set(value) = KeyValueStore.getInstance().putBoolean(KEY_SHOW + UserManager.uid, value)

    /**
     * 向 Flutter 发送 passkey 开关状态，未传入时使用本地保存的值
     */
    fun updatePasskeyState(b:Boolean? = null) {
        // When b is null, the stored open flag is sent instead.
        val booleanValue = b ?: isPasskeyOpen
        Logger.i("----------isopen"  +booleanValue )
        EventBus.getInstance().send(
            CHANNEL_NAME, mapOf(
                "passkey" to booleanValue
            )
        )
    }


}
