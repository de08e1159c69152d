// Stand-in for Mapbox Maps' com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings (the
// Mapbox Maps SDK is a renderer and is not served here).
package com.mapbox.maps.plugin.locationcomponent.generated

import com.mapbox.maps.plugin.LocationPuck
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.PuckBearing

/** The location component's settings: shown or not, the puck, and what its bearing follows. */
data class LocationComponentSettings(
    val enabled: Boolean,
    val locationPuck: LocationPuck,
    val puckBearing: PuckBearing,
    val puckBearingEnabled: Boolean
) {

    fun toBuilder() = Builder(this)

    class Builder internal constructor(settings: LocationComponentSettings) {
        private var enabled = settings.enabled
        private var locationPuck = settings.locationPuck
        private var puckBearing = settings.puckBearing
        private var puckBearingEnabled = settings.puckBearingEnabled

        fun enabled(enabled: Boolean) = apply { this.enabled = enabled }

        fun locationPuck(locationPuck: LocationPuck) = apply { this.locationPuck = locationPuck }

        fun puckBearing(puckBearing: PuckBearing) = apply { this.puckBearing = puckBearing }

        fun puckBearingEnabled(puckBearingEnabled: Boolean) = apply { this.puckBearingEnabled = puckBearingEnabled }

        fun build() = LocationComponentSettings(enabled, locationPuck, puckBearing, puckBearingEnabled)
    }

    internal companion object {
        /** Off, with a plain 2D puck whose bearing follows the heading, not shown. */
        val DEFAULT = LocationComponentSettings(false, LocationPuck2D(), PuckBearing.HEADING, false)
    }
}
