// Stand-in for Mapbox Maps' com.mapbox.maps.MapSnapshotOptions (the Mapbox Maps SDK is a renderer and is not
// served here).
package com.mapbox.maps

/** What a snapshot is taken at: its size in pixels. */
class MapSnapshotOptions private constructor(val size: Size?) {

    class Builder {
        private var size: Size? = null

        fun size(size: Size) = apply { this.size = size }

        fun build() = MapSnapshotOptions(size)
    }
}
