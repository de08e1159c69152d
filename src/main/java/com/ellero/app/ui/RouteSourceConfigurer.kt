/*
 * Seeds the GeoJSON source with one LineString feature built from RunTracker's current route
 * points. Line metrics are switched on so the layer's gradient can use line-progress.
 */
package com.ellero.app.ui

import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import app.sport.RunTracker

object RouteSourceConfigurer {
    fun configure(geoJsonSource: GeoJsonSource.Builder) {
        val list = RunTracker.routePoints()
        val lineString = LineString.fromLngLats(list)
        val feature = Feature.fromGeometry(lineString)
        geoJsonSource.feature(feature)
        geoJsonSource.lineMetrics(true)
    }
}
