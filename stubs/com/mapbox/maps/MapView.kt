// Stand-in for Mapbox Maps' com.mapbox.maps.MapView (the Mapbox Maps SDK is a renderer and is not served
// here).
package com.mapbox.maps

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.mapbox.maps.plugin.MapPlugin
import com.mapbox.maps.plugin.Plugin
import com.mapbox.maps.plugin.attribution.AttributionPluginImpl
import com.mapbox.maps.plugin.delegates.MapPluginProviderDelegate
import com.mapbox.maps.plugin.gestures.GesturesPluginImpl
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPluginImpl
import com.mapbox.maps.plugin.logo.LogoPluginImpl
import com.mapbox.maps.plugin.scalebar.ScaleBarPluginImpl

/**
 * The map's view. It draws nothing of a map: it holds the [MapboxMap] and the plugins (gestures,
 * logo, scale bar, attribution, location component), and pans the camera on a one-finger drag
 * while scrolling is enabled.
 */
open class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MapPluginProviderDelegate {
    private val map = MapboxMap(this)
    private val plugins: Map<String, MapPlugin> = mapOf(
        Plugin.MAPBOX_GESTURES_PLUGIN_ID to GesturesPluginImpl(),
        Plugin.MAPBOX_LOGO_PLUGIN_ID to LogoPluginImpl(),
        Plugin.MAPBOX_SCALEBAR_PLUGIN_ID to ScaleBarPluginImpl(),
        Plugin.MAPBOX_ATTRIBUTION_PLUGIN_ID to AttributionPluginImpl(),
        Plugin.MAPBOX_LOCATION_COMPONENT_PLUGIN_ID to LocationComponentPluginImpl()
    )
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    init {
        plugins.values.forEach { it.initialize() }
    }

    val mapboxMap: MapboxMap
        @JvmName("mapboxMap") get() = map

    fun getMapboxMap(): MapboxMap = map

    override fun getPlugin(id: String): MapPlugin? = plugins[id]

    /** Legacy mode takes snapshots from the view's own drawing, which [snapshot] does in either mode. */
    @Suppress("UNUSED_PARAMETER")
    fun setSnapshotLegacyMode(enabled: Boolean) {
    }

    /** What the view shows, as a bitmap of its size, or null while it has no size. */
    fun snapshot(): Bitmap? {
        if (width <= 0 || height <= 0) return null
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return bitmap
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!gestures.scrollEnabled) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                lastTouchY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                map.dragBy((event.x - lastTouchX).toDouble(), (event.y - lastTouchY).toDouble())
                lastTouchX = event.x
                lastTouchY = event.y
            }
        }
        return true
    }
}
