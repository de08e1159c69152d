/*
 * Shows the run route on a Mapbox map. After location permission is granted, it loads a style
 * holding a GeoJSON route source and a gradient line layer, then enables the location puck. Each
 * moving update from RunTracker replaces the source's feature with the whole route and centers the
 * camera on the last point. Pending updates refresh the view model's stats. Redraws only take
 * effect once the style has loaded and the source can be found.
 */
package com.ellero.app.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import base.PageFragment
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxLogger
import com.ellero.app.R
import com.ellero.app.databinding.FragmentRunMapBinding
import com.mapbox.maps.plugin.scalebar.scalebar
import app.dialog.MapboxInfoDialog
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import style.layer.lineLayer
import com.mapbox.maps.plugin.locationcomponent.location
import permissions.LocationPermissionHelper
import app.constants.PrefKey
import com.mapbox.maps.extension.style.sources.getSource
import com.mapbox.maps.extension.style.style
import app.sport.RunTracker
import app.viewmodel.RunStatsViewModel
import java.lang.ref.WeakReference

class RunMapFragment(private val barHeight: Int = 0) : PageFragment(){
    private lateinit var binding: FragmentRunMapBinding
    private var viewModel: RunStatsViewModel? = null
    private lateinit var locationPermissionHelper: LocationPermissionHelper
    private var infoDialog: MapboxInfoDialog? = null
    /**
     * This one id is shared by the source, the line layer's source reference and drawRoute's
     * lookup, so all three point at the same source.
     */
    private val sourceId = "SOURCE_ID"
    private val layerId = "layer-id"
    /**
     * Line width, read by LineLayerConfigurer through getLineWidth.
     */
    private val lineWidth = 6.0

    companion object {
        fun create(barHeight: Int): RunMapFragment {
            return RunMapFragment(barHeight)
        }
    }

    /**
     * The style URI comes from PrefKey.MAPBOXSTYLE, and the route source starts out with the
     * points recorded so far.
     */
    private fun buildStyle() =
        style(PrefKey.MAPBOXSTYLE.value) {
        +geoJsonSource(sourceId, RouteSourceConfigurer::configure)
        +lineLayer(layerId, sourceId, LineLayerConfigurer(this@RunMapFragment)::configure)
    }

    private fun moveCamera(cameraPoint: Point) {
        // Zoom is fixed at 15 on every move, so a zoom the user picked is reset on the next
        // location update.
        val cameraOptions = CameraOptions.Builder().center(cameraPoint).zoom(15.0).build()
        val mapboxMap = binding.mapView.mapboxMap
        mapboxMap.setCamera(cameraOptions)
    }

    fun getLayerId(): String {
        return layerId
    }

    fun getLineWidth(): Double {
        return lineWidth
    }

    fun getSourceId(): String {
        return sourceId
    }

    private fun enableLocationPuck() {
        binding.mapView.let {
            it.location.updateSettings(LocationPuckSettings::configure)
        }
    }

    private fun observeLiveData() {
        // The touching flag is passed straight to the parent, so a scrolling container does not
        // steal gestures while the map is touched and can intercept again after release.
        binding.mapView.onTouchListener = { touching ->
            binding.mapView.parent
                .requestDisallowInterceptTouchEvent(touching)
        }

        // The emitted value is ignored and the last point is read directly. When there is no point
        // yet, both the redraw and the camera move are skipped.
        RunTracker.movingLive.observe(viewLifecycleOwner) {
            val cameraPoint = RunTracker.lastPoint()?.point()
            cameraPoint?.let {
                drawRoute()
                moveCamera(it)
            }
        }

        RunTracker.pendingLive.observe(viewLifecycleOwner) {
            // Only a true value triggers a stats refresh; false does nothing.
            if (it) viewModel?.refreshStats()
        }

        binding.mapboxInfo.setOnClickListener {
            // The dialog is created on the first click and reused on later clicks.
            if (infoDialog == null) infoDialog = MapboxInfoDialog(requireContext())
            infoDialog?.showDialog()
        }
    }

    private fun initMap() {
        // The scalebar is disabled and the puck is enabled only after the style finishes loading.
        binding.mapView.mapboxMap.loadStyle(buildStyle()){
            val zoomButtonsPlugin = binding.mapView.scalebar
            zoomButtonsPlugin.enabled = false
            enableLocationPuck()
        }

        // The location component is initialized and started right away, without waiting for the
        // style load.
        binding.mapView.location.initialize()
        binding.mapView.location.onStart()
    }

    private fun drawRoute() {
        // The style is null until loading finishes, so updates that arrive earlier draw nothing.
        val style = binding.mapView.mapboxMap.style
        val geoJsonSource = style?.let {
            val source = it.getSource(sourceId)
            // A source with this id that is not a GeoJsonSource is logged and skipped rather than
            // cast.
            if (source !is GeoJsonSource) {
                MapboxLogger.logW("StyleSourcePlugin", "Given sourceId = $sourceId is not requested type in getSourceAs.")
                null
            } else {
                source
            }
        }
        geoJsonSource?.let {
            // The whole route is rebuilt from every point on each update rather than appended.
            val route = Feature.fromGeometry(LineString.fromLngLats(RunTracker.routePoints()))
            it.feature(route)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_run_map, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel = ViewModelProvider(this).get(RunStatsViewModel::class.java)
        binding.runMapVm = viewModel
        // This runs after binding and viewModel are set, because the observers and click handler
        // use both.
        observeLiveData()
        // The helper receives only a weak reference to the activity.
        locationPermissionHelper = LocationPermissionHelper(WeakReference(activity))
        locationPermissionHelper.checkPermissions {
            Log.d("--------mapfragment", "--------Permissions")
            // The map setup is posted to the view's queue, so it runs after the permission
            // callback returns.
            binding.mapView.post { initMap() }
        }
        return binding.root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are passed on to the helper on which checkPermissions was called.
        locationPermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
