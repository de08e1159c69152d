/*
 * Builds two shareable images of a finished run and lets the user share one of them. The left
 * image is a card rendered from a data-bound view over a background the user can change. The right
 * image is composed onto one bitmap from Mapbox map snapshots of the route with an overlay view
 * drawn on top. The map style is built from the view model's route points and colour stops, so
 * `routeSegments` must be filled before `loadStyle` runs. When the style loads, markers are added,
 * the camera is fitted and the right image is captured. A horizontal scroll view snaps to one
 * half, and its position sets `viewModel.shareReady`, which `shareImage` reads to pick the bitmap
 * to save to the gallery and send.
 */
package com.ellero.app.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.webkit.ValueCallback
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapSnapshotOptions
import com.mapbox.maps.Size
import com.mapbox.maps.SnapshotResultCallback
import com.mapbox.maps.Snapshotter
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.StyleContract
import com.mapbox.maps.extension.style.expressions.dsl.generated.interpolate
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.addLayer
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
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.scalebar.scalebar
import animation.MapAnimationOptions
import style.layer.SymbolLayer
import com.ellero.app.R
import com.ellero.app.databinding.ActivityRunningShareBinding
import app.constants.CheatCheckState
import app.constants.ResponseKey
import app.constants.PrefKey
import app.dialog.CameraDialog
import app.dialog.DetectDialog
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import callback.CameraListener
import me.jessyan.autosize.utils.ScreenUtils
import app.nav.HttpChannelHandler
import app.route.RouteGeometry
import app.route.RunController
import share.ShareIntentBuilder
import app.sport.RunTracker
import app.util.BitmapUtils
import app.util.DimensionUtils
import app.util.dpToPxInt
import app.util.MediaFileUtil
import app.viewmodel.RunningShareViewModel

/**
 * Both generic arguments are nullable, so every `binding` and `viewModel` access below uses `!!`
 * and throws if it runs before they are assigned.
 */
class RunningShareActivity : BaseActivity<ActivityRunningShareBinding?, RunningShareViewModel?>() {
    /**
     * Created on the first `showGiftsDialog` call and reused after that; it is released in
     * `onDestroy`.
     */
    private var giftView: DetectDialog? = null
    override fun getLayoutId(): Int = R.layout.activity_running_share

    private val TAG: String = "LineGradientActivity"

    override fun initData() {}

    /**
     * Binds the view model into each included layout, sets up the blur panels and scroll snapping,
     * loads the run data, starts the map style load and registers the event observers.
     * `backgroundChangedEvent` gets two observers, so a true value both reloads the background and
     * shows the detect dialog.
     */
    override fun initViews() {
        binding!!.shareLeftInclude.shareleftvm = viewModel
        binding!!.shareLeftInclude.topviewLeft.sharetopvm = viewModel
        binding!!.topviewRight.sharetopvm = viewModel
        binding!!.bottomviewRight.sharetopvm = viewModel
        binding!!.shareLeftInclude.bottomviewLeft.sharetopvm = viewModel
        // The background outline plus `clipToOutline` clips the blurred content to the shape of
        // the view's background drawable.
        binding!!.shareLeftInclude.blurView.outlineProvider = ViewOutlineProvider.BACKGROUND
        binding!!.shareLeftInclude.blurView.clipToOutline = true

        // Both blur panels sample `shareLeft` as their source, with a radius of 4.
        binding!!.shareLeftInclude.blurView.setupWith(binding!!.shareLeftInclude.shareLeft)
        binding!!.shareLeftInclude.blurView.setBlurRadius(4f)
        binding!!.shareLeftInclude.blurViewBottom.outlineProvider = ViewOutlineProvider.BACKGROUND
        binding!!.shareLeftInclude.blurViewBottom.clipToOutline = true
        binding!!.shareLeftInclude.blurViewBottom.setupWith(binding!!.shareLeftInclude.shareLeft)
        binding!!.shareLeftInclude.blurViewBottom.setBlurRadius(4f)
        setupScrollListener()
        viewModel!!.loadRunData(intent.extras)
        viewModel!!.backgroundChangedEvent.observe(this, Observer { isValid ->
            if (isValid) {
                // Both listener callbacks return false, so Glide still sets the drawable into
                // `imageBack` itself; the listener only adds the re-render.
                Glide.with(this).load(viewModel!!.selectedBackground)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Re-render the left card once the background is shown
                            lifecycleScope.launch {
                                // The 100 ms wait gives `imageBack` time to draw the new
                                // background before `shareLeft` is rendered into `cardBitmap`.
                                delay(100L)
                                runOnUiThread {
                                    loadLeftImage(true)
                                }
                            }
                            return false
                        }
                    })
                    .into(binding!!.shareLeftInclude.imageBack)
            }
        })
        // The gradient stops are copied in before `buildMapStyle()` runs on the next lines,
        // because the line gradient reads `viewModel.routeSegments` when the style is built.
        viewModel!!.routeSegments.addAll(RunTracker.routeSegments)
        // The view's own `snapshot()`, which `captureRightView` draws into the right image, runs
        // in legacy snapshot mode.
        binding!!.mapView.setSnapshotLegacyMode(true)
        // Runs once the style has loaded. It adds the markers, hides the scale bar so it stays out
        // of the captures, fits the camera and then captures the right image.
        binding!!.mapView.getMapboxMap().loadStyle(buildMapStyle()) { style: Style ->
            addRouteLayers(
                style
            )
            binding!!.mapView.scalebar.enabled = false

            fitCameraToRoute()

            // `post` defers the capture until after pending layout, so `shareRight` has a nonzero
            // width and height when `captureRightView` measures it and allocates the bitmap.
            binding!!.shareRight.post {
                runOnUiThread {
                    captureRightView()
                }
            }
        }
        // A true value drops `RunController`'s listeners and closes the screen.
        viewModel!!.cheatDialogEvent.observe(this, Observer { show ->
            if (show) {
                RunController.unregisterListeners()
                finish()
            }
        })
        // Shows a `CameraDialog`, created once and kept in `dialog`. Index 1 opens the background
        // picker for a result, indices 2 and 3 go through `requestPermission` to the camera or the
        // gallery, and any other index is ignored.
        viewModel!!.antiCheatDialogEvent.observe(
            this,
            Observer<Boolean> { show: Boolean ->
                if (show) {
                    if (dialog == null) {
                        dialog = CameraDialog(this)
                        dialog?.setListener(object : CameraListener {
                            override fun onSelect(index: Int) {
                                when (index) {
                                    1 -> {
                                        startActivityForResult(
                                            Intent(
                                                this@RunningShareActivity, ShareBackgroudActivity::class.java
                                            ), REQUEST_CODE_SHARE_BACKGROUD
                                        )
                                    }

                                    2, 3 -> {
                                        requestPermission(index)
                                    }
                                }
                            }
                        })
                    }
                    dialog?.show()
                }
            })
        viewModel!!.bothHackEvent.observe(this, Observer { events ->
            if (events) {
                shareImage()
            }
        })
        viewModel!!.backgroundChangedEvent.observe(this, Observer { flag ->
            if (flag) {
                showGiftsDialog(!viewModel!!.whitelisted)
            }
        })
    }

    /**
     * Holds the picture-source dialog so that repeated events reuse a single instance.
     */
    var dialog: CameraDialog? = null

    /**
     * Kept so the previous snapshotter can be destroyed before a new one starts, and so
     * `onDestroy` can destroy the last one.
     */
    private var rightSnapshotter: Snapshotter? = null

    /**
     * Renders `shareLeft` into `cardBitmap`, which is the bitmap `shareImage` sends when
     * `shareReady` is false. When the flag is set, it also shows that bitmap with 10 dp rounded
     * corners in `shearRunningImge`. Every caller here passes true.
     */
    fun loadLeftImage(imageLeftneedGlide: Boolean) {
        viewModel!!.cardBitmap = binding!!.shareLeftInclude.shareLeft.drawToBitmap()
        if (imageLeftneedGlide) {
            val radius = DimensionUtils.dpToPx(10f)
            Glide.with(this).load(viewModel!!.cardBitmap)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(radius)))
                .into(binding!!.shearRunningImge)
        }
    }

    /**
     * Composes the right image in `rightBitmap` through `canvas`. The snapshot callback draws the
     * style snapshot and then the overlay. One second later it draws the live map view's snapshot
     * and the overlay again, stores the result as `qrBitmap` and shows a rounded preview.
     * `Bitmap.createBitmap` throws on a zero width or height, which is why the caller defers this
     * until after layout.
     */
    fun captureRightView() {
        // Force the view to re-measure and re-layout
        binding!!.shareRight.measure(
            View.MeasureSpec.makeMeasureSpec(binding!!.shareRight.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(binding!!.shareRight.height, View.MeasureSpec.EXACTLY)
        )
        binding!!.shareRight.layout(
            0,
            0,
            binding!!.shareRight.measuredWidth,
            binding!!.shareRight.measuredHeight
        )

        val rightBitmap = Bitmap.createBitmap(
            binding!!.shareRight.measuredWidth,
            binding!!.shareRight.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(rightBitmap)

        // `drawToBitmap` captures the overlay as it is drawn right now and throws if the view has
        // not been laid out.
        val rightBitmap1 = binding!!.shareRight.drawToBitmap()

        val snapshotOptions: MapSnapshotOptions =
            MapSnapshotOptions.Builder().size(
                Size(binding!!.mapView.width.toFloat(), binding!!.mapView.height.toFloat())
            ).build()
        // Destroying the old snapshotter first means only one is alive when this method is called
        // again, for example from the detect dialog result.
        rightSnapshotter?.destroy()
        val snapshotter = Snapshotter(this, snapshotOptions)
        rightSnapshotter = snapshotter
        // The snapshotter loads the style from its URI alone, so sources and layers added to the
        // map view at runtime are not in this snapshot. The live `mapView.snapshot()` drawn later
        // captures the route as it is shown on screen.
        snapshotter.setStyleUri(binding!!.mapView.getMapboxMap().getStyleURI())
        snapshotter.start(null, SnapshotResultCallback { snapshot: Bitmap?, error: String? ->
            if (snapshot != null) {
                canvas.drawBitmap(snapshot, 0f, 0f, null)
            }

            // Draw the right view on top of the map
            canvas.drawBitmap(rightBitmap1, 0f, 0f, null)

            lifecycleScope.launch {
                // If `snapshot()` returns null after the one-second wait, the canvas keeps
                // whatever the snapshot callback already drew, with the overlay on top.
                delay(1000L)
                runOnUiThread {
                    val mapBitmap = binding!!.mapView.snapshot()
                    if (mapBitmap != null) {
                        canvas.drawBitmap(mapBitmap, 0f, 0f, null)
                    }
                    canvas.drawBitmap(rightBitmap1, 0f, 0f, null)
                    // `rightBitmap` is the canvas target, so it now holds the whole composition;
                    // it is the bitmap shared when `shareReady` is true.
                    viewModel!!.qrBitmap = rightBitmap
                    Glide.with(this@RunningShareActivity).load(viewModel!!.qrBitmap)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(dpToPxInt(10))))
                        .into(binding!!.shearRunningImge2)
                }
            }
        })
    }

    /**
     * Proceeds only when some app handles image capture and the target file could be created; an
     * `IOException` makes the call do nothing. The camera writes to `EXTRA_OUTPUT`, so the URI is
     * kept in `imageUri` for `onActivityResult`.
     */
    fun openCamera() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority must match a `FileProvider` declared as
                // `<packageName>.fileprovider`; otherwise `getUriForFile` throws.
                imageUri = FileProvider.getUriForFile(
                    this, applicationContext.packageName + ".fileprovider", photoFile
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA)
            }
        }
    }

    /**
     * Acts only when the storage permission is fully granted. `shareReady` picks `qrBitmap` (the
     * right page) or `cardBitmap` (the left page), and `!!` throws if that bitmap has not been
     * captured yet. The gallery save hands back a URI, and the callback stores it and launches the
     * share.
     */
    fun shareImage() {
        XXPermissions.with(this).permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        val bitmapb: Bitmap?
                        val uricallbak: ValueCallback<Uri>
                        if (viewModel!!.shareReady) {
                            bitmapb = viewModel!!.qrBitmap
                            uricallbak = ValueCallback<Uri> { uri: Uri? ->
                                // Update ViewModel with new image URI
                                viewModel!!.shareBgUri = uri
                                // `buildShareIntent` reads only `shareQrUri`, so the saved image's
                                // URI is copied there before the intent is built.
                                viewModel!!.shareQrUri = viewModel!!.shareBgUri

                                // Launch share intent
                                val shareIntent = buildShareIntent()
                                // The read-grant flag lets the receiving app open the content URI.
                                shareIntent?.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                startActivity(shareIntent)
                            }
                        } else {
                            bitmapb = viewModel!!.cardBitmap
                            uricallbak = ValueCallback<Uri> { uri: Uri? ->
                                // Update ViewModel with new image URI
                                viewModel!!.shareCardUri = uri
                                viewModel!!.shareQrUri = viewModel!!.shareCardUri
                                // Launch share intent
                                val shareIntent = buildShareIntent()
                                shareIntent?.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                startActivity(shareIntent)
                            }
                        }
                        MediaFileUtil.saveToGallery(
                            bitmapb!!, uricallbak
                        )
                    }
                }
            })
    }

    /**
     * Replaced with the real screen width in `setupScrollListener`. `toggleScroll` scrolls to this
     * value to show the right page.
     */
    private var screenWidth = 100

    /**
     * Setup scroll listener
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupScrollListener() {
        // Index 0 of the returned size is taken as the width, and half of it is the snap
        // threshold.
        val screenWidthh = ScreenUtils.getScreenSize(this)
        screenWidth = screenWidthh[0]

        val halfWidth = screenWidth / 2

        // Returning false leaves normal scrolling to the scroll view. On finger-up, the snap
        // decision waits 200 ms so the scroll can move before `scrollX` is read.
        binding!!.scrollviewShare.setOnTouchListener { v: View, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Check scroll position after a short delay
                binding!!.scrollviewShare.postDelayed(
                    { toggleScroll(halfWidth) },
                    200L
                )
            }
            false
        }
    }

    /**
     * With a 1080 px screen the threshold is 540: a `scrollX` of 300 snaps back to 0 and clears
     * `shareReady`, while 700 scrolls to 1080 and sets it, selecting the map image for sharing.
     */
    private fun toggleScroll(halfWidth: Int) {
        if (binding!!.scrollviewShare.scrollX < halfWidth) {
            binding!!.scrollviewShare.smoothScrollTo(0, 0)
            viewModel!!.shareReady = false
        } else {
            binding!!.scrollviewShare.smoothScrollTo(screenWidth, 0)
            viewModel!!.shareReady = true
        }
    }


    /**
     * Add start and end markers to the map
     */
    private fun addRouteLayers(loadedStyle: Style) {
        // All gestures are turned off so the map stays on the camera set by `fitCameraToRoute`,
        // and the attribution icon is made transparent.
        binding!!.mapView.gestures.pitchEnabled = false
        binding!!.mapView.gestures.rotateEnabled = false
        binding!!.mapView.gestures.scrollEnabled = false
        binding!!.mapView.gestures.pinchToZoomEnabled = false
        binding!!.mapView.gestures.doubleTapToZoomInEnabled = false
        binding!!.mapView.gestures.simultaneousRotateAndPinchToZoomEnabled = false
        binding!!.mapView.gestures.quickZoomEnabled = false
        binding!!.mapView.attribution.iconColor = (
            Color.TRANSPARENT
        )

        // Indexing `[0]` throws on an empty route. With a single point, `getOrElse` gives that
        // same point as the end, so both markers share one location.
        val centerPoint = viewModel!!.routePoints[0]

        val list = viewModel!!.routePoints
        val endPoint = list.getOrElse(viewModel!!.routePoints.size - 1) { centerPoint }

        val startPointSource = GeoJsonSource.Builder("source-start-id")
        loadedStyle.addSource(
            startPointSource.feature(Feature.fromGeometry(centerPoint)).build()
        )
        val endPointSource = GeoJsonSource.Builder("source-end-id")
        loadedStyle.addSource(
            endPointSource.feature(Feature.fromGeometry(endPoint)).build()
        )

        // The end marker is drawn at half size and anchored at its bottom, so the icon's lower
        // edge sits on the last point.
        val endDrable = BitmapFactory.decodeResource(
            resources, R.drawable.icon_map_end
        )
        loadedStyle.addImage("end-id", endDrable)

        val endLayer = SymbolLayer("end-layer-id", "source-end-id").setIconImage(
            "end-id"
        ).setIconAnchor(IconAnchor.BOTTOM).setIconRotationAlignment(IconRotationAlignment.MAP)
            .setIconSize(Expression.literal(0.5)).setIconTextFit(
                IconTextFit.NONE
            )
        loadedStyle.addLayer(endLayer)

        // The start marker image is downloaded in a coroutine. The layer is added only if a bitmap
        // comes back; on null, the route has no start marker.
        lifecycleScope.launch {
            val mPic = BitmapUtils.getBitmapFromUrl(
                this@RunningShareActivity,
                "https://app-images.example/imgSrc/profile/1.png"
            )
            if (mPic != null) {
                loadedStyle.addImage("start-id", mPic)
                val startLayer = SymbolLayer("start-layer-id", "source-start-id").setIconImage(
                    "start-id"
                ).setIconAnchor(IconAnchor.BOTTOM).setIconRotationAlignment(IconRotationAlignment.MAP)
                    .setIconSize(1.0).setIconTextFit(
                        IconTextFit.NONE
                    )
                loadedStyle.addLayer(startLayer)
            }
        }
    }

    /**
     * Set by `openCamera` and read when the `REQUEST_CODE_CAMERA` result arrives.
     */
    private var imageUri: Uri? = null

    /**
     * Build map style configuration
     */
    private fun buildMapStyle(): StyleContract.StyleExtension {
        // The style URI is `PrefKey.MAPBOXSTYLE.value`, with one GeoJSON line through all route
        // points. `lineMetrics(true)` is required for a `line-gradient` driven by `line-progress`.
        return style(PrefKey.MAPBOXSTYLE.value) {
            +geoJsonSource(sourceId) {
                feature(
                    Feature.fromGeometry(LineString.fromLngLats(viewModel!!.routePoints))
                )
                lineMetrics(true)
            }

            // Route line coloured by the view model's gradient stops
            +lineLayer(layerId, sourceId) {
                lineCap(LineCap.ROUND)
                lineJoin(LineJoin.ROUND)
                lineWidth(lineWidth)
                // Interpolates linearly along the line from progress 0 to 1. Each segment adds a
                // stop at `first` with an RGB colour, and Mapbox requires the stop inputs in
                // ascending order. For stops (0.0, 255,0,0) and (1.0, 0,0,255), the midpoint is
                // drawn as rgb(127.5, 0, 127.5).
                lineGradient(interpolate {
                    linear()
                    lineProgress()
                    for (colorStop in viewModel!!.routeSegments) {
                        stop {
                            literal(colorStop.first)
                            rgb {
                                literal(colorStop.colorOne)
                                literal(colorStop.colorTow)
                                literal(colorStop.colorThree)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Build share intent
     */
    private fun buildShareIntent(): Intent? {
        // Sends an empty text extra, switching to `image/jpeg` with the stream when a URI exists.
        // If a matching activity in `com.twitter.android` has a class name ending in
        // `ComposerActivity`, the intent is aimed at it directly; otherwise `ShareIntentBuilder`
        // builds the result from the same URI.
        val shareintent = Intent(Intent.ACTION_SEND)
        val stringBuilder = StringBuilder()
        shareintent.putExtra(Intent.EXTRA_TEXT, stringBuilder.toString())
        shareintent.setType("text/plain")
        if (viewModel!!.shareQrUri != null) {
            shareintent.putExtra(Intent.EXTRA_STREAM, viewModel!!.shareQrUri)
            shareintent.setType("image/jpeg") // set share image
        }
        // Prefer Twitter's composer if it is installed
        val packageManager = packageManager
        val resInfos =
            packageManager.queryIntentActivities(shareintent, PackageManager.MATCH_DEFAULT_ONLY)
        for (info in resInfos) {
            val packageName = info.activityInfo.packageName
            if (packageName.contains("com.twitter.android")) {
                val name = info.activityInfo.name
                if (name.endsWith("ComposerActivity")) {
                    val activityInfo = info.activityInfo
                    shareintent.setClassName(
                        activityInfo.packageName, activityInfo.name
                    )
                    return shareintent
                }
            }
        }
        // Otherwise fall back to a generic share intent
        return ShareIntentBuilder(this).setStream(viewModel!!.shareQrUri).build()
    }

    /**
     * `createTempFile` adds random digits after the `JPEG_<yyyyMMdd_HHmmss>_` prefix, so two
     * photos taken in the same second still get different names. `getExternalFilesDir` returns
     * null when external storage is unavailable, and `!!` then throws a `NullPointerException`
     * rather than an `IOException`.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create a unique filename based on current timestamp
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val storageDir =
            getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
        val image = File.createTempFile(
            "JPEG_$timeStamp" + "_", ".jpg", storageDir
        ).apply {
            absolutePath
        }

        return image
    }


    /**
     * `layerId` and `sourceId` tie the gradient line layer to its GeoJSON source in
     * `buildMapStyle`, and `lineWidth` is the line width in pixels.
     */
    val layerId: String = "layer-id"

    val sourceId: String = "source-id"

    val lineWidth: Double = 4.0

    /**
     * The request codes tell apart the results handled in `onActivityResult`.
     */
    private val REQUEST_CODE_PICK_IMAGE: Int = 1003

    private val REQUEST_CODE_SHARE_BACKGROUD: Int = 1004

    private val REQUEST_CODE_SAVE: Int = 1005

    private val REQUEST_CODE_CAMERA: Int = 1006


    /**
     * Only `RESULT_OK` results are handled. Gallery and camera images are set into `imageBack`,
     * and the card is re-rendered after 100 ms so the new image is drawn first. A result from the
     * background picker calls `refreshBackground()` on the view model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Unit {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_PICK_IMAGE) {
                if (data == null) {
                    return
                }
                val imageUriselect = data.data
                if (imageUriselect == null) {
                    return
                }
                binding!!.shareLeftInclude.imageBack.setImageURI(imageUriselect)
                lifecycleScope.launch {
                    delay(100L)
                    runOnUiThread {
                        loadLeftImage(true)
                    }
                }
            } else if (requestCode == REQUEST_CODE_SHARE_BACKGROUD) {
                viewModel!!.refreshBackground()
            } else if (requestCode == REQUEST_CODE_CAMERA) {
                val cameraImageUri = imageUri
                if (cameraImageUri == null) {
                    return
                }
                binding!!.shareLeftInclude.imageBack.setImageURI(cameraImageUri)
                lifecycleScope.launch {
                    // Update UI with delay to ensure image is loaded
                    delay(100L)
                    runOnUiThread {
                        loadLeftImage(true)
                    }
                }
            }
        }
    }

    /**
     * Clears `RunTracker` only when its `busy` flag is false. It then releases the detect dialog,
     * destroys the snapshotter and cancels the HTTP calls tagged "runData" and "userversion".
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!RunTracker.busy.get()) {
            RunTracker.clear()
        }

        if (giftView != null) {
            giftView!!.release()
        }
        rightSnapshotter?.destroy()
        rightSnapshotter = null
        HttpChannelHandler.instance.cancel("runData")
        HttpChannelHandler.instance.cancel("userversion")
    }


    /**
     * Show the detect dialog
     */
    fun showGiftsDialog(from: Boolean) {
        // The dialog is built once, with the whitelist flag, `from` and a duration taken from the
        // running bean's id, or 0 when there is no bean.
        if (giftView == null) {
            giftView = DetectDialog(
                this,
                viewModel!!.whitelisted,
                from
            )
            giftView!!.setDuration(viewModel!!.runningBean.get()?.id ?: 0L)
        }
        // The listener is replaced on every call. `onResult` stores the check state and type. Once
        // the state is no longer `CHECKING`, it writes the gifts string into
        // `RunController.runInfo` if present, or else into the finished run's cheat record. It
        // then sets the quota, refreshes the display and, after one second, re-captures both
        // images so the shared bitmaps show the new values.
        giftView?.listener = (object : DetectDialog.DetectListener {
            override fun onResult(cheatState: Int, giftsb: String, v: Int, cheatType: Int, values: Int) {
                viewModel!!.cheatState = cheatState
                viewModel!!.cheatType = cheatType
                if (viewModel!!.cheatState != CheatCheckState.CHECKING.value) {
                    if (RunController.runInfo != null) {
                        val maps = RunController.runInfo!!
                        maps.put(ResponseKey.GIFTS.value, giftsb)
                    } else if (RunTracker.finishedRun != null) {
                        if (RunTracker.finishedRun?.cheatRecord != null) {
                            RunTracker.finishedRun!!.cheatRecord?.gifts = (giftsb)
                            if (viewModel!!.cheatState == CheatCheckState.NOTCHEATING.value) {
                            }
                        }
                    }
                }
                viewModel!!.runningBean.get()?.quota = (values.toString())
                viewModel!!.runningBean.notifyChange()
                viewModel!!.updateDisplayState()
                lifecycleScope.launch {
                    delay(1000L)
                    runOnUiThread {
                        this@RunningShareActivity.loadLeftImage(
                            true
                        )
                        this@RunningShareActivity.captureRightView()
                    }
                }
            }

            override fun onMessage(message: String) {
                if (viewModel!!.cheatState == CheatCheckState.CHECKING.value) {
                }
            }
        })
        giftView!!.show()


        // The caller passes `!whitelisted` as `from`, so the dialog is reset only for users who
        // are not whitelisted.
        if (from) {
            giftView!!.reset()
        }
    }

    /**
     * Fit camera to route
     */
    fun fitCameraToRoute() {
        // The branch depends on the count of colour stops, not of points. Below 4 stops, only the
        // center moves (zoom is kept), and a null center leaves the camera alone. Otherwise the
        // route bounds are fitted inside `EdgeInsets`, given as top, left, bottom, right. At 3 px
        // per dp, the 100 dp padding is 300 px, giving a 660 px top inset and 300 px on the other
        // sides. `setCamera` jumps to the target before the 200 ms `flyTo` to the same options.
        val routeSegments = viewModel!!.routeSegments
        val padding = DimensionUtils.dpToPx(100f)

        if (routeSegments.size < 4) {
            val centerPoint = viewModel!!.computeCenterPoint() ?: return
            val cameraOptions = CameraOptions.Builder().center(centerPoint).build()
            val mapboxMap = binding!!.mapView.getMapboxMap()
            try {
                mapboxMap.setCamera(cameraOptions)
                val animationOptions = MapAnimationOptions.Builder()
                animationOptions.duration(200L)
                mapboxMap.flyTo(
                    cameraOptions,
                    animationOptions.build()
                )
            } catch (ee: Exception) {
                ee.printStackTrace()
            }
        } else {
            // Set camera bounds
            val lineString = LineString.fromLngLats(viewModel!!.routePoints)
            val bounds: CoordinateBounds = RouteGeometry.boundsOf(lineString)
            val paddingValue = padding.toDouble()
            val mapView = binding!!.mapView
            val insets = EdgeInsets(
                paddingValue * 2.2, paddingValue * 1.0,
                paddingValue * 1.0, paddingValue * 1.0
            )
            val cameraOptions = mapView.getMapboxMap().cameraForCoordinateBounds(
                bounds, insets
            )
            val mapboxMap = binding!!.mapView.getMapboxMap()
            try {
                mapboxMap.setCamera(cameraOptions)
                val animationOptions = MapAnimationOptions.Builder()
                animationOptions.duration(200L)
                mapboxMap.flyTo(
                    cameraOptions,
                    animationOptions.build()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The picked image comes back through `onActivityResult` under `REQUEST_CODE_PICK_IMAGE`.
     */
    fun openGallery() {
        val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        galleryIntent.setType("image/*")
        startActivityForResult(galleryIntent, REQUEST_CODE_PICK_IMAGE)
    }

    /**
     * Index 2 asks for the camera and storage permissions and opens the camera. Index 3 asks for
     * image-read and storage permissions and opens the gallery. Each opens only when every
     * requested permission is granted, and other indices do nothing.
     */
    fun requestPermission(index: Int) {
        if (index == 2) {
            XXPermissions.with(this).permission(Permission.CAMERA)
                .permission(Permission.WRITE_EXTERNAL_STORAGE).request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            openCamera()
                        }
                    }
                })
        } else if (index == 3) {
            XXPermissions.with(this).permission(Permission.READ_MEDIA_IMAGES)
                .permission(Permission.WRITE_EXTERNAL_STORAGE).request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            openGallery()
                        }
                    }
                })
        }
    }
}
