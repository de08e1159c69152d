// Stand-in for Mapbox Maps' camera animations, com.mapbox.maps.plugin.animation.flyTo (the Mapbox Maps SDK is a
// renderer and is not served here). The animation options and the returned animator set are the app's own
// copies of Mapbox's classes (animation.MapAnimationOptions, animation.HighLevelAnimatorSet).
package com.mapbox.maps.plugin.animation

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import animation.HighLevelAnimatorSet
import animation.MapAnimationOptions
import com.mapbox.common.Cancelable
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.threading.AnimationThreadController

/**
 * Moves the camera from where it is to [cameraOptions] over the options' duration (the animator's
 * default without one), after their start delay and through their interpolator. The animation
 * starts on the animator thread; the returned handle cancels it.
 */
fun MapboxMap.flyTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null): Cancelable {
    val from = cameraState
    val toCenter = cameraOptions.center ?: from.center
    val toZoom = cameraOptions.zoom ?: from.zoom
    val animator = ValueAnimator.ofFloat(0f, 1f)
    animationOptions?.duration?.let { animator.duration = it }
    animationOptions?.startDelay?.let { animator.startDelay = it }
    animationOptions?.interpolator?.let { animator.interpolator = it }
    animator.addUpdateListener {
        val f = it.animatedValue as Float
        setCamera(
            CameraOptions.Builder()
                .center(
                    Point.fromLngLat(
                        from.center.longitude() + (toCenter.longitude() - from.center.longitude()) * f,
                        from.center.latitude() + (toCenter.latitude() - from.center.latitude()) * f
                    )
                )
                .zoom(from.zoom + (toZoom - from.zoom) * f)
                .build()
        )
    }
    val animatorSet = AnimatorSet()
    animatorSet.play(animator)
    AnimationThreadController.postOnAnimatorThread { animatorSet.start() }
    return HighLevelAnimatorSet(animationOptions?.owner, animatorSet)
}
