package com.ellero.app.ui

import com.mapbox.maps.ImageHolder
import com.ellero.app.R
import expressiondsl.interpolate
import locationsettings.LocationComponentSettings
import puck.LocationPuck2D
import puck.PuckBearing

object LocationPuckSettings {
    fun configure(updateSettings: LocationComponentSettings.Builder)  {
        // Course bearing turns the puck toward the direction of travel.
        updateSettings.puckBearing(PuckBearing.COURSE)
        updateSettings.puckBearingEnabled(true)
        updateSettings.enabled(true)
        // The scale expression is passed as JSON built from a zoom interpolation.
        updateSettings.locationPuck(LocationPuck2D(
            bearingImage = ImageHolder.from(R.drawable.mapbox_user_puck_icon),
            shadowImage = ImageHolder.from(R.drawable.mapbox_user_icon_shadow),
            scaleExpression = interpolate(OpacityInterpolator::configure).toJson()
        ))
    }

}
