/*
 * Turns on the location puck with a 2D icon and shadow. The bearing follows the direction of
 * travel, and the puck is scaled by zoom through OpacityInterpolator.
 */
package com.ellero.app.ui

import com.mapbox.maps.ImageHolder
import com.ellero.app.R
import com.mapbox.maps.extension.style.expressions.dsl.generated.interpolate
import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.PuckBearing

object LocationPuckSettings {
    fun configure(updateSettings: LocationComponentSettings.Builder)  {
        updateSettings.puckBearing(PuckBearing.COURSE)
        updateSettings.puckBearingEnabled(true)
        updateSettings.enabled(true)
        updateSettings.locationPuck(LocationPuck2D(
            bearingImage = ImageHolder.from(R.drawable.mapbox_user_puck_icon),
            shadowImage = ImageHolder.from(R.drawable.mapbox_user_icon_shadow),
            scaleExpression = interpolate(OpacityInterpolator::configure).toJson()
        ))
    }

}
