// Stand-in for Mapbox Maps' com.mapbox.maps.plugin.ContextBinder (the Mapbox Maps SDK is a renderer and is not
// served here).
package com.mapbox.maps.plugin

import android.content.Context
import android.util.AttributeSet

/** A plugin that reads its settings from the map view's context and attributes. */
interface ContextBinder {
    fun bind(context: Context, attrs: AttributeSet?, pixelRatio: Float)
}
