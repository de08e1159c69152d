// Stand-in for Mapbox Maps' style DSL, com.mapbox.maps.extension.style.style / StyleExtensionImpl (the Mapbox
// Maps SDK is a renderer and is not served here).
package com.mapbox.maps.extension.style

/** A style URI with the sources and layers to add once it has loaded. */
class StyleExtensionImpl private constructor(
    override val style: String,
    builder: Builder
) : StyleContract.StyleExtension {
    override val sources: List<StyleContract.StyleSourceExtension> = builder.sources.toList()
    override val layers: List<StyleContract.StyleLayerExtension> = builder.layers.toList()

    /** Collects, with unary plus, the sources and layers of the style in the order given. */
    class Builder(private val style: String) {
        internal val sources = mutableListOf<StyleContract.StyleSourceExtension>()
        internal val layers = mutableListOf<StyleContract.StyleLayerExtension>()

        operator fun StyleContract.StyleSourceExtension.unaryPlus() {
            sources.add(this)
        }

        operator fun StyleContract.StyleLayerExtension.unaryPlus() {
            layers.add(this)
        }

        fun build(): StyleContract.StyleExtension = StyleExtensionImpl(style, this)
    }
}

/** Builds a style from [style], its URI, and the sources and layers the block adds. */
fun style(style: String, block: StyleExtensionImpl.Builder.() -> Unit): StyleContract.StyleExtension =
    StyleExtensionImpl.Builder(style).apply(block).build()
