package app.res

import com.ellero.app.R

/**
 * The styleable attribute arrays of the app's custom views (res/values/attrs.xml), under the names
 * the views read them by.
 */
object StyleableIds {
    val customButton: IntArray = R.styleable.CustomButton
    val customStrokButton: IntArray = R.styleable.CustomStrokButton
    val gradientView: IntArray = R.styleable.GradientView
    val gradientCircleProgressView: IntArray = R.styleable.GradientCircleProgressView
    val shoreGradientViewAttrs: IntArray = R.styleable.ShoreGradientView
    val blurView: IntArray = R.styleable.blurView
    val AnnulusView: IntArray = R.styleable.AnnulusView
}
