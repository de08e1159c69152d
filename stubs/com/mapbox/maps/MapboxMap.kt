// Stand-in for Mapbox Maps' com.mapbox.maps.MapboxMap (the Mapbox Maps SDK is a renderer and is not served
// here).
package com.mapbox.maps

import android.os.Handler
import android.os.Looper
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.StyleContract
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sinh
import kotlin.math.tan

/**
 * The map of a [MapView]: its style and its camera. Nothing is drawn. The camera works in Web
 * Mercator, where the whole world is 512 pixels wide at zoom 0 and doubles with each zoom level.
 */
class MapboxMap internal constructor(private val mapView: MapView) {
    private val handler = Handler(Looper.getMainLooper())
    private var styleUri: String? = null
    private var styleLoads = 0
    private var center: Point = Point.fromLngLat(0.0, 0.0)
    private var zoom = 0.0

    /** The loaded style, or null until a style has loaded. */
    var style: Style? = null
        private set

    val cameraState: CameraState get() = CameraState(center, zoom)

    /**
     * Loads the style [styleExtension]: a new style with its sources, then its layers, added in
     * order. Loading finishes on the main thread after this returns, then [onStyleLoaded] is called;
     * a later load replaces one still pending.
     */
    fun loadStyle(styleExtension: StyleContract.StyleExtension, onStyleLoaded: Style.OnStyleLoaded? = null) {
        styleUri = styleExtension.style
        val load = ++styleLoads
        handler.post {
            if (load != styleLoads) return@post
            val loaded = Style(styleExtension.style)
            styleExtension.sources.forEach { it.bindTo(loaded) }
            styleExtension.layers.forEach { it.bindTo(loaded) }
            style = loaded
            onStyleLoaded?.onStyleLoaded(loaded)
        }
    }

    /** The URI of the style loaded or being loaded, or null before any. */
    fun getStyleURI(): String? = styleUri

    /** Moves the camera at once; zoom is kept between 0 and 22. */
    fun setCamera(cameraOptions: CameraOptions) {
        cameraOptions.center?.let { center = it }
        cameraOptions.zoom?.let { zoom = it.coerceIn(MIN_ZOOM, MAX_ZOOM) }
    }

    /**
     * The camera that shows all of [bounds] inside the map view less [boundsPadding]: the highest
     * zoom at which the bounds fit, centred in the padded area.
     */
    fun cameraForCoordinateBounds(bounds: CoordinateBounds, boundsPadding: EdgeInsets? = null): CameraOptions {
        val padding = boundsPadding ?: EdgeInsets(0.0, 0.0, 0.0, 0.0)
        val west = mercatorX(bounds.southwest.longitude())
        val east = mercatorX(bounds.northeast.longitude())
        val north = mercatorY(bounds.northeast.latitude())
        val south = mercatorY(bounds.southwest.latitude())
        val availableWidth = (mapView.width - padding.left - padding.right).coerceAtLeast(0.0)
        val availableHeight = (mapView.height - padding.top - padding.bottom).coerceAtLeast(0.0)
        val scale = min(fitScale(availableWidth, east - west), fitScale(availableHeight, south - north))
        val fitZoom = if (scale <= 0.0) MIN_ZOOM else log2(scale).coerceIn(MIN_ZOOM, MAX_ZOOM)
        val worldSize = worldSize(fitZoom)
        val x = (west + east) / 2 - (padding.left - padding.right) / 2 / worldSize
        val y = (north + south) / 2 - (padding.top - padding.bottom) / 2 / worldSize
        return CameraOptions.Builder().center(Point.fromLngLat(longitude(x), latitude(y))).zoom(fitZoom).build()
    }

    /** Pans the camera so the map moves [dx], [dy] pixels with the finger. */
    internal fun dragBy(dx: Double, dy: Double) {
        val worldSize = worldSize(zoom)
        val x = mercatorX(center.longitude()) - dx / worldSize
        val y = (mercatorY(center.latitude()) - dy / worldSize).coerceIn(0.0, 1.0)
        center = Point.fromLngLat(longitude(x), latitude(y))
    }

    private fun fitScale(pixels: Double, extent: Double) =
        if (extent <= 0.0) Double.POSITIVE_INFINITY else pixels / (extent * TILE_SIZE)

    private companion object {
        const val TILE_SIZE = 512.0
        const val MIN_ZOOM = 0.0
        const val MAX_ZOOM = 22.0
        const val MAX_LATITUDE = 85.051128779806604

        fun worldSize(zoom: Double) = TILE_SIZE * 2.0.pow(zoom)

        /** Longitude as a fraction of the world's width, 0 at 180°W. */
        fun mercatorX(longitude: Double) = (longitude + 180.0) / 360.0

        /** Latitude as a fraction of the world's height, 0 at the top. */
        fun mercatorY(latitude: Double): Double {
            val phi = Math.toRadians(latitude.coerceIn(-MAX_LATITUDE, MAX_LATITUDE))
            return (1.0 - ln(tan(PI / 4 + phi / 2)) / PI) / 2.0
        }

        fun longitude(x: Double) = x * 360.0 - 180.0

        fun latitude(y: Double) = Math.toDegrees(atan(sinh(PI * (1.0 - 2.0 * y))))
    }
}
