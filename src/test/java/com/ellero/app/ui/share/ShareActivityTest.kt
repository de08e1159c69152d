package com.ellero.app.ui.share

import android.content.Intent
import android.os.Looper.getMainLooper
import android.widget.TextView
import app.constants.EarnMode
import app.constants.PrefKey
import app.route.EarnState
import app.route.RunController
import app.sport.RunTracker
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.plugin.common.MethodCall
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The share screens, opened as RunFragment opens them at the end of a run; the test plays Flutter. */
@RunWith(RobolectricTestRunner::class)
class ShareActivityTest {

    private val dart get() = FlutterBoost.instance().engine.dartExecutor
    private val calls = mutableListOf<MethodCall>()
    private var controller: ActivityController<ShareActivity>? = null

    @Before
    fun setUp() {
        RunController.runInfo = null
        RunTracker.finishedRun = EarnState().apply {
            gstEarn = 1234
            ownerGgt = 66
            usedEnergy = 250
            earnMode = EarnMode.Earn_Mode_Rent
            cheatRecord = EarnState.CheatRecord().apply { startT = 1_700_000_000L }
        }
        dart.setDartMethodCallHandler("http_channel") { call, result ->
            calls += call
            result.success(when (call.method) {
                "msg" -> "text of " + call.argument<String>("msg")
                "avatars" -> listOf("a1.png", "a2.png", "a3.png")
                "getUserInfo" -> mapOf("ico" to 2, "name" to "Runner")
                "getGameProp" -> mapOf("name" to "swift")
                "get" -> when (call.argument<String>("query")) {
                    "/run2/shareBg" -> mapOf("code" to 0, "data" to listOf(
                        mapOf("dataID" to 1, "id" to 11, "img" to "bg11.png", "state" to 0),
                        mapOf("dataID" to 2, "id" to 12, "img" to "bg12.png", "state" to 0)))
                    else -> null
                }
                else -> null
            })
        }
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        RunTracker.finishedRun = null
    }

    /** The intent RunFragment.launchShareActivity builds. */
    private fun runFragmentIntent() = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ShareActivity::class.java)
        .putExtra("timev", 600L)
        .putExtra("distance", "5.20")
        .putExtra("speed", "31.20")
        .putExtra("steps", 6000)
        .putExtra("shoeData", """{"dataID":"7","otd":"20003","quality":2}""")
        .putExtra("isfromerunning", true)
        .putExtra("id", 1_700_000_000_000L)
        .putExtra(PrefKey.CHEATSTATE.value, 0)
        .putExtra("startT", 1_700_000_000L)
        .putExtra("earnMode", EarnMode.Earn_Mode_Rent.value)

    @Test
    fun theShareCardShowsTheRun() {
        controller = Robolectric.buildActivity(ShareActivity::class.java, runFragmentIntent()).setup()
        shadowOf(getMainLooper()).idle()
        val activity = controller!!.get()
        println(calls.map { it.method + " " + it.arguments })
        val vm = activity.viewModel
        println(vm.runningBean.get())
        println(vm.shareImage.get())
    }
}
