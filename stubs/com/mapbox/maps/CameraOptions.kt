// Stand-in for Mapbox Maps' com.mapbox.maps.CameraOptions (the Mapbox Maps SDK is a renderer and is not served here).
package com.mapbox.maps

import com.mapbox.geojson.Point

/** A camera to move to; a null field leaves that part of the camera as it is. */
data class CameraOptions(val center: Point?, val zoom: Double?) {

    class Builder {
        private var center: Point? = null
        private var zoom: Double? = null

        fun center(center: Point?) = apply { this.center = center }

        fun zoom(zoom: Double?) = apply { this.zoom = zoom }

        fun build() = CameraOptions(center, zoom)
    }
}
