/*
 * Drives RunActivity under Robolectric. setUp answers every call on FlutterBoost's "http_channel"
 * from the answers map and logs it in calls. open() builds the screen with the route's extras,
 * startRequestedService() runs the service the screen asked for, and gpsFix() pushes a fix through
 * the shadow LocationManager and drains the main looper. Tests fill answers before opening, so the
 * replies are in place when the screen asks, and read back what it sent with requests(), which
 * picks calls by their "query" path. RunTracker is process-wide state that both the screen and the
 * tests touch: setUp gives it new LiveData and tearDown resets it once the service and the screen
 * are gone.
 */
package com.ellero.app.ui

import android.Manifest
import android.app.Activity
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.location.GnssStatus
import android.location.Location
import android.location.LocationManager
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import app.constants.PrefKey
import app.route.RunPiece
import app.run.RunProto.RunOperation
import app.run.RunProto.RunRecord
import app.sport.RunTracker
import com.ellero.app.R
import com.idlefish.flutterboost.FlutterBoost
import com.mapbox.maps.extension.style.sources.getSource
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.scalebar.scalebar
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * RunActivity as Flutter's "run" route opens it (PageNavigator puts the route's arguments as
 * extras, numbers as Long), with the location service it starts fed GPS fixes through Android's
 * LocationManager, and the run server reached through "http_channel" (the test plays the Dart
 * end).
 */
@RunWith(RobolectricTestRunner::class)
class RunActivityTest {

    /**
     * The application context; every shadow used here (permissions, started and stopped services,
     * LocationManager) is taken from it.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every call the screen makes on "http_channel", in arrival order; requests() and the
     * assertions on "msg" read it.
     */
    private val calls = mutableListOf<MethodCall>()

    /** The Dart end's answers, by request path ("query") or by method. */
    private val answers = mutableMapOf<String, Any?>()
    /**
     * Only the latest screen open() built; tearDown closes just this one, and a second open()
     * overwrites it.
     */
    private var controller: ActivityController<RunActivity>? = null
    /**
     * Set by startRequestedService(); it stays null when a test never starts the service, which
     * the ?. calls in tearDown allow for.
     */
    private var service: ServiceController<out Service>? = null

    @Before
    fun setUp() {
        // The Dart end hands the app's texts to whoever asks (the splash does, seconds after it
        // opened); none are needed here.
        answers["getMsgs"] = emptyMap<String, Any>()
        // The reply is looked up by the call's "query" argument when it has one, else by its
        // method name, so a "/run2/r2/RunStart" request and a "getShoeInfo" call are both keyed in
        // answers; a key with no entry is answered with success(null).
        FlutterBoost.instance().engine.dartExecutor.setDartMethodCallHandler("http_channel") { call, result: MethodChannel.Result ->
            calls += call
            val query = (call.arguments as? Map<*, *>)?.get("query") as? String
            result.success(answers[query ?: call.method])
        }
        // A value posted by an earlier test whose looper was never run stays pending in the
        // LiveData and swallows every later post: the run screen starts on fresh ones.
        RunTracker.stoppedLive = MutableLiveData(false)
        RunTracker.movingLive = MutableLiveData(false)
        RunTracker.pendingLive = MutableLiveData(false)
        // An accelerometer is present by default;
        // withoutAnAccelerometerTheScreenClosesBeforeAskingAnything turns it off to see the screen
        // close at once.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER, true)
        // GPS is reported as enabled for every test; the fixes and GNSS statuses below go through
        // this same GPS provider.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun tearDown() {
        // The service goes first, then the screen through its pause, stop and destroy steps;
        // RunTracker, shared by all tests in the process, is reset last.
        service?.destroy()
        controller?.pause()?.stop()?.destroy()
        RunTracker.reset()
        // idleLocation is cleared here as well, so the next test starts with it null.
        RunTracker.idleLocation = null
    }

    /**
     * Granting all four before open() lets the screen go straight to starting its service, with no
     * permission request.
     */
    private fun grantAll() = shadowOf(app).grantPermissions(
        Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.FOREGROUND_SERVICE,
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /** Opens the run screen with the extras Flutter's route hands over. */
    private fun open(): RunActivity {
        // dailyEnergy 200, availableEnergy 150, gstD 25, gstL 100, uid 9 and earnType 1 are the
        // same for every opening, and no test here asserts on them.
        val intent = Intent(app, RunActivity::class.java)
            .putExtra("dailyEnergy", 200L).putExtra("availableEnergy", 150L)
            .putExtra("gstD", 25L).putExtra("gstL", 100L)
            .putExtra("uid", 9L).putExtra("earnType", 1L)
        // setup() takes the screen through create, start, postCreate, resume and visible; idle()
        // then runs what it posted to the main looper.
        controller = Robolectric.buildActivity(RunActivity::class.java, intent).setup()
        idle()
        // Returns the live instance that controller keeps for tearDown.
        return controller!!.get()
    }

    /** Starts the service RunActivity asked for, as Android would. */
    @Suppress("UNCHECKED_CAST")
    private fun startRequestedService(): Intent {
        // nextStartedService takes the oldest service intent off the shadow's queue, so a second
        // call sees the next one or null.
        val started = shadowOf(app).nextStartedService
        assertNotNull("no service was started", started)
        // The class is loaded from the name in the intent's component, so the test runs whichever
        // service the screen named; create() then startCommand(0, 1) follow the system's order,
        // with no flags and start id 1.
        service = Robolectric.buildService(Class.forName(started.component!!.className) as Class<Service>, started)
            .create().startCommand(0, 1)
        return started
    }

    /**
     * Location.speed is in metres per second, so 3f is 10.8 km/h; the fix is stamped two seconds
     * before the wall clock, which moves on its own, unlike the looper's clock.
     */
    private fun gpsFix(lng: Double, lat: Double, speed: Float) {
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            longitude = lng
            latitude = lat
            this.speed = speed
            time = System.currentTimeMillis() - 2000
        }
        // The fix reaches the GPS listeners registered with LocationManager, and idle() lets
        // whatever they post run before the test looks.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        idle()
    }

    /**
     * Runs every task already due on the main looper without moving its clock; idleFor() is used
     * where delayed work must come due.
     */
    private fun idle() = shadowOf(getMainLooper()).idle()

    /**
     * Only calls carrying a "query" argument can match; calls keyed by method, such as "msg",
     * never do.
     */
    private fun requests(path: String) = calls.filter { (it.arguments as? Map<*, *>)?.get("query") == path }

    /**
     * Fails with a NullPointerException rather than returning null when the id is not in the
     * activity's layout.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    /** A view of the pager's page [position]: 0 the run page, 1 the map page. */
    private fun <T : View> FragmentActivity.page(position: Int, id: Int): T =
        supportFragmentManager.findFragmentByTag("f$position")!!.requireView().findViewById<T>(id)!!

    /**
     * Only the location permissions are granted. The expected request lists activity recognition,
     * foreground service and fine location, with coarse location absent, and no service starts
     * until the result comes back.
     */
    @Test
    fun openingAsksForThePermissionsTogetherThenStartsTheService() {
        // Location alone is not enough: all three are asked for together.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = open()

        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(
            listOf(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.ACCESS_FINE_LOCATION),
            asked.requestedPermissions.toList()
        )
        assertNull(shadowOf(app).nextStartedService)

        grantAll()
        // Robolectric shows no permission dialog, so the result is delivered by calling the
        // callback with the recorded request code and a grant for each of the three.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(3) { PackageManager.PERMISSION_GRANTED })

        // The location service starts only after the grant, with the component and action asserted
        // below.
        val started = shadowOf(app).nextStartedService
        assertEquals("com.ellero.app.service.LocationServiceMy", started.component!!.className)
        assertEquals("com.fsl.ellero.service.locationservice", started.action)
        assertFalse(activity.isFinishing)
    }

    /**
     * With no accelerometer the screen finishes during setup: nothing is asked for and no service
     * starts.
     */
    @Test
    fun withoutAnAccelerometerTheScreenClosesBeforeAskingAnything() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER, false)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        val activity = open()

        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertNull(shadowOf(app).nextStartedService)
    }

    /**
     * Builds a GNSS status of twelve GPS satellites, svid 1 to 12, each at 30 dB-Hz with ephemeris
     * and almanac, of which only svid 1 to 7 are flagged as used in the fix.
     */
    @Test
    fun theGnssBarCountsOnlyTheSatellitesUsedInTheFix() {
        grantAll()
        val activity = open()
        val status = GnssStatus.Builder().apply {
            for (svid in 1..12) {
                // The arguments are constellation, svid, C/N0, elevation 45, azimuth 90,
                // ephemeris, almanac and used in fix (svid <= 7), then no carrier frequency and no
                // baseband C/N0.
                addSatellite(GnssStatus.CONSTELLATION_GPS, svid, 30f, 45f, 90f, true, true, svid <= 7, false, 0f, false, 0f)
            }
        }.build()

        shadowOf(app.getSystemService(LocationManager::class.java)).simulateGnssStatus(status)
        idle()

        // 7 used of 12 visible is a medium signal: two green bars of three.
        val bars = listOf(R.id.view_first, R.id.view_two, R.id.view_three).map {
            // createdFromResId names the drawable resource each bar's background was inflated
            // from, which is how its colour is read.
            shadowOf(activity.view<View>(it).background).createdFromResId
        }
        assertEquals(listOf(R.drawable.shape_greensolid_1dp, R.drawable.shape_greensolid_1dp, R.drawable.shape_graysolid_1dp), bars)
    }

    /** Opens the run screen with every permission granted, starts its service and a run on the first fix. */
    private fun startARun(): RunActivity {
        // RunStart answers with run id 4242, which UserRun's curID repeats; all four answers are
        // set before open(), so they are in place when the screen asks.
        answers["/run2/r2/RunStart"] = mapOf("code" to 0, "data" to mapOf("id" to 4242))
        answers["/run2/r2/UserRun"] = mapOf("code" to 0, "data" to mapOf("shoeID" to 7, "curID" to 4242))
        // speedMax 250 shows up as RunTracker.maxSpeed 9.0 a second later, the top of the shoe's
        // 7.2 to 9 km/h range named below.
        answers["getShoeInfo"] = mapOf("speedMin" to 200, "speedMax" to 250, "props" to mapOf("quality" to 2))
        answers["/run2/r2/RunUpdate"] = mapOf("code" to 0, "success" to true, "data" to mapOf("gstEarn" to 0, "usedEn" to 0))
        grantAll()
        val activity = open()
        startRequestedService()
        // Later fixes in the tests are placed relative to this starting point, 121.4737, 31.2304.
        gpsFix(121.4737, 31.2304, 3f)
        return activity
    }

    @Test
    fun theFirstFixStartsTheRunAndTheNumbersFollowTheFixes() {
        val activity = startARun()

        // Exactly one RunStart request went out for the first fix.
        assertEquals(1, requests("/run2/r2/RunStart").size)
        assertTrue(RunTracker.isRunning())
        assertTrue(RunTracker.busy.get())
        // maxSpeed is asserted only after the looper clock has moved a second, so the delayed work
        // that sets it has come due.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(9.0, RunTracker.maxSpeed, 1e-9)

        // About 11 km/h for six seconds, never quite steady as GPS reports it, above the shoe's
        // 7.2 to 9 km/h.
        for (i in 1..6) {
            // Each fix moves 0.00003 degrees east, and the speeds alternate 3.1 and 3.0 m/s, i.e.
            // 11.16 and 10.80 km/h, which is why either text is accepted below.
            gpsFix(121.4737 + i * 0.00003, 31.2304, if (i % 2 == 0) 3.0f else 3.1f)
            // A real second passes between fixes, since every fix is stamped from
            // System.currentTimeMillis().
            Thread.sleep(1000)
        }
        idle()

        val speed = activity.page<TextView>(0, R.id.v1)
        assertTrue(speed.text.toString(), speed.text.toString() in setOf("10.80", "11.16"))
        // Above the shoe's maximum, the speed is drawn in the running_speed_move colour.
        assertEquals(activity.getColor(R.color.running_speed_move), speed.currentTextColor)
        assertTrue(RunTracker.distanceKm > 0)
        // The distance text is RunTracker.formattedDistance followed by the km string, so it is
        // compared with that rather than with a fixed number.
        assertEquals(RunTracker.formattedDistance + activity.getString(R.string.km), activity.page<TextView>(0, R.id.v6).text.toString())
    }

    @Test
    fun pauseAndGoOnSendTheirPacketsAndMoveTheTracker() {
        // RunRestart is answered before startARun() opens the screen, so the resume below gets run
        // id 4242 back.
        answers["/run2/r2/RunRestart"] = mapOf("code" to 0, "data" to 4242)
        val activity = startARun()

        // Clicking v12 pauses the run: status becomes 2, the v14 panel shows, and exactly one
        // RunUpdate has gone out by then.
        activity.page<View>(0, R.id.v12).performClick()
        idle()

        assertEquals(2, RunTracker.status.get())
        assertEquals(View.VISIBLE, activity.page<View>(0, R.id.v14).visibility)
        assertEquals(1, requests("/run2/r2/RunUpdate").size)

        // runningGoon resumes the run, hides v14 and sends one RunRestart.
        activity.page<View>(0, R.id.runningGoon).performClick()
        idle()

        assertTrue(RunTracker.isRunning())
        assertEquals(View.GONE, activity.page<View>(0, R.id.v14).visibility)
        assertEquals(1, requests("/run2/r2/RunRestart").size)
    }

    /**
     * Only ACTION_DOWN is sent, straight to the finish view, and the looper clock moves 1.2 s
     * while the finger stays down, enough for the hold to complete.
     */
    private fun holdFinish(activity: Activity) {
        val finish = activity.view<View>(R.id.running_finish)
        val now = SystemClock.uptimeMillis()
        finish.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1200))
    }

    @Test
    fun holdingFinishOnALongRunSendsRunFinishAndOpensTheShareScreen() {
        val activity = startARun()
        // The RunUpdate answer is swapped after the run has started, so only later updates, the
        // finish among them, get gstEarn 37, earnMode 1, cheatState 2 and id 4242.
        answers["/run2/r2/RunUpdate"] = mapOf("code" to 0, "success" to true,
            "data" to mapOf("gstEarn" to 37, "usedEn" to 0, "earnMode" to 1, "cheatState" to 2, "id" to 4242, "startT" to 1700000000))
        val now = System.currentTimeMillis()
        // A one-minute segment ending now is put first in RunTracker.segments, making the run long
        // enough for the finish to go through without the short-run dialog.
        RunTracker.segments.add(0, RunPiece().apply { startTime = now - 60_000; endTime = now })

        holdFinish(activity)

        // The last RunUpdate carries params.data, a Base64 RunRecord protobuf, and its runOp must
        // be Finish_Run.
        val record = RunRecord.parser().parseFrom(Base64.decode(
            ((requests("/run2/r2/RunUpdate").last().arguments as Map<*, *>)["params"] as Map<*, *>)["data"] as String,
            Base64.DEFAULT))
        assertEquals(RunOperation.Finish_Run.number, record.runOp)
        val share = shadowOf(activity).nextStartedActivity
        assertEquals("com.ellero.app.ui.share.ShareActivity", share.component!!.className)
        // The recorded minute plus the seconds the test itself ran.
        assertTrue("timev ${share.getLongExtra("timev", 0)}", share.getLongExtra("timev", 0) in 60L..63L)
        assertTrue(share.getBooleanExtra("isfromerunning", false))
        // id, cheatState and earnMode on the share intent (4242, 2 and 1) all come from the
        // finish's RunUpdate answer.
        assertEquals(4242L, share.getLongExtra("id", 0))
        assertEquals(2, share.getIntExtra("cheatState", 0))
        assertEquals(1, share.getIntExtra("earnMode", 0))
        assertTrue(activity.isFinishing)
        // Finishing also stops the location service.
        assertEquals("com.ellero.app.service.LocationServiceMy", shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun holdingFinishWithin45SecondsAsksFirstWithTheRunToShortText() {
        // The screen fetches the short-run text through the "msg" method, so the answer is keyed
        // by method, not by query.
        answers["msg"] = "This run is too short to count."
        // No segment is added here, so the recorded time stays under the 45 seconds the test's
        // name sets.
        val activity = startARun()

        holdFinish(activity)

        // The text is asked for once, by its key "run_to_short".
        assertEquals(mapOf("msg" to "run_to_short"), calls.single { it.method == "msg" }.arguments)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("This run is too short to count.", dialog.findViewById<TextView>(R.id.center)!!.text.toString())
        // No RunUpdate sent so far decodes to a Finish_Run operation, and the screen stays open
        // behind the dialog.
        assertTrue(requests("/run2/r2/RunUpdate").none { call ->
            val data = ((call.arguments as Map<*, *>)["params"] as Map<*, *>)["data"] as String
            RunRecord.parser().parseFrom(Base64.decode(data, Base64.DEFAULT)).runOp ==
                RunOperation.Finish_Run.number
        })
        assertFalse(activity.isFinishing)
    }

    /**
     * The same one-minute run as the long-finish case, but the finger lifts after 300 ms of the
     * 1.2 s hold.
     */
    @Test
    fun lettingGoOfFinishBeforeTheRingFillsKeepsTheRunGoing() {
        val activity = startARun()
        val now = System.currentTimeMillis()
        RunTracker.segments.add(0, RunPiece().apply { startTime = now - 60_000; endTime = now })
        // Through the page, as a finger reaches it: a layout sends the rest of a gesture only to
        // a view that took its down.
        val finish = activity.view<View>(R.id.running_finish)
        val page = finish.parent as ViewGroup
        // Page coordinates of a point 10 px inside the finish control's top-left corner; they hold
        // because the page is the control's direct parent.
        val (x, y) = finish.left + 10f to finish.top + 10f
        val down = SystemClock.uptimeMillis()

        page.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300))
        // The up keeps the down's downTime, so the page treats both events as one gesture.
        page.dispatchTouchEvent(MotionEvent.obtain(down, down + 300, MotionEvent.ACTION_UP, x, y, 0))
        // The clock then runs past the full hold time, showing that lifting early cancels the
        // finish rather than delaying it.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1200))

        assertTrue(RunTracker.isRunning())
        assertFalse(activity.isFinishing)
        assertTrue(requests("/run2/r2/RunUpdate").none { call ->
            val data = ((call.arguments as Map<*, *>)["params"] as Map<*, *>)["data"] as String
            RunRecord.parser().parseFrom(Base64.decode(data, Base64.DEFAULT)).runOp ==
                RunOperation.Finish_Run.number
        })
    }

    /**
     * The pager is moved to the map page, then the controller recreates the activity as the system
     * would; controller.get() afterwards returns the new instance.
     */
    @Test
    fun theRunScreenComesBackOnItsMapPageWhenTheSystemRecreatesIt() {
        grantAll()
        open().view<ViewPager2>(R.id.run_viewpager).currentItem = 1
        idle()

        controller!!.recreate()
        idle()

        val activity = controller!!.get()
        assertEquals(1, activity.view<ViewPager2>(R.id.run_viewpager).currentItem)
        // The map page's fragment exists again, under tag f1, after recreation.
        assertNotNull(activity.page<View>(1, R.id.mapView))
    }

    @Test
    fun theMapPageDrawsTheRouteFollowsTheLastPointAndLinksTheAttribution() {
        val activity = startARun()
        val pager = activity.view<ViewPager2>(R.id.run_viewpager)

        // Moving to page 1 creates the map fragment before the route points below arrive.
        pager.currentItem = 1
        idle()
        // The first fix started the run; the route is what was recorded after it.
        gpsFix(121.4747, 31.2314, 3f)
        // Only the two fixes after the first are on the line, and the camera ends on the last
        // one's longitude at zoom 15.
        gpsFix(121.4757, 31.2324, 3f)

        assertEquals(activity.getString(R.string.map_mode), activity.view<TextView>(R.id.v3).text.toString())
        val mapView = activity.page<com.ellero.app.view.CustomMapView>(1, R.id.mapView)
        val map = mapView.mapboxMap
        // The style is the URI in PrefKey.MAPBOXSTYLE, and the route is held in the GeoJSON source
        // "SOURCE_ID" as a single LineString feature.
        assertEquals(PrefKey.MAPBOXSTYLE.value, map.style!!.styleURI)
        val source = map.style!!.getSource("SOURCE_ID")
            as com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
        val line = com.mapbox.geojson.Feature.fromJson(source.data!!).geometry() as com.mapbox.geojson.LineString
        assertEquals(listOf(121.4747 to 31.2314, 121.4757 to 31.2324),
            line.coordinates().map { it.longitude() to it.latitude() })
        assertEquals(121.4757, map.cameraState.center.longitude(), 1e-9)
        assertEquals(15.0, map.cameraState.zoom, 1e-9)
        // The location puck is on and the scale bar is off.
        assertTrue(mapView.location.getSettings().enabled)
        assertFalse(mapView.scalebar.enabled)

        // A touch on the map keeps the pager from taking the drag.
        val now = SystemClock.uptimeMillis()
        // A down on the map asks its parent not to intercept, so the pager leaves the drag to the
        // map.
        mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        assertTrue(shadowOf(mapView.parent as android.view.ViewGroup).disallowInterceptTouchEvent)

        activity.view<View>(R.id.mapbox_info).performClick()
        idle()
        // The attribution dialog's v1 text reads "© Mapbox", and clicking it opens the
        // mapbox_info_mapboxuri link with ACTION_VIEW.
        val mapboxLink = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.v1)!!
        assertEquals("© Mapbox", mapboxLink.text.toString())
        mapboxLink.performClick()
        idle()
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(activity.getString(R.string.mapbox_info_mapboxuri), link.dataString)
    }

    /**
     * While a run is recording, back only finishes the screen and the service keeps running; after
     * RunTracker.reset(), a fresh screen's back finishes it and stops the service too.
     */
    @Test
    fun backStopsTheServiceOnlyWhenNoRunIsRecording() {
        val activity = startARun()

        activity.view<View>(R.id.back_run).performClick()

        assertTrue(activity.isFinishing)
        assertNull(shadowOf(app).nextStoppedService)

        RunTracker.reset()
        // open() replaces controller here, so tearDown closes this second screen.
        val idleScreen = open()
        idleScreen.view<View>(R.id.back_run).performClick()

        assertTrue(idleScreen.isFinishing)
        assertEquals("com.ellero.app.service.LocationServiceMy", shadowOf(app).nextStoppedService.component!!.className)
    }

    /**
     * Under the default qualifiers the compact run page is used, which has no tvGstAddNum; a 411 x
     * 891 dp screen gets the layout that has it.
     */
    @Test
    fun shortScreensGetTheCompactRunPage() {
        grantAll()
        val compact = open()
        assertNull(compact.findViewById<View>(R.id.tvGstAddNum))
        // The first screen is closed here because the next open() replaces controller.
        controller!!.pause().stop().destroy()

        // setQualifiers changes the configuration that the next activity is built with.
        RuntimeEnvironment.setQualifiers("w411dp-h891dp")
        val tall = open()

        assertNotNull(tall.findViewById<View>(R.id.tvGstAddNum))
    }

    /**
     * 360 x 640 dp at xxhdpi, three pixels per dp, is 1080 x 1920 px; the finish control must fit
     * inside those 1920 rows and have its image set.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun onA1080x1920ScreenTheCompactPagesFinishControlIsOnScreenAndDrawn() {
        grantAll()
        val activity = open()
        assertNull(activity.findViewById<View>(R.id.tvGstAddNum))

        val finish = activity.view<ImageView>(R.id.running_finish)
        val at = IntArray(2)
        // getLocationOnScreen fills at with x then y, so at[1] is the control's top edge.
        finish.getLocationOnScreen(at)
        assertEquals(1920, activity.window.decorView.height)
        assertTrue("finish at ${at[1]}", at[1] >= 0 && at[1] + finish.height <= 1920)
        assertNotNull(finish.drawable)
    }
}
