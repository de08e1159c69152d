// Stand-in for Mapbox Maps' com.mapbox.maps.extension.style.sources addSource / getSource (the Mapbox Maps SDK
// is a renderer and is not served here).
package com.mapbox.maps.extension.style.sources

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.StyleContract

/** Adds [source] to the style; throws MapboxStyleException if its id is taken. */
fun Style.addSource(source: StyleContract.StyleSourceExtension) {
    source.bindTo(this)
}

/** The source added under [sourceId], or null. */
fun Style.getSource(sourceId: String): Source? = getStyleSource(sourceId)
