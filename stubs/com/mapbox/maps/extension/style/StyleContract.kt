// Stand-in for Mapbox Maps' com.mapbox.maps.extension.style.StyleContract (the Mapbox Maps SDK is a renderer
// and is not served here).
package com.mapbox.maps.extension.style

import com.mapbox.maps.Style

/** What a style built with the style DSL is made of. */
interface StyleContract {

    /** A style to load: its URI and the sources and layers added to it, in order. */
    interface StyleExtension {
        val style: String
        val sources: List<StyleSourceExtension>
        val layers: List<StyleLayerExtension>
    }

    /** A source that adds itself to a style. */
    interface StyleSourceExtension {
        fun bindTo(delegate: Style)
    }

    /** A layer that adds itself to a style. */
    interface StyleLayerExtension {
        fun bindTo(delegate: Style)
    }
}
