/*
 * Checks RunMapFragment's style and the map page's binding without showing the fragment. The route
 * case records four fixes into RunTracker, calls the private buildStyle() by reflection on a
 * fragment from create(0), and loads the result into a standalone MapView's map. The stats case
 * binds a RunStatsViewModel to the inflated fragment_run_map layout and reads the views after
 * refreshStats(). RunTracker is shared state, filled directly by each case and reset after it.
 */
package com.ellero.app.ui

import android.location.Location
import android.location.LocationManager
import android.os.Looper.getMainLooper
import android.view.LayoutInflater
import android.widget.TextView
import app.constants.PrefKey
import app.route.RunPiece
import app.sport.RunTracker
import app.viewmodel.RunStatsViewModel
import com.ellero.app.R
import com.ellero.app.databinding.FragmentRunMapBindingImpl
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.StyleContract
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.sources.getSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The map page's rules: the style RunMapFragment loads holds the route recorded so far as its
 * line, and its binding shows the stats. The page itself is tested through RunActivity.
 */
@RunWith(RobolectricTestRunner::class)
class RunMapFragmentTest {

    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        RunTracker.reset()
    }

    /**
     * Every fix goes in at 3 m/s with time 0, so the points differ only by position.
     */
    private fun fix(lng: Double, lat: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        longitude = lng
        latitude = lat
        speed = 3f
        time = 0L
    }

    @Test
    fun theMapsRouteLineHoldsTheRecordedPoints() {
        // initTrackStore() and then start() come before the fixes are fed in.
        RunTracker.initTrackStore()
        RunTracker.start()
        // The third point repeats the second, and route.distinct() below drops it, leaving three
        // points.
        val route = listOf(121.4737 to 31.2304, 121.4747 to 31.2314, 121.4747 to 31.2314, 121.4757 to 31.2324)
        route.forEach { (lng, lat) -> RunTracker.onLocationChanged(fix(lng, lat)) }
        val fragment = RunMapFragment.create(0)
        // buildStyle is private, so it is reached by reflection; the fragment is never attached to
        // an activity.
        val buildStyle = RunMapFragment::class.java.getDeclaredMethod("buildStyle").apply { isAccessible = true }
        val map = MapView(context).mapboxMap

        map.loadStyle(buildStyle.invoke(fragment) as StyleContract.StyleExtension)
        // loadStyle completes on the main looper, so the looper is drained before style is read.
        shadowOf(getMainLooper()).idle()

        val style = map.style!!
        assertEquals(PrefKey.MAPBOXSTYLE.value, style.styleURI)
        val source = style.getSource(fragment.getSourceId()) as GeoJsonSource
        val line = Feature.fromJson(source.data!!).geometry() as LineString
        // The repeated fix is drawn once.
        assertEquals(route.distinct(), line.coordinates().map { it.longitude() to it.latitude() })
        // line-gradient needs lineMetrics on its GeoJSON source, and the layer draws such a
        // gradient at width 6.0.
        assertTrue(source.lineMetrics)
        val layer = style.getLayer(fragment.getLayerId())!!
        assertEquals(fragment.getSourceId(), layer.getSourceId())
        assertEquals(6.0, layer.getPropertyValue("line-width"))
        assertNotNull(layer.getPropertyValue("line-gradient"))
    }

    @Test
    fun theStatsShowSpeedTimeAndDistance() {
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_run_map, null)
        // The binding is built over the inflated root with no binding component, so no fragment or
        // activity is involved.
        val binding = FragmentRunMapBindingImpl(null, root)
        val viewModel = RunStatsViewModel()
        binding.setRunMapVm(viewModel)
        // avgSpeed 10.84 shows as "10.8" and distance 2.5 as "2.50km"; the 754 s segment (12 min
        // 34 s) is checked against the view model's own durationText.
        RunTracker.avgSpeed = 10.84
        RunTracker.distanceKm = 2.5
        val now = System.currentTimeMillis()
        RunTracker.segments.add(RunPiece().apply { startTime = now - 754_000; endTime = now })

        // refreshStats() runs before executePendingBindings(), so the views show the values just
        // set.
        viewModel.refreshStats()
        binding.executePendingBindings()

        assertEquals("10.8", root.findViewById<TextView>(R.id.v1)!!.text.toString())
        assertEquals(viewModel.durationText.get(), root.findViewById<TextView>(R.id.v4)!!.text.toString())
        assertEquals("2.50km", root.findViewById<TextView>(R.id.v6)!!.text.toString())
    }
}
