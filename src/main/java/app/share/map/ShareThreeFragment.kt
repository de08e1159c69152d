/*
 * Draws a route as a gradient-coloured line on a map that cannot be moved by touch, frames the
 * camera on it, and combines a map snapshot with an overlay view into one bitmap that is saved to
 * the gallery and then either confirmed with a toast or shared. onCreateView binds the views to
 * sharedViewModel and loads the style from buildStyle. The line source and gradient are built
 * once, from sharedViewModel.points and segments. When the style loads, onStyleLoaded hides the
 * map ornaments, addRouteLayers adds the start and end markers, and updateCamera frames the route.
 * share runs captureBitmap, then saveToGallery, then onShareResult. Every method reads the
 * lateinit binding, so onCreateView must run first.
 */
package app.share.map

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.view.drawToBitmap
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.constants.PrefKey
import app.route.RouteGeometry
import toast.ToastUtil
import app.util.BitmapUtils
import app.util.DimensionUtils
import app.util.MediaFileUtil
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.StyleContract
import com.mapbox.maps.extension.style.expressions.dsl.generated.interpolate
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.addLayer
import style.layer.SymbolLayer
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.IconRotationAlignment
import com.mapbox.maps.extension.style.layers.properties.generated.IconTextFit
import com.mapbox.maps.extension.style.layers.properties.generated.LineCap
import com.mapbox.maps.extension.style.layers.properties.generated.LineJoin
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.style
import animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.plugin.scalebar.scalebar
import com.ellero.app.R
import com.ellero.app.data.UserManager
import com.ellero.app.databinding.FragmentShareThreeBinding
import kotlinx.coroutines.launch

class ShareThreeFragment : BaseShareFragment() {

    private val tag: String = "LineGradientActivity"
    val layerId: String = "layer-id"
    /**
     * layerId and sourceId link the line layer to its GeoJSON source in buildStyle, so the two
     * must stay equal in both places.
     */
    val sourceId: String = "source-id"

    /**
     * This is set only in onCreateView; any method that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentShareThreeBinding

    val lineWidth: Double = 4.0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_share_three, container, false
        )
        // The root layout and both included layouts get the same sharedViewModel, so they all show
        // the same state; the lifecycle owner lets bound observable data refresh the views.
        binding.shareVM = sharedViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.shareTop.sharetopvm = sharedViewModel
        binding.shareBottom.sharetopvm = sharedViewModel
        // Clipping to the background outline makes the blurred area take the shape of its
        // background drawable.
        binding.blurViewBottom.setOutlineProvider(ViewOutlineProvider.BACKGROUND)
        binding.blurViewBottom.setClipToOutline(true)
        binding.blurViewBottom
            .setupWith(binding.rootview)
        binding.blurViewBottom.setBlurRadius(4f)

        binding.mapView.setSnapshotLegacyMode(true)
        // The style reads sharedViewModel.points and segments at this moment, so they must be
        // filled before the view is created; nothing here rebuilds the source later.
        binding.mapView.getMapboxMap().loadStyle(
            buildStyle(),
            Style.OnStyleLoaded { style ->
                onStyleLoaded(style)
            }
        )
        return binding.root
    }

    private fun onStyleLoaded(
        style: Style
    ) {
        style.removeStyleImage("mapbox-logo")
        addRouteLayers(style)
        binding.mapView.scalebar.enabled = false
        binding.mapView.logo.enabled = false
        binding.mapView.attribution.enabled = false

        updateCamera()
    }

    fun updateCamera() {
        val geometry = sharedViewModel.locations
        val padding = DimensionUtils.dpToPx(100f)
        // The branch depends on the size of locations, but the fitted line is built from points.
        // With fewer than four locations the camera only centres on getCenterPoint, and a null
        // centre returns without moving the camera.
        if (geometry.size < 4) {
            // Too few points to fit bounds: just center on a single point
            val first = sharedViewModel.getCenterPoint() ?: return
            val camera = CameraOptions.Builder()
                .center(first)
                .build()

            val mapboxMap = binding.mapView.getMapboxMap()
            try {
                // setCamera jumps to the target at once, then flyTo animates to the same options
                // over 200 ms. Any exception is printed and not passed back to the style-loaded
                // callback.
                mapboxMap.setCamera(camera)
                mapboxMap.flyTo(
                    camera,
                    MapAnimationOptions.Builder().duration(200).build()
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            val line = LineString.fromLngLats(sharedViewModel.points)
            val bounds = RouteGeometry.boundsOf(line)
            // cameraForCoordinateBounds works out a centre and zoom that fit the route's bounds
            // inside the view after the padding is taken off each of the four sides.
            val camera = binding.mapView.getMapboxMap().cameraForCoordinateBounds(
                bounds,
                EdgeInsets(
                    padding * 1.0,
                    padding * 1.0,
                    padding * 1.0,
                    padding * 1.0,
                )
            )
            val mapboxMap = binding.mapView.getMapboxMap()
            try {
                mapboxMap.setCamera(camera)
                mapboxMap.flyTo(
                    camera,
                    MapAnimationOptions.Builder().duration(200).build()
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun captureBitmap(): Bitmap {
        // The view is measured and laid out at its current size first, because drawToBitmap throws
        // on a view that has not been laid out.
        binding.viewBitmap.measure(
            View.MeasureSpec.makeMeasureSpec(binding.viewBitmap.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(binding.viewBitmap.height, View.MeasureSpec.EXACTLY)
        )

        binding.viewBitmap.layout(
            0, 0,
            binding.viewBitmap.measuredWidth,
            binding.viewBitmap.measuredHeight
        )

        // The output takes the overlay's size. The map snapshot is drawn unscaled at the origin,
        // so a larger map is cropped, and a smaller one leaves transparent pixels.
        val bitmap = Bitmap.createBitmap(
            binding.viewBitmap.measuredWidth,
            binding.viewBitmap.measuredHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        val bitmap2 = binding.viewBitmap.drawToBitmap()
        // The map is drawn first so the overlay view ends up on top of it
        val bitmap3 = binding.mapView.snapshot()
        // snapshot can return null; in that case only the overlay is drawn, over a transparent
        // background.
        if (bitmap3 != null) {
            canvas.drawBitmap(bitmap3, 0f, 0f, null)
        }

        canvas.drawBitmap(bitmap2, 0f, 0f, null)
        return bitmap
    }

    fun share(isSave: Boolean) {
        // The capture runs on the calling thread; the callback gets the saved image's uri, which
        // may be null.
        MediaFileUtil.saveToGallery(captureBitmap()) { uri ->
            onShareResult(isSave, uri)
        }
    }

    private fun onShareResult(
        isSave: Boolean,
        uri: Uri?
    ) {
        // The uri is stored for both outcomes, and before the share intent is created.
        sharedViewModel.shareUri = uri
        if (isSave) {
            val strings = UserManager.stringBean.get()
            // The string bean may be null, so the safe call can pass null text to the toast.
            ToastUtil.show(strings?.run_download_success)
        } else {
            val shareIntent = createShareIntent()
            shareIntent?.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(shareIntent)
        }
    }

    fun addRouteLayers(style: Style) {
        // With every gesture off, the map stays at the camera that updateCamera set.
        binding.mapView.gestures.apply {
            pitchEnabled = false
            rotateEnabled = false
            scrollEnabled = false

            pinchToZoomEnabled = false
            doubleTapToZoomInEnabled = false
            simultaneousRotateAndPinchToZoomEnabled = false

            quickZoomEnabled = false
        }
        // An ARGB value of 0 makes the attribution icon fully transparent.
        binding.mapView.attribution.iconColor = 0

        // With no points there are no start and end markers to add. With a single point, the
        // start and end markers coincide.
        val start = sharedViewModel.points.firstOrNull() ?: return
        val end = sharedViewModel.points.getOrNull(sharedViewModel.points.size - 1) ?: start

        //start
        style.addSource(
            GeoJsonSource.Builder("source-start-id")
                .feature(Feature.fromGeometry(start))
                .build()
        )

        //end
        style.addSource(
            GeoJsonSource.Builder("source-end-id")
                .feature(Feature.fromGeometry(end))
                .build()
        )

        //end
        val endBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_map_end)
        // The image id "end-id" must match the setIconImage value on the end layer below.
        style.addImage("end-id", endBitmap)

        // A BOTTOM anchor puts the icon's bottom edge on the end point. MAP alignment makes the
        // icon rotate with the map. A size of 0.5 draws the bitmap at half scale.
        val endlayer = SymbolLayer("end-layer-id", "source-end-id")
            .setIconImage("end-id")
            .setIconAnchor(IconAnchor.BOTTOM)
            .setIconRotationAlignment(IconRotationAlignment.MAP)
            .setIconSize(Expression.literal(0.5))
            .setIconTextFit(IconTextFit.NONE)

        style.addLayer(endlayer)

        // The start marker image is loaded asynchronously and added once available
        viewLifecycleOwner.lifecycleScope.launch {
            val bitmap = BitmapUtils.getBitmapFromUrl(
                requireContext(), "https://images.example/imgSrc/profile/1.png"
            )
            if (bitmap != null) {
                style.addImage("start-id", bitmap)
                val startlayer = SymbolLayer("start-layer-id", "source-start-id")
                    .setIconImage("start-id")
                    .setIconAnchor(IconAnchor.BOTTOM)
                    .setIconRotationAlignment(IconRotationAlignment.MAP)
                    .setIconSize(1.0)
                    .setIconTextFit(IconTextFit.NONE)
                style.addLayer(startlayer)
            }
        }
    }

    fun buildStyle(): StyleContract.StyleExtension {
        // The base style URI comes from PrefKey.MAPBOXSTYLE; the route source and line layer are
        // added on top of it.
        return style(PrefKey.MAPBOXSTYLE.value) {
            +geoJsonSource(sourceId) {
                feature(
                    Feature.fromGeometry(
                        LineString.fromLngLats(sharedViewModel.points)
                    )
                )
                // Line metrics are required for the line gradient
                lineMetrics(true)
            }

            +lineLayer(layerId, sourceId) {
                lineCap(LineCap.ROUND)
                lineJoin(LineJoin.ROUND)
                lineWidth(lineWidth)
                // lineProgress runs from 0 at the line's first point to 1 at its last, and the
                // colour is interpolated linearly between stops. For example, a stop at 0.0 with
                // (255,0,0) and a stop at 1.0 with (0,0,255) give (127.5,0,127.5) halfway along.
                // Stop inputs must be in ascending order, so segments must be sorted by first.
                lineGradient(interpolate {
                    linear()
                    lineProgress()

                    // Each stop maps a line progress value to an RGB colour
                    for (item in sharedViewModel.segments) {
                        stop {
                            // item.first is the progress value for this stop; colorOne, colorTow
                            // and colorThree are its red, green and blue values.
                            literal(item.first)
                            rgb {
                                literal(item.colorOne)
                                literal(item.colorTow)
                                literal(item.colorThree)
                            }
                        }
                    }
                })
            }
        }
    }

    companion object

}
