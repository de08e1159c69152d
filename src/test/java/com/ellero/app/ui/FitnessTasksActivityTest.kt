package com.ellero.app.ui

import android.os.Looper.getMainLooper
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.nav.RunUrls
import com.ellero.app.R
import com.ellero.app.view.CustomLineChart
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The fitness tasks screen with the Dart end of "http_channel" answering.
 *
 * Waits for com.ellero.app.DataBinderMapperImpl (data binding, issue 3: it compiles only once every
 * binding's view model does): BaseActivity, WeekDateAdapter and RunLoadingView all go through
 * DataBindingUtil. Once PageNavigator is in (Flutter bridge, issue 4), the screen is to be opened
 * through its "fitness" route instead of directly.
 */
@RunWith(RobolectricTestRunner::class)
class FitnessTasksActivityTest {

    @Ignore("waits for com.ellero.app.DataBinderMapperImpl (issue 3)")
    @Test
    fun theScreenShowsTheWeekTheRateChartAndTheEnergyAndTogglesTheBreakdown() {
        // 15 rates in tenths of a percent, the highest at index 13
        val rates = listOf(1000, 1000, 1000, 1000, 950, 880, 790, 650, 550, 500, 550, 850, 1250, 1500, 1450)
        val answers = mapOf(
            RunUrls.runDailyRatePath to rates.map { mapOf("rate" to it) },
            RunUrls.userBasicPath to mapOf("todayUsedEnergy" to 100, "lazyTotalEnergy" to 0, "runCycle" to 3,
                "runType" to 300, "continuous" to 4, "miss" to 0, "runDay" to 1)
        )
        FlutterBoost.instance().engine.dartExecutor.setDartMethodCallHandler("http_channel") { call, result: MethodChannel.Result ->
            when (call.method) {
                "get" -> result.success(mapOf("code" to 0, "data" to answers[call.argument<String>("query")]))
                "msg" -> result.success("")
                else -> result.success(emptyMap<String, Any>())
            }
        }

        val activity = Robolectric.buildActivity(FitnessTasksActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()

        val week = activity.requireViewById<RecyclerView>(R.id.recycle_fitness)
        assertEquals(28, week.adapter!!.itemCount)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.fitnessLoading).visibility)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.fitnessScroll).visibility)
        val chart = activity.requireViewById<CustomLineChart>(R.id.lineChart)
        assertEquals(rates.map { it / 10f }, (0 until 15).map { chart.data.getDataSetByIndex(0).getEntryForIndex(it).y })
        assertEquals(3, chart.position)
        // the SORE label sits at the highest rate's share of the screen width
        val screenWidth = activity.resources.displayMetrics.widthPixels
        val sore = activity.requireViewById<View>(R.id.fitnessSore).layoutParams as ConstraintLayout.LayoutParams
        assertEquals(screenWidth * 13 / 15, sore.leftMargin)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.groupTask).visibility)

        activity.requireViewById<View>(R.id.seeBreakdown).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.groupTask).visibility)

        activity.requireViewById<View>(R.id.backFitness).performClick()
        assertTrue(activity.isFinishing)
    }
}
