// Stand-in for Mapbox common's com.mapbox.common.location.LocationProviderRequest (Mapbox common is not served here).
package com.mapbox.common.location

/** What a device location provider is asked for: intervals, the least movement in metres, accuracy. */
class LocationProviderRequest private constructor(
    val interval: IntervalSettings?,
    val displacement: Float?,
    val accuracy: AccuracyLevel?
) {

    class Builder {
        private var interval: IntervalSettings? = null
        private var displacement: Float? = null
        private var accuracy: AccuracyLevel? = null

        fun interval(interval: IntervalSettings) = apply { this.interval = interval }

        fun displacement(displacement: Float) = apply { this.displacement = displacement }

        fun accuracy(accuracy: AccuracyLevel) = apply { this.accuracy = accuracy }

        fun build() = LocationProviderRequest(interval, displacement, accuracy)
    }
}
