/*
 * Tests FitnessTasksActivity against canned server data. open installs a handler on FlutterBoost's
 * engine for "http_channel" that answers "get" with code 0 and the data kept for the requested
 * query path. It then builds the activity and runs its posted work. The handler is installed
 * before the activity is built, so requests the screen sends while starting get answers. One test
 * checks the week list, the loading state, the chart, the label placement, the breakdown toggle
 * and the back button. The other draws the energy ring and samples one pixel.
 */
package com.ellero.app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import kotlin.math.abs

/**
 * The fitness tasks screen with the Dart end of "http_channel" answering.
 */
@RunWith(RobolectricTestRunner::class)
class FitnessTasksActivityTest {

    // 15 rates in tenths of a percent, the highest at index 13
    private val rates = listOf(1000, 1000, 1000, 1000, 950, 880, 790, 650, 550, 500, 550, 850, 1250, 1500, 1450)

    /** Opens the screen on a day with 1.00 of the default limit of 2 used. */
    private fun open(): FitnessTasksActivity {
        // Keyed by query path: the daily rate path gets 15 maps of the form {rate: n}, and the
        // basic path gets one user map. A query missing from this map is still answered with code
        // 0 and null data.
        val answers = mapOf(
            RunUrls.runDailyRatePath to rates.map { mapOf("rate" to it) },
            RunUrls.userBasicPath to mapOf("todayUsedEnergy" to 100, "lazyTotalEnergy" to 0, "runCycle" to 3,
                "runType" to 300, "continuous" to 4, "miss" to 0, "runDay" to 1)
        )
        // Only "get" carries data; "msg" gets an empty string and any other method an empty map,
        // so no call is left unanswered.
        FlutterBoost.instance().engine.dartExecutor.setDartMethodCallHandler("http_channel") { call, result: MethodChannel.Result ->
            when (call.method) {
                "get" -> result.success(mapOf("code" to 0, "data" to answers[call.argument<String>("query")]))
                "msg" -> result.success("")
                else -> result.success(emptyMap<String, Any>())
            }
        }

        val activity = Robolectric.buildActivity(FitnessTasksActivity::class.java).setup().get()
        // The answers come back through the channel as posted work, so the screen only fills in
        // once the looper is idled.
        shadowOf(getMainLooper()).idle()
        return activity
    }

    @Test
    fun theScreenShowsTheWeekTheRateChartAndTheEnergyAndTogglesTheBreakdown() {
        val activity = open()

        val week = activity.requireViewById<RecyclerView>(R.id.recycle_fitness)
        // The expected count does not depend on the rate or user answers above.
        assertEquals(28, week.adapter!!.itemCount)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.fitnessLoading).visibility)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.fitnessScroll).visibility)
        val chart = activity.requireViewById<CustomLineChart>(R.id.lineChart)
        // Each entry is the rate divided by ten, in list order: 1000 gives 100.0 at index 0, and
        // 1500 gives 150.0 at index 13.
        assertEquals(rates.map { it / 10f }, (0 until 15).map { chart.data.getDataSetByIndex(0).getEntryForIndex(it).y })
        assertEquals(3, chart.position)
        // the SORE label sits at the highest rate's share of the screen width
        val screenWidth = activity.resources.displayMetrics.widthPixels
        val sore = activity.requireViewById<View>(R.id.fitnessSore).layoutParams as ConstraintLayout.LayoutParams
        // The width is multiplied before dividing, so the truncation happens once: a 1080-pixel
        // width gives 1080 × 13 / 15 = 936.
        assertEquals(screenWidth * 13 / 15, sore.leftMargin)
        // The breakdown group starts hidden and only appears after seeBreakdown is clicked.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.groupTask).visibility)

        activity.requireViewById<View>(R.id.seeBreakdown).performClick()
        // The toggle lands after the click's posted work runs.
        shadowOf(getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.groupTask).visibility)

        activity.requireViewById<View>(R.id.backFitness).performClick()
        // isFinishing turns true as soon as finish() is called, so no idling is needed here.
        assertTrue(activity.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theEnergyRingStartsAtTheTopInItsStartColour() {
        val activity = open()
        // Three seconds of looper time let delayed drawing of the ring finish before it is
        // sampled.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
        val ring = activity.requireViewById<View>(R.id.taskProgressFitness)
        // Sized to the ring's laid-out bounds, which open's setup and idle have already given it.
        val drawn = Bitmap.createBitmap(ring.width, ring.height, Bitmap.Config.ARGB_8888)
        ring.draw(Canvas(drawn))

        // On the ring just clockwise of twelve o'clock, where the half-full arc begins.
        val start = activity.getColor(R.color.color_energy)
        // Eight pixels right of the centre and five pixels down, inside the ring's top edge where
        // the arc starts.
        val top = drawn.getPixel(ring.width / 2 + 8, 5)
        // Only the red channel is compared, with a tolerance of 16 to allow for antialiasing; on
        // failure the message shows the pixel in hex.
        assertTrue(Integer.toHexString(top), abs(Color.red(top) - Color.red(start)) < 16)
    }
}
