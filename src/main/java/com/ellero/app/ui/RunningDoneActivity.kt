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
import yc.a_2
import yc.b_2
import yc.c_2
import yc.e_2
import yc.f_2

/**
 * Shows a finished run: the route on a non-interactive map, the appeal flow and the results of the
 * detection dialog.
 */
class RunningDoneActivity : BaseActivity<ActivityRunningDoneBinding, RunningDoneViewModel>() {

    private val logTag = "LineGradientActivity"
    val layerIdKey = "layer-id"
    val sourceIdKey = "source-id"
    val lineWidth: Double = 4.0
    private var giftsDialog: DetectDialog ?= null
    private var mapboxInfoDialog: MapboxInfoDialog ?= null
    private var appealDialog: RunDownAppealDialog ?= null

    override fun getLayoutId(): Int = R.layout.activity_running_done

    override fun initViews() {

    }

    override fun setupViews() {
        setStatusBarTransparent(false)
        val backRundown = binding.backRundown
        val descParams = backRundown.layoutParams as ViewGroup.MarginLayoutParams
        // Moves the back button down by the status bar height so the bar does not cover it.
        descParams.topMargin = statusBarHeight
        backRundown.layoutParams = descParams

        binding.runningDownBottm.rundownbottomvm = this.viewModel

        viewModel.getFirstDialogEvent().observe(this) { clicked ->
            if (clicked) finish()
        }

        viewModel.getSecondDialogEvent().observe(this) { clicked ->
            if (clicked) {
                val intent = Intent(this, ShareActivity::class.java)
                startActivity(intent)
            }
        }

        binding.runningDownBottm.appealImage.setOnClickListener {
            // Appeal status 0 hides the appeal image, 1 opens the appeal dialog (confirming it
            // sets 2), and 2 only shows the appeal tip.
            when (viewModel.getAppealStatus()) {
                0 -> {
                    binding.runningDownBottm.appealImage.visibility = View.GONE
                }
                1 -> {
                    // The dialog is built once, so its countdown and listener are set only on the
                    // first tap and later taps reuse it.
                    if (appealDialog == null) {
                        appealDialog = RunDownAppealDialog(this, this)
                        // Falls back to 0 when there is no running bean.
                        appealDialog?.setCountdown((viewModel.getRunningBean().get() as RunningBean?)?.id ?: 0L)
                        appealDialog?.setListener(object : RunDownAppealDialog.Listener {
                            override fun onConfirm() {
                                viewModel.setAppealStatus(2)
                            }
                        })
                    }
                    appealDialog?.show()
                }
                2 -> {
                    ToastUtil.show(viewModel.getAppealTip())
                }
            }
        }
        // Runs before the style is built, because buildMapStyle reads the view model's points and
        // segments as soon as it is called.
        viewModel.loadRunningData()
        // Markers and camera fitting wait for the style load, since both need the loaded style and
        // map.
        binding.mapView.getMapboxMap().loadStyle(buildMapStyle()) {
            addStartAndEndImage(it)
            ae.j_2.b(binding.mapView).setEnabled(false)
            fitCameraToRoute()
        }

        binding.mapboxInfo.setOnClickListener {
            if (mapboxInfoDialog==null){
                mapboxInfoDialog= MapboxInfoDialog(this)
            }
            mapboxInfoDialog?.showDialog()
        }

        viewModel.getCheckingResult().observe(this) { detectd ->
            if (detectd) {
                // The forced flag is the inverse of the whitelist check.
                showGiftsDialog(!viewModel.isWhitelisted())
            }

        }
    }

    fun addStartAndEndImage(style: Style) {
        val gesturesPlugin = qd.g_2.b(binding.mapView)
        gesturesPlugin.s(false)
        gesturesPlugin.c(false)
        gesturesPlugin.A(false)
        gesturesPlugin.l(false)
        gesturesPlugin.D(false)
        gesturesPlugin.q(false)
        gesturesPlugin.a(false)

        val logoPlugin = xd.b_2.b(binding.mapView)
        logoPlugin.a(80f)

        // Requires at least one point, because index 0 throws on an empty list.
        val startPoint: Point = viewModel.getPoints()[0]
        val endPoint: Point = viewModel.getPoints().getOrElse(viewModel.getPoints().size - 1) { startPoint }
        val startId = "source-start-id"
        val endId = "source-end-id"

        val startSourceBuilder =  cd.c_2.a_2(startId).c(Feature.fromGeometry(startPoint))
        bd.d_2.a(style, startSourceBuilder.a())
        val endSourceBuilder =  cd.c_2.a_2(endId).c(Feature.fromGeometry(endPoint))
        bd.d_2.a(style, endSourceBuilder.a())

        val endMarker = BitmapFactory.decodeResource(resources, R.drawable.icon_map_end)
        val endImageId = "end-id"
        style.addImage(endImageId, endMarker)
        val endSymbolLayer = wc.d_2("end-layer-id", "source-end-id")
            .p(endImageId)
            .o(a_2.g)
            .q(b_2.c)
            .s(uc.a_2.b.d(0.5))
            .t(c_2.c)

        vc.b_2.a(style, endSymbolLayer)

        // The start marker image is loaded from the network, so it is added once available
        lifecycleScope.launch {
            val startMarker = BitmapUtils.getBitmapFromUrl(
                this@RunningDoneActivity, "https://app-images.example/imgSrc/profile/1.png")
            if(startMarker!=null){
                val startImageId = "start-id"
                style.addImage(startImageId, startMarker)
                val startSymbolId = "start-layer-id"
                val startSymbolLayer = wc.d_2(startSymbolId, startId)
                    .p(startImageId)
                    .o(a_2.g)
                    .q(b_2.c)
                    .r(1.0)
                    .t(c_2.c)

                vc.b_2.a(style, startSymbolLayer)
            }
        }
    }

    fun buildMapStyle(): rc.b_2 {
        return rc.k_2.a(PrefKey.MAPBOXSTYLE.value) {
            // A single point is doubled so that a line can still be drawn
            val points = if (viewModel.getPoints().size == 1) {
                listOf(viewModel.getPoints()[0], viewModel.getPoints()[0])
            } else {
                viewModel.getPoints()
            }

            b(
                cd.d_2.a(sourceIdKey) {
                    this.c(Feature.fromGeometry(LineString.fromLngLats(points)))
                    this.k(true)
                }
            )

            a(
                wc.c_2.a(layerIdKey, sourceIdKey) {
                    c(e_2.d)
                    a(f_2.d)
                    d(lineWidth)
                    // Gradient along the line with one color stop per segment
                    e(
                        tc.a_2.a {
                            this.l()
                            this.f()

                            viewModel.getSegments().forEach { segment ->
                                j {
                                    g(segment.first)
                                    i {
                                        h(segment.colorOne)
                                        h(segment.colorTwo)
                                        h(segment.colorThree)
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
     * The dialog instance is reused, but the listener is replaced and the dialog reset on every
     * call, so the newest listener gets the results.
     */
    fun showGiftsDialog(isForce: Boolean) {
        if(giftsDialog==null){
            giftsDialog = DetectDialog(this, viewModel.isWhitelisted(), false)
            giftsDialog?.setDuration((viewModel.getRunningBean().get() as RunningBean?)?.id?:0)
        }
        giftsDialog?.setListener(object : DetectDialog.DetectListener {
            override fun onMessage(text: String) {
                if (viewModel.getCheckStatus() == CheatCheckState.CHECKING.value) {
                } else {

                }
            }


            // State and reason are always stored. Gifts are written only once the check has left
            // the CHECKING state, going to the shared run info if present and otherwise to the
            // finished run's cheat record.
            override fun onResult(curState: Int, gifts: String, gpsgrey: Int, reason: Int, quota: Int) {
                viewModel.setCheckStatus(curState)
                viewModel.setCheatType(reason)
                if (viewModel.getCheckStatus() != CheatCheckState.CHECKING.value) {
                    if (RunController.getRunInfo() != null) {
                        RunController.getRunInfo()!!.put(ResponseKey.GIFTS.value,gifts)
                    } else if (RunTracker.finishedRun != null && RunTracker.finishedRun?.cheatRecord != null) {
                        val cheatRecord = RunTracker.finishedRun!!.cheatRecord
                        cheatRecord?.setGifts(gifts)
                        if (viewModel.getCheckStatus() == CheatCheckState.NOTCHEATING.value) {

                        }
                    }
                }
                (viewModel.getRunningBean().get() as RunningBean?)?.setQuota(quota.toString())
                // The quota is stored as a string, and notifyChange refreshes the bindings that
                // read the bean.
                viewModel.getRunningBean().notifyChange()
                viewModel.updateDisplay()
            }
        })
        giftsDialog!!.reset()
    }

    fun fitCameraToRoute() {
        var points = viewModel.getTrackPoints()
        // With no track points the camera stays where the style left it.
        if (CollectionUtils.isEmpty(points)) return

        // Short tracks are centered on one point, longer ones are fitted to the route's bounds
        if (points.size < 4) {
            // Without a center point the camera is not moved.
            val centerPoint = viewModel.getCenterPoint() ?: return
            val options = CameraOptions.Builder()
                .center(centerPoint)
                .build()
            val mapboxMap = binding.mapView.getMapboxMap()
                try {
                    mapboxMap.setCamera(options)
                    val animationOptions = hd.s_2.a_2()
                    animationOptions.b(200L)
                    hd.i_2.d(mapboxMap, options, animationOptions.a())
                } catch (e: Exception) {
                    e.printStackTrace()
                }


        } else {
            // Bounds come from getPoints(), not from the track points counted above.
            var points =LineString.fromLngLats(viewModel.getPoints())
            val bounds = RouteGeometry.boundsOf(points)
            val options = binding.mapView.getMapboxMap().cameraForCoordinateBounds(
                bounds,
                EdgeInsets(100.0, 100.0, 100.0, 100.0)
            )

            val mapboxMap = binding.mapView.getMapboxMap()

                try {
                    mapboxMap.setCamera(options)
                    val animationOptions = hd.s_2.a_2()
                    animationOptions.b(200L)
                    hd.i_2.d(mapboxMap, options, animationOptions.a())
                } catch (e: Exception) {
                    e.printStackTrace()
                }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared run info that onResult writes gifts into, so later results fall back
        // to the finished run's cheat record.
        RunController.setRunInfo(null)
    }
}
