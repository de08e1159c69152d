/*
 * Shows a finished run's route on a fixed Mapbox map and connects the result screen's dialogs to
 * RunningDoneViewModel. setupViews binds the view model, observes its dialog and cheat-check
 * events, calls loadRunningData and then loads the style from buildMapStyle. Once that style has
 * loaded, addStartAndEndImage adds the markers and fitCameraToRoute places the camera.
 * buildMapStyle reads viewModel.points and viewModel.segments when setupViews calls it, right
 * after loadRunningData. showGiftsDialog writes check results into the view model and into the
 * shared RunController or RunTracker state, and onDestroy clears RunController.runInfo.
 */
package com.ellero.app.ui

import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.StyleContract
import com.mapbox.maps.extension.style.expressions.dsl.generated.interpolate
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.style
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.plugin.scalebar.scalebar
import animation.MapAnimationOptions
import style.layer.SymbolLayer
import com.ellero.app.R
import com.ellero.app.data.RunningBean
import com.ellero.app.databinding.ActivityRunningDoneBinding
import com.ellero.app.ui.share.ShareActivity
import app.constants.CheatCheckState
import app.constants.PrefKey
import app.constants.ResponseKey
import app.dialog.DetectDialog
import app.dialog.MapboxInfoDialog
import app.dialog.RunDownAppealDialog
import app.util.BitmapUtils
import kotlinx.coroutines.launch
import app.route.RouteGeometry
import app.route.RunController
import toast.ToastUtil
import app.sport.RunTracker
import app.common.CollectionUtils
import app.viewmodel.RunningDoneViewModel
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.IconRotationAlignment
import com.mapbox.maps.extension.style.layers.properties.generated.IconTextFit
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin

class RunningDoneActivity : BaseActivity<ActivityRunningDoneBinding, RunningDoneViewModel>() {

    private val logTag = "LineGradientActivity"
    /**
     * The route layer finds its GeoJSON source by this id, so layerIdKey's layer and sourceIdKey's
     * source must keep matching ids.
     */
    val layerIdKey = "layer-id"
    val sourceIdKey = "source-id"
    val lineWidth: Double = 4.0
    /**
     * Each dialog is created on first use and reused by later calls.
     */
    private var giftsDialog: DetectDialog ?= null
    private var mapboxInfoDialog: MapboxInfoDialog ?= null
    private var appealDialog: RunDownAppealDialog ?= null

    override fun getLayoutId(): Int = R.layout.activity_running_done

    override fun initViews() {

    }

    override fun setupViews() {
        setStatusBarTransparent(false)
        val backRundown = binding.backRundown
        // The cast only works if the back button's parent gives margin layout params. Adding the
        // status bar height to the top margin keeps the button below the status bar.
        val descParams = backRundown.layoutParams as ViewGroup.MarginLayoutParams
        descParams.topMargin = statusBarHeight
        // Assigning layoutParams again is what makes the new margin take effect.
        backRundown.layoutParams = descParams

        // Gives the bottom panel's data binding the same view model instance that this activity
        // observes.
        binding.runningDownBottm.rundownbottomvm = this.viewModel

        viewModel.firstDialogEvent.observe(this) { clicked ->
            if (clicked) finish()
        }

        viewModel.secondDialogEvent.observe(this) { clicked ->
            if (clicked) {
                val intent = Intent(this, ShareActivity::class.java)
                startActivity(intent)
            }
        }

        binding.runningDownBottm.appealImage.setOnClickListener {
            // Status 0 hides the appeal image, 1 opens the appeal dialog and 2 shows appealTip;
            // any other value does nothing.
            when (viewModel.appealStatus) {
                0 -> {
                    binding.runningDownBottm.appealImage.visibility = View.GONE
                }
                1 -> {
                    if (appealDialog == null) {
                        appealDialog = RunDownAppealDialog(this, this)
                        // The dialog's countdown gets the run's id, or 0 when there is no
                        // RunningBean.
                        appealDialog?.setCountdown((viewModel.runningBean.get() as RunningBean?)?.id ?: 0L)
                        appealDialog?.listener = (object : RunDownAppealDialog.Listener {
                            override fun onConfirm() {
                                // After the appeal is confirmed, later taps fall into the status 2
                                // branch and show the tip instead of the dialog.
                                viewModel.appealStatus = 2
                            }
                        })
                    }
                    appealDialog?.show()
                }
                2 -> {
                    ToastUtil.show(viewModel.appealTip)
                }
            }
        }
        viewModel.loadRunningData()
        // The markers and camera fitting need the loaded Style, so they run in this callback and
        // not directly after loadStyle.
        binding.mapView.getMapboxMap().loadStyle(buildMapStyle()) {
            addStartAndEndImage(it)
            binding.mapView.scalebar.enabled = false
            fitCameraToRoute()
        }

        binding.mapboxInfo.setOnClickListener {
            if (mapboxInfoDialog==null){
                mapboxInfoDialog= MapboxInfoDialog(this)
            }
            mapboxInfoDialog?.showDialog()
        }

        viewModel.checkingResult.observe(this) { detectd ->
            if (detectd) {
                showGiftsDialog(!viewModel.whitelisted)
            }

        }
    }

    /**
     * Turns off every map gesture so the route view stays fixed and raises the logo 80 px. It then
     * adds the end marker at once and the start marker once its bitmap has been fetched.
     */
    fun addStartAndEndImage(style: Style) {
        val gesturesPlugin = binding.mapView.gestures
        gesturesPlugin.pitchEnabled = false
        gesturesPlugin.rotateEnabled = false
        gesturesPlugin.scrollEnabled = false
        gesturesPlugin.pinchToZoomEnabled = false
        gesturesPlugin.doubleTapToZoomInEnabled = false
        gesturesPlugin.simultaneousRotateAndPinchToZoomEnabled = false
        gesturesPlugin.quickZoomEnabled = false

        val logoPlugin = binding.mapView.logo
        logoPlugin.marginBottom = 80f

        // With no points there are no start and end markers to add.
        val startPoint: Point = viewModel.points.firstOrNull() ?: return
        // For a one-point list, index 0 is read, so start and end share one position.
        val endPoint: Point = viewModel.points.getOrElse(viewModel.points.size - 1) { startPoint }
        val startId = "source-start-id"
        val endId = "source-end-id"

        val startSourceBuilder =  GeoJsonSource.Builder(startId).feature(Feature.fromGeometry(startPoint))
        style.addSource(startSourceBuilder.build())
        val endSourceBuilder =  GeoJsonSource.Builder(endId).feature(Feature.fromGeometry(endPoint))
        style.addSource(endSourceBuilder.build())

        val endMarker = BitmapFactory.decodeResource(resources, R.drawable.icon_map_end)
        val endImageId = "end-id"
        style.addImage(endImageId, endMarker)
        // This layer reads "source-end-id", the same string as endId above, so the two must change
        // together.
        val endSymbolLayer = SymbolLayer("end-layer-id", "source-end-id")
            .setIconImage(endImageId)
            .setIconAnchor(IconAnchor.BOTTOM)
            .setIconRotationAlignment(IconRotationAlignment.MAP)
            .setIconSize(Expression.literal(0.5))
            .setIconTextFit(IconTextFit.NONE)

        style.addLayer(endSymbolLayer)

        // The start marker image is loaded from the network, so it is added once available
        lifecycleScope.launch {
            val startMarker = BitmapUtils.getBitmapFromUrl(
                this@RunningDoneActivity, "https://app-images.example/imgSrc/profile/1.png")
            if(startMarker!=null){
                val startImageId = "start-id"
                style.addImage(startImageId, startMarker)
                val startSymbolId = "start-layer-id"
                val startSymbolLayer = SymbolLayer(startSymbolId, startId)
                    .setIconImage(startImageId)
                    .setIconAnchor(IconAnchor.BOTTOM)
                    .setIconRotationAlignment(IconRotationAlignment.MAP)
                    .setIconSize(1.0)
                    .setIconTextFit(IconTextFit.NONE)

                style.addLayer(startSymbolLayer)
            }
        }
    }

    /**
     * Builds a style with the run's line as a single LineString source and a rounded line layer on
     * top of it. The layer's color changes along the line's length.
     */
    fun buildMapStyle(): StyleContract.StyleExtension {
        return style(PrefKey.MAPBOXSTYLE.value) {
            // A single point is doubled so that a line can still be drawn
            val points = if (viewModel.points.size == 1) {
                listOf(viewModel.points[0], viewModel.points[0])
            } else {
                viewModel.points
            }

            +(
                geoJsonSource(sourceIdKey) {
                    this.feature(Feature.fromGeometry(LineString.fromLngLats(points)))
                    // Line metrics must be on for lineProgress, and with it lineGradient, to work
                    // on this source.
                    this.lineMetrics(true)
                }
            )

            +(
                lineLayer(layerIdKey, sourceIdKey) {
                    lineCap(LineCap.ROUND)
                    lineJoin(LineJoin.ROUND)
                    lineWidth(lineWidth)
                    // Gradient along the line with one color stop per segment
                    lineGradient(
                        interpolate {
                            this.linear()
                            // lineProgress goes from 0 at the first point to 1 at the last, and it
                            // is the input to the color stops.
                            this.lineProgress()

                            // Each segment adds one stop at progress segment.first, colored
                            // rgb(colorOne, colorTow, colorThree). Stops must rise in order. For
                            // example, stops at 0.0 and 0.5 color the start and middle of the
                            // line, and colors between them blend linearly.
                            viewModel.segments.forEach { segment ->
                                stop {
                                    literal(segment.first)
                                    rgb {
                                        literal(segment.colorOne)
                                        literal(segment.colorTow)
                                        literal(segment.colorThree)
                                    }
                                }
                            }
                        }
                    )
                }
            )
        }
    }

    /**
     * The dialog is built once, with the whitelisted flag read at that moment. Its listener is
     * replaced and reset is called on every call, so repeated detections reuse the same dialog.
     */
    fun showGiftsDialog(isForce: Boolean) {
        if(giftsDialog==null){
            giftsDialog = DetectDialog(this, viewModel.whitelisted, false)
            giftsDialog?.setDuration((viewModel.runningBean.get() as RunningBean?)?.id?:0)
        }
        giftsDialog?.listener = (object : DetectDialog.DetectListener {
            override fun onMessage(text: String) {
                if (viewModel.checkStatus == CheatCheckState.CHECKING.value) {
                } else {

                }
            }


            // Stores the returned state and reason. Once the state is no longer CHECKING, the
            // gifts go into RunController.runInfo when it exists, and otherwise into the finished
            // run's cheat record. The quota is written in every case.
            override fun onResult(curState: Int, gifts: String, gpsgrey: Int, reason: Int, quota: Int) {
                viewModel.checkStatus = curState
                viewModel.cheatType = reason
                if (viewModel.checkStatus != CheatCheckState.CHECKING.value) {
                    if (RunController.runInfo != null) {
                        RunController.runInfo!!.put(ResponseKey.GIFTS.value,gifts)
                    } else if (RunTracker.finishedRun != null && RunTracker.finishedRun?.cheatRecord != null) {
                        val cheatRecord = RunTracker.finishedRun!!.cheatRecord
                        cheatRecord?.gifts = gifts
                        if (viewModel.checkStatus == CheatCheckState.NOTCHEATING.value) {

                        }
                    }
                }
                (viewModel.runningBean.get() as RunningBean?)?.quota = quota.toString()
                // Changing a field inside the stored bean does not notify anyone, so notifyChange
                // is needed to refresh the bound views.
                viewModel.runningBean.notifyChange()
                viewModel.updateDisplay()
            }
        })
        // giftsDialog cannot be null here, because the branch above creates it when it is missing.
        giftsDialog!!.reset()
    }

    /**
     * Places the camera over the run. The emptiness check and the size test use trackPoints, while
     * the bounds branch builds its line from points.
     */
    fun fitCameraToRoute() {
        var points = viewModel.trackPoints
        if (CollectionUtils.isEmpty(points)) return

        // Short tracks are centered on one point, longer ones are fitted to the route's bounds
        if (points.size < 4) {
            val centerPoint = viewModel.centerPoint() ?: return
            val options = CameraOptions.Builder()
                .center(centerPoint)
                .build()
            val mapboxMap = binding.mapView.getMapboxMap()
                try {
                    // setCamera moves straight to the target, then flyTo animates to the same
                    // options over 200 ms. Any exception only prints its stack trace.
                    mapboxMap.setCamera(options)
                    val animationOptions = MapAnimationOptions.Builder()
                    animationOptions.duration(200L)
                    mapboxMap.flyTo(options, animationOptions.build())
                } catch (e: Exception) {
                    e.printStackTrace()
                }


        } else {
            var points =LineString.fromLngLats(viewModel.points)
            val bounds = RouteGeometry.boundsOf(points)
            val options = binding.mapView.getMapboxMap().cameraForCoordinateBounds(
                bounds,
                EdgeInsets(100.0, 100.0, 100.0, 100.0)
            )

            val mapboxMap = binding.mapView.getMapboxMap()

                try {
                    mapboxMap.setCamera(options)
                    val animationOptions = MapAnimationOptions.Builder()
                    animationOptions.duration(200L)
                    mapboxMap.flyTo(options, animationOptions.build())
                } catch (e: Exception) {
                    e.printStackTrace()
                }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared run info that onResult may have written gifts into, so it does not
        // outlive this screen.
        RunController.runInfo = null
    }
}
