/*
 * Splash screen that plays a bundled video while a timed coroutine decides between the Flutter
 * main page and the login screen. FlutterBoost events for logOut, flutterWindow and host can
 * arrive at any time during that sequence. Shared flags keep them in step: iostart records that
 * the Flutter page was opened, isLogin that a logout arrived, isSplashFinished that the timer
 * reached its end, and executed gates opening a pending route. Config strings are fetched twice,
 * and all listeners and the timer are released in onDestroy.
 */
package com.ellero.app.ui

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.view.Gravity
import android.widget.VideoView
import androidx.core.net.toUri
import com.google.firebase.messaging.FirebaseMessaging
import com.gyf.immersionbar.ImmersionBar
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.ListenerRemover
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.ellero.app.R
import com.ellero.app.containers.DefaultFlutterActivity
import com.ellero.app.data.UserManager
import com.ellero.app.example.TransparencyPageActivity
import com.ellero.app.net.ApiUrl
import com.ellero.app.service.LocationServiceMy
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger
import app.nav.HttpChannelHandler
import app.nav.PasskeyBridge
import app.route.RunController
import app.sport.RunTracker
import toast.ToastUtil
import tracker.ActivityTracker
import app.util.DebugUtils
import app.util.DimensionUtils
import java.util.UUID
import kotlin.system.exitProcess

class SlpActivity  : Activity() {
    private val TAG = "SlpActivity------"
    private var showFloat : ListenerRemover? = null
    private var vv: VideoView? = null
    /**
     * Set on the UI thread when the timer opens the Flutter main page. Later steps then skip the
     * logout and login branch and restore run state.
     */
    private var iostart = false
    private var isSplashFinished = false
    /**
     * Starts true, so a route already stored in UserManager.po is opened when the splash finishes,
     * even without a flutterWindow event.
     */
    private var executed = true
    /**
     * Set by a logOut event, which stops the timer from opening the Flutter main page.
     */
    private var isLogin = false
    private var countDownJob: Job? = null
    private var logoutChannel: ListenerRemover? = null
    private var hostListener : ListenerRemover? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash)
        ActivityTracker.add(this)
        ImmersionBar.with(this).init()


        vv = findViewById(R.id.slpimage)
        playVideo()

        UserManager.initEntry()

        Logger.d(TAG,"setContentView")

        startCountDown()
        ToastUtil.setLayout(R.layout.toast_view)
        ToastUtil.setGravity(Gravity.BOTTOM, 0, DimensionUtils.dpToPx(100f))

        val channelId = getString(R.string.default_notification_channel_id)
        val channelName = getString(R.string.default_notification_channel_name)
        RunTracker.reset()

            val channel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val manager = getSystemService(NotificationManager::class.java)
            manager?.createNotificationChannel(channel)
        // Quit when the environment checks fail
        if(!DebugUtils.isDefaultFilesDir(this) || DebugUtils.isDebuggerAttached()) {
            this.finishAffinity()
            exitProcess(0)
        }

        // The removers are kept so that onDestroy can unregister each listener.
        logoutChannel = FlutterBoost.instance().addEventListener("logOut") {
            channel,msg ->
            onLogOut(channel,msg)
        }

        showFloat =FlutterBoost.instance().addEventListener("flutterWindow") { channel, msg ->
            onFlutterWindwos(channel,msg)
        }
        // Overrides the API and web hosts. A missing or non-String value leaves the current value
        // in place.
        hostListener = FlutterBoost.instance().addEventListener("host") { channel, msg ->
            if (msg != null) {

                val nativeHost = msg["nativeHost"] as? String
                if (nativeHost != null) {
                    Logger.d(TAG+"natice"+nativeHost)
                    ApiUrl.url = nativeHost
                }
                val nativeWebHost = msg["nativeWebHost"] as? String
                Logger.d(TAG+"naticewebToken"+nativeWebHost)
                if (nativeWebHost != null) {
                    ApiUrl.webViewUrl = nativeWebHost
                }
            } }



    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results carrying PasskeyBridge's show request code close this activity; every other
        // result is ignored.
        if(requestCode == PasskeyBridge.getRequestCodeShow()){
            finish()
        }

    }
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Logger.d("mainactivityKeynewintenturl")
        this.setIntent(intent)
        val cls = ActivityTracker.mainActivityClass()
        // The local intent shadows the parameter, so setIntent above stores the incoming intent.
        // With CLEAR_TOP and SINGLE_TOP, an existing main activity is reused and the activities
        // above it are closed.
        val intent = Intent(this, cls)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        hostListener?.remove()
        showFloat?.remove()
        logoutChannel?.remove()
        // Cancelling stops the timer from starting activities after this one is gone.
        countDownJob?.cancel()
        val intent = Intent(this, LocationServiceMy::class.java)
        stopService(intent)

    }

    fun playVideo() {
        val videoUri = "android.resource://${packageName}/${R.raw.splash}".toUri()
        vv?.setVideoURI(videoUri)

        // AUDIOFOCUS_NONE lets the splash video play without requesting audio focus from other
        // apps.
        vv?.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
        if (vv?.isPlaying != true) {
            vv?.start()
        }
    }



    /**
     * Stores the route and re-arms executed. If the splash has not finished yet, the timer opens
     * the route when it does.
     */
    private fun onFlutterWindwos(channel: String, msg: Map<String, Any>?) {
        Logger.d("flutterenvent" + channel+"------" +msg)
        val route =  msg?.get("route") as? String
        UserManager.po = route?:""
        executed = true
        openTransparencyPage()
    }

    /**
     * Without a Flutter page present, login is opened here only if the timer has already moved
     * past the splash. Otherwise, isLogin makes the timer's own non-iostart branch go to login.
     */
    private fun onLogOut(channel: String, msg: Map<String, Any>?) {
        Logger.d(TAG,"$channel$msg")
        UserManager.logOut()
        isLogin = true

        val isFlutterPresent = ActivityTracker.isFlutterPresent
        if ((iostart || isSplashFinished) && !isFlutterPresent) {
            goToLogin()
        }
        FirebaseMessaging.getInstance().deleteToken()
    }



    fun goToLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)

        overridePendingTransition(0, 0)
    }

    fun startCountDown() {
        // The coroutine runs off the main thread, so all UI and flag changes go through
        // runOnUiThread. With a refresh token, the timeline is: Flutter page at 2.2 s, config and
        // the pending route at 3.7 s, and run restore plus a second config fetch at 6.7 s. Without
        // one, login opens at 3.7 s and the route at 3.9 s.
        countDownJob = GlobalScope.launch {
            delay(2200)
            if (UserManager.refreshToken.isNotEmpty() && !isLogin) {
                runOnUiThread {
                    iostart = true
                    startActivity(
                        FlutterBoostActivity.CachedEngineIntentBuilder(DefaultFlutterActivity::class.java)
                            .uniqueId(UUID.randomUUID().toString())
                            .build(this@SlpActivity)
                    )
                    overridePendingTransition(R.anim.live_activity_in, R.anim.live_activity_out)
                }
            }

            delay(1500)
            runOnUiThread {
                getConfig()
                if (!iostart ) {
                    UserManager.logOut()
                    goToLogin()
                }
            }
            // Reads iostart from the coroutine thread, after it has been posted to the UI thread
            // above.
            if (!iostart ) {
                delay(200)
            }

            runOnUiThread {
                isSplashFinished = true
                openTransparencyPage()
            }

            delay(3000)
            runOnUiThread {
                if (iostart ) {
                        RunController.restoreRunState()
                }
                getConfig()

            }

        }
    }

    private fun getConfig() {
        // The callback writes the returned String values into UserManager.stringBean.
        HttpChannelHandler.instance.getMsgs(ConfigStringCallback())
    }


    private fun openTransparencyPage() {

        // The pending route is opened once per flutterWindow request
        if (isSplashFinished && executed) {

            val pageA = UserManager.po
            if (pageA.isNotEmpty()) {
                executed = false
                // The page is built on and launched from FlutterBoost's current activity, which
                // may be the Flutter page rather than this splash, so that activity receives the
                // result. destroyEngineWithActivity(false) keeps the cached engine alive when the
                // transparent page closes.
                val intent = FlutterBoostActivity.CachedEngineIntentBuilder(TransparencyPageActivity::class.java)
                        .destroyEngineWithActivity(false)
                        .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
                        .url(pageA)
                        .urlParams(mutableMapOf())
                        .build(FlutterBoost.instance().currentActivity())
                FlutterBoost.instance().currentActivity().startActivityForResult(intent, PasskeyBridge.getRequestCodeOpen())
                FlutterBoost.instance().currentActivity().overridePendingTransition(R.anim.live_activity_in, R.anim.live_activity_out)
            }
        }
    }



}
