package com.ellero.app.ui

import android.content.Intent
import android.os.Looper.getMainLooper
import androidx.databinding.Observable
import com.ellero.app.MyApplication
import com.ellero.app.data.UserManager
import com.idlefish.flutterboost.FlutterBoost
import app.nav.HttpChannelHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The program's start: the application, the launcher's splash and the config strings it asks for. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @Test
    fun theLauncherSplashStopsAtItsEnvironmentCheck() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SlpActivity::class.java.name, launch.component!!.className)

        val status = ExitTrap.run { Robolectric.buildActivity(SlpActivity::class.java, Intent(launch)).setup() }

        // Under Robolectric the files dir is not the device's, so the check ends the process.
        assertEquals(0, status)
    }

    @Test
    fun configStringsFromFlutterLandInTheStringBean() {
        FlutterBoost.instance().engine.dartExecutor.setDartMethodCallHandler("http_channel") { call, result ->
            assertEquals("getMsgs", call.method)
            result.success(mapOf("agreement" to "I agree to the terms", "notAField" to "x", "cloud_continue" to 3))
        }
        var notified = 0
        UserManager.stringBean.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) { notified++ }
        })
        val before = UserManager.stringBean.get()!!.cloud_continue

        HttpChannelHandler.instance.getMsgs(ConfigStringCallback())
        shadowOf(getMainLooper()).idle()

        assertEquals("I agree to the terms", UserManager.stringBean.get()!!.agreement)
        assertEquals(before, UserManager.stringBean.get()!!.cloud_continue)
        assertEquals(1, notified)
    }
}
