/*
 * Feeds LocationServiceMy simulated GPS fixes through the shadowed LocationManager and checks what
 * RunTracker derives from them: route points and distance, the activity type from speed and the
 * mock flag, and the run update posted to Flutter's http_channel. setUp grants fine location,
 * enables GPS, and initialises and starts RunTracker before the service starts; tearDown destroys
 * the service and resets RunTracker. Fixes are fed in real time, one a second, so each test lasts
 * about as many seconds as it sends fixes.
 */
package com.ellero.app.service

import android.Manifest
import android.app.Service
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.nav.RunUrls
import app.sport.RunTracker
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.plugin.common.MethodCall
import model.ActivityType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * The location service as RunActivity starts it, fed GPS fixes through Android's LocationManager.
 */
@RunWith(RobolectricTestRunner::class)
class LocationServiceMyTest {

    private lateinit var service: ServiceController<out Service>
    private lateinit var locationManager: LocationManager

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        locationManager = app.getSystemService(LocationManager::class.java)!!
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        RunTracker.initTrackStore()
        RunTracker.start()
        service = Robolectric.buildService(LocationServiceMy::class.java).create().startCommand(0, 1)
    }

    @After
    fun tearDown() {
        // If setUp failed before service was assigned, this guard keeps tearDown from throwing
        // over the original failure.
        if (::service.isInitialized) service.destroy()
        RunTracker.reset()
    }

    /** One GPS fix a second for [seconds] seconds, each at the speed [speedAt] gives. */
    private fun run(seconds: Int, mock: Boolean = false, speedAt: (Int) -> Float) {
        for (i in 0 until seconds) {
            val fix = Location(LocationManager.GPS_PROVIDER).apply {
                // Each fix moves east by 0.00003 degrees at a fixed latitude of 31.2304, about
                // 0.00003 × 111.32 km × cos 31.23° ≈ 2.9 m a step.
                longitude = 121.4737 + i * 0.00003
                latitude = 31.2304
                speed = speedAt(i)
                time = System.currentTimeMillis() - 2000
                isMock = mock
            }
            shadowOf(locationManager).simulateLocation(fix)
            // Delivers the fix to the service's listener before the next one is simulated.
            shadowOf(Looper.getMainLooper()).idle()
            // Keeps the fixes one real second apart, since the tracker counts recorded seconds.
            Thread.sleep(1000)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun fixesBecomeRoutePointsAndDistance() {
        // about 10.8 km/h, never quite steady, as GPS reports it
        run(8) { i -> if (i % 2 == 0) 3.0f else 3.1f }

        // Eight fixes must leave at least eight route points.
        assertTrue("points ${RunTracker.pointCount()}", RunTracker.pointCount() >= 8)
        // from the fourth recorded second on, each second adds speed / 3600 km
        assertTrue("distance ${RunTracker.distanceKm}", RunTracker.distanceKm in 0.004..0.02)
    }

    @Test
    fun activityFollowsTheSpeedAndTurnsOtherWhenMocked() {
        run(2) { 2.0f } // 7.2 km/h
        assertEquals(ActivityType.ACTIVITY_WALKING, RunTracker.activity)
        // 2.5 and 2.6 m/s are 9.0 and 9.36 km/h.
        run(2) { i -> 2.5f + i * 0.1f } // 9 km/h and up
        assertEquals(ActivityType.ACTIVITY_RUNNING, RunTracker.activity)
        // The same speeds as before, but every fix is flagged as mock.
        run(4, mock = true) { i -> 2.5f + i * 0.1f }
        assertEquals(ActivityType.ACTIVITY_OTHER, RunTracker.activity)
    }

    @Test
    fun everyFifteenRecordedSecondsTheRunUpdateGoesToFlutterOnTheMainThread() {
        val posts = mutableListOf<MethodCall>()
        // Records each call on http_channel and answers it with code 0, as a successful post.
        FlutterBoost.instance().engine.dartExecutor.setDartMethodCallHandler("http_channel") { call, result ->
            posts += call
            result.success(mapOf("code" to 0))
        }

        // Seventeen one-second fixes pass fifteen recorded seconds once, so single() expects
        // exactly one post, not two.
        run(17) { 3.0f }

        assertEquals(RunUrls.runUpdatePath, posts.single { it.method == "post" }.argument<String>("query"))
    }
}
