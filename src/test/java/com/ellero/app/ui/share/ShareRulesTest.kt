/*
 * Checks the single rules the share screens rest on: how run numbers from RunController.runInfo
 * are scaled, how a stored background id is matched, how the route map is centred, which intent
 * the share button builds, and where the crop cuts. setUp gives finishedRun an empty cheat record
 * and answers "http_channel" itself. tearDown destroys every activity newest first and clears the
 * shared runInfo, finishedRun and trackStore, so no test sees another's run.
 */
package com.ellero.app.ui.share

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper.getMainLooper
import android.view.View
import app.constants.EarnMode
import app.constants.PrefKey
import app.route.EarnState
import app.route.RunController
import app.sport.RunTracker
import app.track.TrackStore
import app.viewmodel.RunningShareViewModel
import app.viewmodel.ShareViewModel2
import com.ellero.app.R
import com.ellero.app.data.UserManager
import com.idlefish.flutterboost.FlutterBoost
import mf.GeoPoint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import storage.KeyValueStore
import java.io.File
import java.io.FileOutputStream

/** The rules the share jobs rest on; the test plays the Flutter end of "http_channel". */
@RunWith(RobolectricTestRunner::class)
class ShareRulesTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val dart get() = FlutterBoost.instance().engine.dartExecutor
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        RunController.runInfo = null
        RunTracker.finishedRun = EarnState().apply { cheatRecord = EarnState.CheatRecord() }
        UserManager.stringBean.get()!!.share_default_content = "My run"
        // Only a "get" for "/run2/shareBg" gets an answer, the two backgrounds with ids 11 and 12;
        // any other query and any unlisted method receive null.
        dart.setDartMethodCallHandler("http_channel") { call, result ->
            result.success(when (call.method) {
                "msg" -> "text of " + call.argument<String>("msg")
                "avatars" -> listOf("a1.png", "a2.png")
                "getUserInfo" -> mapOf("ico" to 1, "name" to "Runner")
                "get" -> if (call.argument<String>("query") == "/run2/shareBg") mapOf("code" to 0, "data" to listOf(
                    mapOf("dataID" to 1, "id" to 11, "img" to "bg11.png", "state" to 0),
                    mapOf("dataID" to 2, "id" to 12, "img" to "bg12.png", "state" to 0))) else null
                else -> null
            })
        }
    }

    @After
    fun tearDown() {
        controllers.reversed().forEach { it.pause().stop().destroy() }
        RunController.runInfo = null
        RunTracker.finishedRun = null
        RunTracker.trackStore = null
    }

    private fun idle() = shadowOf(getMainLooper()).idle()

    private fun waitFor(what: () -> Boolean) {
        repeat(100) {
            idle()
            if (what()) return
            Thread.sleep(50)
        }
    }

    private fun openShare(): ShareActivity {
        // A 10-minute Ggt-mode run with no shoe data, id or start time; the tests that open it
        // look only at the map, the share intent and the crop.
        val intent = Intent(app, ShareActivity::class.java)
            .putExtra("timev", 600L).putExtra("distance", "5.20").putExtra("speed", "31.20")
            .putExtra(PrefKey.CHEATSTATE.value, 0).putExtra("earnMode", EarnMode.Earn_Mode_Ggt.value)
        val controller = Robolectric.buildActivity(ShareActivity::class.java, intent).setup()
        controllers += controller
        idle()
        return controller.get()
    }

    @Test
    fun rentModeNumbersComeFromTheServersRunInfo() {
        // Server figures for a rent-mode run: time 18000, distance 52000, earnings 1234 and 66,
        // energy 250 and quota 1599.
        RunController.runInfo = mutableMapOf(
            "timev" to 18000, "startT" to 1_700_000_000L, "id" to 99, "dis" to 52000,
            "gst" to 1234, "ownerGgt" to 66, "earnMode" to EarnMode.Earn_Mode_Rent.value,
            "energy" to 250, "quota" to 1599, "cheatState" to 0)
        val model = ShareViewModel2()

        // With a null argument and no screen open, the numbers below can only come from the
        // runInfo set above.
        model.loadRunData(null)
        idle()

        val bean = model.runningBean.get()!!
        assertEquals(EarnMode.Earn_Mode_Rent, bean.earnMode)
        // 18000 is expected as 1800 seconds, a tenth, which makes the run 30 minutes long.
        assertEquals(1800L, bean.timev)
        // 52000 becomes 5.20, so distance is divided by 10000 and shown to two places.
        assertEquals("5.20", bean.distance)
        // 5.20 over half an hour gives the 10.40 asserted for speed.
        assertEquals("10.40", bean.speed)
        // 1234 and 66 are in hundredths: 12.34 and 0.66.
        assertEquals("12.34", bean.ggt)
        assertEquals("0.66", bean.ownerGgt)
        // The expected 0.43 matches 13.00, the two earnings together, over the 30 minutes.
        assertEquals("0.43", bean.ggtmin)
        // 1599 shows as 15 and not 16, so the hundredths are cut off rather than rounded; energy
        // 250 shows as 2.5.
        assertEquals("15", bean.quota)
        assertEquals("2.5", bean.enegy)
    }

    @Test
    fun theOlderShareScreenPicksTheStoredBackgroundById() {
        KeyValueStore.getInstance().put(PrefKey.SHAREBACKGROUD.value, 12)
        // A stored 12 matches the second entry's "id", so the older screen's view model selects
        // bg12.png.
        val chosen = RunningShareViewModel()
        chosen.loadRunData(null)
        idle()
        assertEquals("bg12.png", chosen.selectedBackground)

        // An id that no background has falls back to the first, even where it is a valid position.
        KeyValueStore.getInstance().put(PrefKey.SHAREBACKGROUD.value, 1)
        val unknown = RunningShareViewModel()
        unknown.loadRunData(null)
        idle()
        assertEquals("bg11.png", unknown.selectedBackground)
    }

    @Test
    fun aShortRunIsCentredOnItsPoint() {
        // A one-point route; the camera must centre on that very point.
        RunTracker.trackStore = TrackStore().apply { addPoints(listOf(GeoPoint(13.4050, 52.5200, 0f, 0))) }
        val activity = openShare()

        activity.binding.runViewpager.currentItem = 1
        idle()

        // Both coordinates must match the point to within 1e-6 degrees.
        val center = activity.fragment3.binding.mapView.getMapboxMap().cameraState.center
        assertEquals(13.4050, center.longitude(), 1e-6)
        assertEquals(52.5200, center.latitude(), 1e-6)
    }

    @Test
    fun anImageIsSharedStraightToTwittersComposerAsJpeg() {
        // An activity in another app's package, registered with a filter for ACTION_SEND of images
        // so the package manager can resolve it.
        val composer = ComponentName("com.twitter.android", "com.twitter.composer.ComposerActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(composer)
        shadowOf(app.packageManager).addIntentFilterForActivity(composer, IntentFilter(Intent.ACTION_SEND).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("image/*")
        })
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = openShare()

        // Nothing is saved first, yet the asserts expect a shareUri to be attached.
        activity.findViewById<View>(R.id.share_share_button)!!.performClick()
        idle()

        val share = shadowOf(activity).nextStartedActivity
        // With that activity present, the share goes straight to it as an explicit component,
        // typed image/jpeg.
        assertEquals(composer, share.component)
        assertEquals("image/jpeg", share.type)
        assertEquals(activity.viewModel.shareUri, share.getParcelableExtra(Intent.EXTRA_STREAM))
        assertEquals("My run", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun beforeAnyImageIsSavedTheShareIsPlainText() {
        val activity = openShare()

        // Called on the card fragment directly, before any image has been saved.
        val share = activity.fragment1.createShareIntent()!!

        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals("My run", share.getStringExtra(Intent.EXTRA_TEXT))
        assertFalse(share.hasExtra(Intent.EXTRA_STREAM))
        // No stream and no component: a plain text share that the system routes.
        assertNull(share.component)
    }

    /**
     * Native graphics mode makes bitmaps hold real pixels, so the colours read back from the
     * cropped file are the ones drawn.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theCropCutsThePhotoUnderTheCropSquare() {
        // Four coloured quarters: the square over the middle of the photo holds a corner of each.
        val quarters = arrayOf(intArrayOf(Color.RED, Color.BLUE), intArrayOf(Color.GREEN, Color.YELLOW))
        // 400 by 400: pixel (x, y) takes quarters[y / 200][x / 200], so (100, 300) is
        // quarters[1][0], green, and the four colours meet at (200, 200).
        val photo = File(app.cacheDir, "quarters.png")
        FileOutputStream(photo).use {
            val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
            for (x in 0 until 400) for (y in 0 until 400) bitmap.setPixel(x, y, quarters[y / 200][x / 200])
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // The crop screen takes the photo's Uri under the "uri" extra.
        val controller = Robolectric.buildActivity(ShareCropActivity::class.java,
            Intent(app, ShareCropActivity::class.java).putExtra("uri", Uri.fromFile(photo))).setup()
        controllers += controller
        val binding = controller.get().binding
        waitFor { binding.imageView.drawable != null }
        // One more idle after the load, so anything it posted has run before confirming.
        idle()

        binding.confirmButton.performClick()
        idle()

        val cropped = BitmapFactory.decodeFile(shadowOf(controller.get()).resultIntent.getStringExtra("CROPPED_IMAGE"))
        val cropView = binding.cropView
        // The saved crop is exactly the crop view's size in pixels.
        assertEquals(cropView.width, cropped.width)
        assertEquals(cropView.height, cropped.height)
        // Pixels four to either side of the crop's centre must land in four different quarters, so
        // the crop square sits over the photo's middle, where the colours meet.
        val x = cropped.width / 2
        val y = cropped.height / 2
        assertEquals(Color.RED, cropped.getPixel(x - 4, y - 4))
        assertEquals(Color.BLUE, cropped.getPixel(x + 4, y - 4))
        assertEquals(Color.GREEN, cropped.getPixel(x - 4, y + 4))
        assertEquals(Color.YELLOW, cropped.getPixel(x + 4, y + 4))
    }
}
