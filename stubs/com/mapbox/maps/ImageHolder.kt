// Stand-in for Mapbox Maps' com.mapbox.maps.ImageHolder (the Mapbox Maps SDK is a renderer and is not served here).
package com.mapbox.maps

import androidx.annotation.DrawableRes

/** An image given as a drawable resource. */
class ImageHolder private constructor(@DrawableRes val drawableId: Int) {

    companion object {
        @JvmStatic
        fun from(@DrawableRes drawableId: Int) = ImageHolder(drawableId)
    }
}
