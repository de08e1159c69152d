/*
 * Opens RunningDoneActivity the way Flutter's route does: a FlutterBoostActivity home receives a
 * "pushNativeRoute" call carrying the run map, and the intent it starts is built into the screen.
 * RunDetailDartEnd answers the screen's calls by method or by query and records the requests. Each
 * test changes fields of the shared run map through openRunDetail()'s pairs, then reads the
 * screen's texts, binding views, map style and dialogs. RunController.runInfo, which the screen
 * fills, is cleared after each test.
 */
package com.ellero.app.ui

import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.nav.RunUrls
import app.route.RunController
import app.viewmodel.RunDetailDartEnd
import app.viewmodel.RunDetailDartEnd.Companion.ok
import app.viewmodel.RunDetailDartEnd.Companion.trace
import com.ellero.app.R
import com.ellero.app.ui.share.ShareActivity
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSource
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.scalebar.scalebar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The run detail screen, opened by Flutter's "run_detail" route, the Dart end answering. */
@RunWith(RobolectricTestRunner::class)
class RunningDoneActivityTest {

    /**
     * getGameProp's name "Swift" is shown upper-cased as "SWIFT", and getUserInfo's name as
     * "Runner".
     */
    private val dart = RunDetailDartEnd().apply {
        byMethod["avatars"] = listOf("a1.png", "a2.png")
        byMethod["getUserInfo"] = mapOf("ico" to 2, "name" to "Runner")
        byMethod["getGameProp"] = mapOf("name" to "Swift")
    }

    /** A finished 5.2 km hour-long run on five points, checked and found clean. */
    private val run = mapOf(
        "traceData" to trace(31.2304 to 121.4737, 31.2314 to 121.4747, 31.2334 to 121.4767,
            31.2354 to 121.4797, 31.2364 to 121.4817),
        "id" to 88, "startT" to 1700000000000L, "timev" to 36000, "dis" to 52000, "gst" to 1234,
        "ownerGgt" to 0, "energy" to 250, "quota" to 1550, "earnMode" to 0,
        "shoeData" to """{"dataID":7,"level":3,"quality":2,"shoeImg":"shoe.png","feetType":1}""",
        "cheatState" to 1, "cheatType" to 0, "appealStatus" to 0)

    @After
    fun tearDown() {
        // runInfo outlives any one screen, so it is nulled whatever a test leaves in it.
        RunController.runInfo = null
    }

    /** Flutter's home pushes the "run_detail" route with the run as its arguments; the screen it opens is started. */
    private fun openRunDetail(vararg changes: Pair<String, Any?>): ActivityController<RunningDoneActivity> {
        // A FlutterBoostActivity is set up first so the native route has an activity to start
        // from; its started intent is then read back.
        val home = Robolectric.buildActivity(FlutterBoostActivity::class.java).setup().get()
        // changes are laid over the run map and null values are dropped, so "cheatState" to null
        // removes the key rather than sending null.
        FlutterBoost.instance().engine.dartExecutor.invokeNativeMethod(FlutterBoost.ROUTE_CHANNEL, "pushNativeRoute",
            mapOf("pageName" to "run_detail", "uniqueId" to "run_detail-1", "requestCode" to 7, "opaque" to true,
                "arguments" to (run + changes).filterValues { it != null }), null)
        dart.idle()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(RunningDoneActivity::class.java.name, opened.component!!.className)
        // Setup is followed by dart.idle() again, so calls the screen makes while starting are
        // answered before the test looks.
        val controller = Robolectric.buildActivity(RunningDoneActivity::class.java, opened).setup()
        dart.idle()
        return controller
    }

    /**
     * Collects the text of every TextView in the tree, depth first, and skips views of other
     * kinds.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theSummaryMapAndBottomPanelShowTheRun() {
        val activity = openRunDetail().get()
        // Half a second of looper time passes before the map and the texts are read.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500))

        val shown = texts(activity.binding.root)
        // From the run map: id 88, dis 52000 as "5.20", timev 36000 as "01:00:00" and gst 1234 as
        // "+12.34"; with earnMode 0 the owner's GGT row is hidden.
        for (text in listOf("88", "Runner", "5.20", "01:00:00", "0.2", "SWIFT", "-2.5", "+12.34", "+15", "text:run_anti_normal")) {
            assertTrue("$text in $shown", text in shown)
        }
        assertEquals(View.VISIBLE, activity.binding.runningDownBottm.root.visibility)
        assertEquals(View.GONE, activity.binding.runningDownBottm.ownerGgt.visibility)

        val map = activity.binding.mapView.getMapboxMap()
        val style = map.style!!
        // The route is in source "source-id" with line metrics and a line-progress gradient on
        // "layer-id"; "end-layer-id" draws the "end-id" image, and the camera centre falls inside
        // the trace's bounds.
        val route = style.getSource("source-id") as GeoJsonSource
        assertTrue(route.lineMetrics)
        assertTrue(route.data!!.contains("121.4817"))
        assertTrue(style.getLayer("layer-id")!!.getPropertyValue("line-gradient").toString()
            .startsWith("[\"interpolate\",[\"linear\"],[\"line-progress\"],0.0,[\"rgb\","))
        assertEquals("end-id", style.getLayer("end-layer-id")!!.getPropertyValue("icon-image"))
        assertNotNull(style.getStyleImage("end-id"))
        val center = map.cameraState.center
        assertTrue("$center", center.longitude() in 121.4737..121.4817 && center.latitude() in 31.2304..31.2364)
        // The map cannot be scrolled and shows no scale bar.
        assertFalse(activity.binding.mapView.gestures.scrollEnabled)
        assertFalse(activity.binding.mapView.scalebar.enabled)
    }

    @Test
    fun aRunWithNoTimeAndAUserWithNoNameStillOpens() {
        // With no name from getUserInfo and timev 0, the screen still opens and shows "0.00"
        // beside the 5.20 distance.
        dart.byMethod["getUserInfo"] = mapOf("ico" to 2)
        val activity = openRunDetail("timev" to 0).get()
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500))

        val shown = texts(activity.binding.root)
        assertTrue("$shown", "0.00" in shown && "5.20" in shown)
    }

    @Test
    fun inRentModeTheOwnersGgtTakesTheQuotasPlace() {
        // In rent mode (earnMode 1), ownerGgt 250 shows as "+2.50" and the mint row is hidden.
        val bottom = openRunDetail("earnMode" to 1, "ownerGgt" to 250).get().binding.runningDownBottm

        assertEquals(View.VISIBLE, bottom.ownerGgt.visibility)
        assertEquals("+2.50", bottom.ownerGgt.text.toString())
        assertEquals(View.GONE, bottom.mint.visibility)
    }

    @Test
    fun anUncheckedRunIsPolledUntilItsFinalStateThenShowsItsGiftsAndQuota() {
        // userVersionPath and runDataPath are answered by query; the final state sent back is
        // cheatState 1 with quota 300.
        dart.byQuery[RunUrls.userVersionPath] = ok(mapOf("attr" to 1))
        dart.byQuery[RunUrls.runDataPath] = ok(mapOf("cheatState" to 1, "balanceState" to 9,
            "appealStatus" to 0, "cheatType" to 0, "gifts" to "2 GGT", "quota" to 300))
        // Without cheatState the screen starts in the detecting state and polls.
        val activity = openRunDetail("cheatState" to null).get()
        val bottom = activity.binding.runningDownBottm
        assertEquals("text:run_anti_detecting", bottom.cheatingSuperbutton.text.toString())

        // Five seconds of looper time let the poll come due, and dart.idle() then answers it.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5))
        dart.idle()

        assertEquals(1, dart.requests(RunUrls.userVersionPath).size)
        // The run-data request carries the run id as the string "88", once; its answer sets
        // checkStatus 1, the normal text, quota 300 as "+3", and the gifts in
        // RunController.runInfo.
        assertEquals(listOf(mapOf("runID" to "88")), dart.requests(RunUrls.runDataPath))
        assertEquals(1, activity.viewModel.checkStatus)
        assertEquals("text:run_anti_normal", bottom.cheatingSuperbutton.text.toString())
        assertEquals("+3", bottom.mint.text.toString())
        assertEquals("2 GGT", RunController.runInfo!!["gifts"])
    }

    @Test
    fun anAcceptedAppealIsSentAndThenShownAsPending() {
        dart.byQuery[RunUrls.runAbnormalAppealPath] = ok(null)
        // cheatState 2, cheatType 4 and appealStatus 1 show the appeal image; clicking it opens a
        // dialog whose accept sends the appeal.
        val activity = openRunDetail("cheatState" to 2, "cheatType" to 4, "appealStatus" to 1).get()
        val appealImage = activity.binding.runningDownBottm.appealImage
        assertEquals(View.VISIBLE, appealImage.visibility)

        appealImage.performClick()
        dart.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.accept)!!.performClick()
        dart.idle()

        // The appeal request carries runID 88; after it the dialog is dismissed, appealStatus
        // becomes 2, and a second click only shows the pending toast.
        assertEquals("88", (dart.requests(RunUrls.runAbnormalAppealPath).single() as Map<*, *>)["runID"].toString())
        assertFalse(dialog.isShowing)
        assertEquals(2, activity.viewModel.appealStatus)
        appealImage.performClick()
        assertEquals("text:run_appeal_pending", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theAppealImageHidesWithNoAppealAndOnlyTellsAPendingOne() {
        // appealStatus 0 hides the image, and appealStatus 2 only toasts; neither shows a dialog
        // or sends an appeal request.
        val none = openRunDetail("cheatState" to 2, "cheatType" to 4, "appealStatus" to 0).get()
        none.binding.runningDownBottm.appealImage.performClick()
        assertEquals(View.GONE, none.binding.runningDownBottm.appealImage.visibility)

        val pending = openRunDetail("cheatState" to 2, "cheatType" to 4, "appealStatus" to 2).get()
        pending.binding.runningDownBottm.appealImage.performClick()
        assertEquals("text:run_appeal_pending", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(dart.requests(RunUrls.runAbnormalAppealPath).isEmpty())
    }

    @Test
    fun shareOpensTheShareScreenMapboxInfoItsDialogAndBackLeavesClearingTheRunInfo() {
        val controller = openRunDetail()
        val activity = controller.get()

        // rlBottomContainer opens ShareActivity, mapboxInfo shows a dialog, and backRundown
        // finishes the screen.
        activity.binding.rlBottomContainer.performClick()
        assertEquals(ShareActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.binding.mapboxInfo.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        activity.binding.backRundown.performClick()
        assertTrue(activity.isFinishing)
        // The check follows destroy(), by which point runInfo is found cleared.
        controller.destroy()
        assertNull(RunController.runInfo)
    }
}
