// Stand-in for Mapbox Maps' com.mapbox.maps.extension.style.sources.Source (the Mapbox Maps SDK is a renderer
// and is not served here).
package com.mapbox.maps.extension.style.sources

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.StyleContract

/** A style source kept under its id. */
abstract class Source(val sourceId: String) : StyleContract.StyleSourceExtension {

    override fun bindTo(delegate: Style) {
        delegate.addStyleSource(this)
    }
}
