/*
 * Paints a rounded-rectangle frame filled with a diagonal linear gradient as the view's
 * background, optionally stacked over a filled rounded mask. init fills the fields from XML
 * attributes and applyBackground builds the drawables once; setGradientColors updates the two
 * colors and rebuilds them. When the view is built without attributes, init does not call
 * applyBackground, so the view has no such background until setGradientColors runs.
 */
package com.ellero.app.view

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.View
import com.ellero.app.R
import androidx.core.content.ContextCompat

class GradientView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    var showMask = false
    var gradientStartColor = 0
    var gradientCenterColor = 0
    var gradientEndColor = 0
    var gradientOrientation = 0
    var strokeWidth = 0f
    var cornersRadius = 0f

    init {
        showMask = true
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GradientView)
            //设置默认颜色
            gradientStartColor = typedArray.getColor(R.styleable.GradientView_gradientStartColor, -0x1)
            gradientCenterColor = typedArray.getColor(R.styleable.GradientView_gradientCenterColor, -0x1)
            gradientEndColor = typedArray.getColor(R.styleable.GradientView_gradientEndColor, -0x1)
            //设置渐变色方向
            gradientOrientation = typedArray.getInt(R.styleable.GradientView_gradientOrientation, -0x1)
            showMask = typedArray.getBoolean(R.styleable.GradientView_showMask, true)
            strokeWidth = typedArray.getDimensionPixelSize(R.styleable.GradientView_gradientStrokeWidth, 0).toFloat()
            cornersRadius = typedArray.getDimensionPixelSize(R.styleable.GradientView_cornersRadius, 0).toFloat()
            typedArray.recycle()
            applyBackground()
        }
    }

    private fun applyBackground() {
        // All eight radii share one value, giving equal circular corners. The strokeWidth inset on
        // every side leaves the inner region unpainted, so the gradient shows only as a frame.
        val outerRadii = FloatArray(8) { cornersRadius }
        val inset = RectF(strokeWidth, strokeWidth, strokeWidth, strokeWidth)
        val innerRadii = FloatArray(8) { cornersRadius - strokeWidth }
        val roundRectShape = RoundRectShape(outerRadii, inset, innerRadii)
        val shaderFactory: ShapeDrawable.ShaderFactory = object : ShapeDrawable.ShaderFactory() {
            // ShapeDrawable calls resize whenever its bounds change, so the gradient always runs
            // from the top-left to the bottom-right corner of the current size; the null positions
            // array spreads the two colors evenly.
            override fun resize(width: Int, height: Int): Shader {
                return LinearGradient(
                    0f, 0f,
                    width.toFloat(), height.toFloat(),
                    intArrayOf(gradientStartColor, gradientEndColor), null,
                    Shader.TileMode.CLAMP
                )
            }
        }
        val paint = ShapeDrawable(roundRectShape)
        paint.shaderFactory = shaderFactory
        if (showMask) {
            val maskDrawable = GradientDrawable()
            maskDrawable.shape = GradientDrawable.RECTANGLE
            maskDrawable.cornerRadius = cornersRadius
            maskDrawable.setColor(ContextCompat.getColor(context, R.color.color_back_21_65))
            // LayerDrawable draws its array in order, so the mask is filled first and the gradient
            // frame is painted on top of it.
            val drawables = arrayOf<Drawable>(maskDrawable, paint)
            val layerDrawable = LayerDrawable(drawables)
            background = layerDrawable
        } else {
            background = paint
        }
    }

    fun setGradientColors(startColor: Int, endColor: Int) {
        this.gradientStartColor = startColor
        gradientEndColor = endColor
        applyBackground()
    }
}
