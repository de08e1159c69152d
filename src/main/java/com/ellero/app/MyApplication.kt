package com.ellero.app

import android.app.Application
import android.content.Context
import storage.KeyValueStore
import tracker.ActivityTracker

/**
 * The application: makes the key-value store ready before any screen reads it and registers the
 * activity tracker's lifecycle callbacks.
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        KeyValueStore.init(this)
        registerActivityLifecycleCallbacks(ActivityTracker)
    }

    companion object {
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
