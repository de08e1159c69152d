package com.ellero.app

import android.app.Application
import android.content.Context
import android.hardware.SensorManager
import app.nav.HttpChannelHandler
import app.nav.PageNavigator
import com.idlefish.flutterboost.FlutterBoost
import hinge.HingeMethodHandler
import hinge.HingeStreamHandler
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodChannel
import storage.KeyValueStore
import tracker.ActivityTracker

/**
 * The application: makes the key-value store ready before any screen reads it, registers the
 * activity tracker's lifecycle callbacks and starts FlutterBoost, the host of the Flutter pages.
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        KeyValueStore.init(this)
        ActivityTracker.init(this)
        setupFlutterBoost()
    }

    /**
     * Once the engine is up, the native ends of its channels are set: "http_channel" for the
     * requests the native side sends through Flutter, and the hinge sensor's two channels.
     */
    private fun setupFlutterBoost() {
        FlutterBoost.instance().setup(this, PageNavigator()) { engine ->
            HttpChannelHandler.instance.attachMessenger(engine.dartExecutor)
            val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
            MethodChannel(engine.dartExecutor, HINGE_INFO_CHANNEL)
                .setMethodCallHandler(HingeMethodHandler(sensorManager))
            EventChannel(engine.dartExecutor, HINGE_ANGLE_CHANNEL)
                .setStreamHandler(HingeStreamHandler(sensorManager))
        }
    }

    companion object {
        /** The channels the Flutter dual_screen package uses for the hinge sensor. */
        private const val HINGE_INFO_CHANNEL = "com.microsoft.flutterdualscreen/hinge_info"
        private const val HINGE_ANGLE_CHANNEL = "com.microsoft.flutterdualscreen/hinge_angle"

        private lateinit var instance: MyApplication

        /** The application context. */
        val context: Context
            get() = instance.applicationContext

        @JvmStatic
        fun context(): Context = instance.applicationContext

        @JvmStatic
        fun app(): MyApplication = instance
    }
}
