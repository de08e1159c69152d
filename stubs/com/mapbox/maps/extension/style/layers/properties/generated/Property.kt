// Stand-in for Mapbox Maps' layer property types, com.mapbox.maps.extension.style.layers.properties.generated
// (the Mapbox Maps SDK is a renderer and is not served here).
package com.mapbox.maps.extension.style.layers.properties.generated

/** A layer property whose value is one of a fixed set of style-spec strings. */
interface LayerProperty {
    val value: String
}

/** How the ends of a line are drawn. */
class LineCap private constructor(override val value: String) : LayerProperty {
    companion object {
        @JvmField val BUTT = LineCap("butt")
        @JvmField val ROUND = LineCap("round")
        @JvmField val SQUARE = LineCap("square")
    }
}

/** How the corners of a line are drawn. */
class LineJoin private constructor(override val value: String) : LayerProperty {
    companion object {
        @JvmField val BEVEL = LineJoin("bevel")
        @JvmField val ROUND = LineJoin("round")
        @JvmField val MITER = LineJoin("miter")
        @JvmField val NONE = LineJoin("none")
    }
}

/** Which part of an icon is placed at its point. */
class IconAnchor private constructor(override val value: String) : LayerProperty {
    companion object {
        @JvmField val CENTER = IconAnchor("center")
        @JvmField val LEFT = IconAnchor("left")
        @JvmField val RIGHT = IconAnchor("right")
        @JvmField val TOP = IconAnchor("top")
        @JvmField val BOTTOM = IconAnchor("bottom")
        @JvmField val TOP_LEFT = IconAnchor("top-left")
        @JvmField val TOP_RIGHT = IconAnchor("top-right")
        @JvmField val BOTTOM_LEFT = IconAnchor("bottom-left")
        @JvmField val BOTTOM_RIGHT = IconAnchor("bottom-right")
    }
}

/** Whether an icon turns with the map or stays upright on the screen. */
class IconRotationAlignment private constructor(override val value: String) : LayerProperty {
    companion object {
        @JvmField val MAP = IconRotationAlignment("map")
        @JvmField val VIEWPORT = IconRotationAlignment("viewport")
        @JvmField val AUTO = IconRotationAlignment("auto")
    }
}

/** Whether an icon is stretched to fit its text. */
class IconTextFit private constructor(override val value: String) : LayerProperty {
    companion object {
        @JvmField val NONE = IconTextFit("none")
        @JvmField val WIDTH = IconTextFit("width")
        @JvmField val HEIGHT = IconTextFit("height")
        @JvmField val BOTH = IconTextFit("both")
    }
}
