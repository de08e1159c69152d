/*
 * Drives the share screens as a finished run opens them, under Robolectric, with the test
 * answering every "http_channel" call itself. setUp seeds RunTracker.finishedRun and the string
 * bean and fills answers, which the handler looks up by a "get" call's "query" argument. Every
 * call is also recorded in calls, so a test can check what was asked and in what order. Each test
 * opens ShareActivity through openShare, which keeps the controller so tearDown can destroy the
 * activities. Child screens such as the background chooser and the crop screen are built from the
 * intents the share screen starts, and their results are fed back with receiveResult.
 */
package com.ellero.app.ui.share

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper.getMainLooper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.constants.EarnMode
import app.constants.PrefKey
import app.route.EarnState
import app.route.RunController
import app.sport.RunTracker
import app.track.TrackStore
import com.ellero.app.R
import com.ellero.app.data.UserManager
import com.ellero.app.ui.ShareBackgroudActivity
import com.idlefish.flutterboost.FlutterBoost
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSource
import io.flutter.plugin.common.MethodCall
import mf.GeoPoint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import storage.KeyValueStore
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The share screens as RunFragment opens them at the end of a run, one test per job; the test
 * plays the Flutter end of "http_channel".
 */
@RunWith(RobolectricTestRunner::class)
class ShareActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val dart get() = FlutterBoost.instance().engine.dartExecutor
    /**
     * Every call the handler receives, in arrival order; the cheat test reads the last "get" from
     * it.
     */
    private val calls = mutableListOf<MethodCall>()
    /**
     * Replies to "get" calls, keyed by their "query" argument; a query with no entry is answered
     * with null.
     */
    private val answers = HashMap<String, Any?>()
    /**
     * Controllers of every activity a test built, so tearDown can take each one down.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        // Cleared so no run info left by another test reaches the screen.
        RunController.runInfo = null
        // The run the share screens read: rent mode, with the figures 1234, 66 and 250, and a
        // cheat record whose start time equals the intent's "startT".
        RunTracker.finishedRun = EarnState().apply {
            gstEarn = 1234
            ownerGgt = 66
            usedEnergy = 250
            earnMode = EarnMode.Earn_Mode_Rent
            cheatRecord = EarnState.CheatRecord().apply { startT = 1_700_000_000L }
        }
        UserManager.stringBean.get()!!.run_download_success = "Saved to your photos"
        UserManager.stringBean.get()!!.share_default_content = "My run"
        // Two backgrounds with ids 11 and 12; a stored 12 selects bg12.png, so the pick goes by
        // "id" and not by dataID or list position.
        answers["/run2/shareBg"] = mapOf("code" to 0, "data" to listOf(
            mapOf("dataID" to 1, "id" to 11, "img" to "bg11.png", "state" to 0),
            mapOf("dataID" to 2, "id" to 12, "img" to "bg12.png", "state" to 0)))
        dart.setDartMethodCallHandler("http_channel") { call, result ->
            calls += call
            // Each "msg" is answered with "text of " plus its key, so the texts asserted on screen
            // name the message key that was asked for.
            result.success(when (call.method) {
                "msg" -> "text of " + call.argument<String>("msg")
                "avatars" -> listOf("a1.png", "a2.png", "a3.png")
                "getUserInfo" -> mapOf("ico" to 2, "name" to "Runner")
                "getGameProp" -> mapOf("name" to "swift")
                "get" -> answers[call.argument<String>("query")]
                else -> null
            })
        }
    }

    @After
    fun tearDown() {
        // Newest first, so a child screen such as the chooser or crop goes down before the share
        // screen that started it.
        controllers.reversed().forEach { it.pause().stop().destroy() }
        // These RunTracker values are shared and would otherwise carry into the next test.
        RunTracker.finishedRun = null
        RunTracker.trackStore = null
    }

    /** The intent RunFragment.launchShareActivity builds after a 10-minute rent-mode run. */
    private fun runFragmentIntent() = Intent(app, ShareActivity::class.java)
        .putExtra("timev", 600L)
        .putExtra("distance", "5.20")
        .putExtra("speed", "31.20")
        .putExtra("steps", 6000)
        .putExtra("shoeData", """{"dataID":"7","otd":"20003","quality":2,"feetType":1,"level":3}""")
        .putExtra("isfromerunning", true)
        .putExtra("id", 1_700_000_000_000L)
        .putExtra(PrefKey.CHEATSTATE.value, 0)
        .putExtra("startT", 1_700_000_000L)
        .putExtra("earnMode", EarnMode.Earn_Mode_Rent.value)

    private fun openShare(): ShareActivity {
        // setup() takes the activity through create, start, resume and making it visible; the idle
        // that follows runs the channel replies that were posted.
        val controller = Robolectric.buildActivity(ShareActivity::class.java, runFragmentIntent()).setup()
        controllers += controller
        idle()
        return controller.get()
    }

    private fun idle() = shadowOf(getMainLooper()).idle()

    /** Lets Glide's threads finish and their results reach the main thread. */
    private fun waitFor(what: () -> Boolean) {
        // At most 100 rounds of 50 ms, about five seconds; if the condition never holds it returns
        // quietly and the caller's own assert fails.
        repeat(100) {
            idle()
            if (what()) return
            Thread.sleep(50)
        }
        // A last idle, so work that arrived during the final sleep still reaches the views.
        idle()
    }

    /**
     * Depth-first text of every TextView under the view, in child order; other views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

    /**
     * Used after the background button is clicked; it clicks one option in the latest dialog, and
     * the assert fails if that dialog is no longer showing.
     */
    private fun pickFromCameraDialog(viewId: Int) {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(viewId)!!.performClick()
        idle()
    }

    @Test
    fun theShareCardShowsTheRunAndIsSavedAndShared() {
        // Stores 12, the id of the second background, so the card opens on bg12.png.
        KeyValueStore.getInstance().put(PrefKey.SHAREBACKGROUD.value, 12)
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = openShare()

        val card = activity.fragment1.binding
        val shown = texts(card.viewBitmap)
        // The card must show the user name, the intent's distance and speed, and the game prop's
        // name in capitals.
        assertTrue(shown.toString(), shown.containsAll(listOf("Runner", "5.20", "31.20", "SWIFT")))
        // getUserInfo's "ico" of 2 picks the second entry of the avatar list, a2.png.
        assertEquals("a2.png", activity.viewModel.runningBean.get()!!.image)
        // With the run in rent mode, the owner's section is shown and the other one is hidden.
        assertEquals(View.VISIBLE, card.shareGgtOwner.root.visibility)
        assertEquals(View.GONE, card.shareGgt.root.visibility)
        assertEquals("bg12.png", activity.viewModel.shareImage.get())

        activity.findViewById<View>(R.id.share_save_button)!!.performClick()
        idle()
        // With storage permission granted, saving shows the bean's run_download_success text and
        // keeps the saved image's Uri in shareUri.
        assertEquals("Saved to your photos", ShadowToast.getTextOfLatestToast())
        assertNotNull(activity.viewModel.shareUri)

        activity.findViewById<View>(R.id.share_share_button)!!.performClick()
        idle()
        // The share goes out as ACTION_SEND, carrying that Uri as the stream and
        // share_default_content as the text.
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(activity.viewModel.shareUri, share.getParcelableExtra(Intent.EXTRA_STREAM))
        assertEquals("My run", share.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(share.type!!.startsWith("image/"))
    }

    @Test
    fun theMapCardDrawsTheRouteAndIsShared() {
        // Five points given as longitude then latitude; they span 13.399 to 13.405 east and 52.500
        // to 52.509 north, the box the camera centre must fall in.
        RunTracker.trackStore = TrackStore().apply {
            addPoints(listOf(
                GeoPoint(13.4000, 52.5000, 0f, 0),
                GeoPoint(13.4030, 52.5010, 20f, 0),
                GeoPoint(13.4050, 52.5040, 40f, 0),
                GeoPoint(13.4020, 52.5070, 60f, 0),
                GeoPoint(13.3990, 52.5090, 80f, 0)))
        }
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = openShare()

        // Page 1 of the pager holds fragment3's map card; the idle lets its style load before it
        // is read.
        activity.binding.runViewpager.currentItem = 1
        idle()
        val map = activity.fragment3.binding.mapView.getMapboxMap()
        val style = map.style!!
        // The route line layer must exist, and the end marker layer must draw from the end source.
        assertNotNull(style.getLayer("layer-id"))
        assertEquals("source-end-id", style.getLayer("end-layer-id")!!.getSourceId())
        val start = style.getSource("source-start-id") as GeoJsonSource
        val end = style.getSource("source-end-id") as GeoJsonSource
        val route = activity.viewModel.points
        // The start and end sources hold GeoJSON features whose geometry must equal the first and
        // last points of the view model's route.
        assertEquals(route.first(), Point.fromJson(org.json.JSONObject(start.data!!).getJSONObject("geometry").toString()))
        assertEquals(route.last(), Point.fromJson(org.json.JSONObject(end.data!!).getJSONObject("geometry").toString()))
        val center = map.cameraState.center
        assertTrue(center.longitude() in 13.399..13.405 && center.latitude() in 52.500..52.509)

        // Nothing is saved first here, yet the share still carries shareUri as its stream.
        activity.findViewById<View>(R.id.share_share_button)!!.performClick()
        idle()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(activity.viewModel.shareUri, share.getParcelableExtra(Intent.EXTRA_STREAM))
    }

    @Test
    fun theCheatCheckShowsItsStateOnTheCard() {
        // The version and RunData replies this test needs; without them the handler answers those
        // queries with null.
        answers["/run2/userversion"] = mapOf("code" to 0, "data" to mapOf("attr" to 1))
        answers["/run2/r2/RunData"] = mapOf("code" to 0, "data" to mapOf(
            "cheatState" to 1, "balanceState" to 9, "appealStatus" to 0, "cheatType" to 2,
            "gifts" to "gift-7", "quota" to 250))
        val activity = openShare()
        // Opening the screen shows a dialog at once and sets viewState to 1, with the button on
        // the "run_anti_detecting" message.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(1, activity.viewModel.viewState.get())
        assertEquals("text of run_anti_detecting", activity.binding.cheatingSuperbutton.text.toString())

        // Advances the looper clock six seconds so delayed work posted by the screen runs; the
        // idle after it runs whatever that work posted.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6))
        idle()

        // After the delay, the last "get" carries the key "runData", and the screen has moved on
        // to viewState 2.
        assertEquals("runData", calls.last { it.method == "get" }.argument<String>("key"))
        assertEquals(2, activity.viewModel.viewState.get())
        assertEquals(View.VISIBLE, activity.binding.cheatingImage.visibility)
        // The button now shows the "run_anti_cheating_muti_device" key, the one the test expects
        // for cheatType 2.
        assertEquals("text of run_anti_cheating_muti_device", activity.binding.cheatingSuperbutton.text.toString())
        // The reply's gifts are written into the shared finishedRun, and its quota of 250 shows as
        // "2", the same truncating scale the rules test sees when 1599 shows as 15.
        assertEquals("gift-7", RunTracker.finishedRun!!.cheatRecord!!.gifts)
        assertEquals("2", activity.viewModel.runningBean.get()!!.quota)
    }

    @Test
    fun aChosenBackgroundIsStoredAndTheCardReloads() {
        val activity = openShare()
        // The card starts on the first background; the chooser below switches it to id 12.
        assertEquals("bg11.png", activity.viewModel.shareImage.get())

        activity.findViewById<View>(R.id.share_background_button)!!.performClick()
        idle()
        // The dialog's system_image option opens ShareBackgroudActivity for a result, and does not
        // open the photo picker.
        pickFromCameraDialog(R.id.system_image)
        val choose = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ShareBackgroudActivity::class.java.name, choose.intent.component!!.className)

        // The chooser is built from the exact intent the share screen started.
        val chooser = Robolectric.buildActivity(ShareBackgroudActivity::class.java, choose.intent).setup()
        controllers += chooser
        idle()
        val list = chooser.get().binding.root.findViewById<RecyclerView>(R.id.share_backgrounds)!!
        assertEquals(2, list.adapter!!.itemCount)
        // Clicking position 1 stores that item's id, 12, under SHAREBACKGROUD, and not its
        // position or dataID.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals(12, KeyValueStore.getInstance().getInt(PrefKey.SHAREBACKGROUD.value, 0))
        // The back button finishes the chooser with RESULT_OK.
        chooser.get().findViewById<View>(R.id.backFitness)!!.performClick()
        idle()
        assertTrue(chooser.get().isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(chooser.get()).resultCode)

        // Robolectric does not pass the chooser's result back by itself, so it is delivered here,
        // and the card then shows bg12.png.
        shadowOf(activity).receiveResult(choose.intent, Activity.RESULT_OK, null)
        idle()
        assertEquals("bg12.png", activity.viewModel.shareImage.get())
    }

    @Test
    fun anOwnPhotoIsCroppedAndShownOnTheCard() {
        grant(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // A 600 by 800 solid blue PNG in the cache dir is the photo the picker returns.
        val photo = File(app.cacheDir, "photo.png")
        FileOutputStream(photo).use {
            Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        val activity = openShare()

        activity.findViewById<View>(R.id.share_background_button)!!.performClick()
        idle()
        // The album option asks the system picker for any image type.
        pickFromCameraDialog(R.id.album)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        assertEquals("image/*", pick.intent.type)

        // Returning the file's Uri from the picker makes the share screen start ShareCropActivity.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idle()
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ShareCropActivity::class.java.name, crop.intent.component!!.className)

        val cropper = Robolectric.buildActivity(ShareCropActivity::class.java, crop.intent).setup()
        controllers += cropper
        val imageView = cropper.get().binding.imageView
        // The crop screen loads the picture off the main thread, so the test waits for the
        // drawable before confirming.
        waitFor { imageView.drawable != null }
        cropper.get().binding.confirmButton.performClick()
        idle()
        // Confirming leaves a result whose CROPPED_IMAGE extra is the path of the saved
        // cropped_image.png, sized exactly to the crop view.
        val result = shadowOf(cropper.get()).resultIntent
        val cropped = File(result.getStringExtra("CROPPED_IMAGE")!!)
        assertEquals("cropped_image.png", cropped.name)
        val cropView = cropper.get().binding.cropView
        val bitmap = android.graphics.BitmapFactory.decodeFile(cropped.path)
        assertEquals(cropView.width, bitmap.width)
        assertEquals(cropView.height, bitmap.height)

        // Handing that result to the share screen loads the cropped file as the card background,
        // again asynchronously.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, result)
        val background = activity.fragment1.binding.shareBack
        waitFor { background.drawable != null }
        assertNotNull(background.drawable)
    }
}
