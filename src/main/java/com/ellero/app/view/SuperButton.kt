package com.ellero.app.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text on a solid background whose color and corners are set from code.
 */
class SuperButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val shape = GradientDrawable()

    /** x and y radius of the top-left, top-right, bottom-right and bottom-left corners. */
    private val cornerRadii = FloatArray(8)

    init {
        background = shape
    }

    /**
     * color is a color string such as "#292929".
     */
    fun setsSolidColorT(color: String) {
        shape.setColor(Color.parseColor(color))
    }

    fun setCornersTopLeftRadius(radius: Float) {
        setCorner(0, radius)
    }

    fun setCornersBottomRightRadius(radius: Float) {
        setCorner(2, radius)
    }

    private fun setCorner(corner: Int, radius: Float) {
        cornerRadii[corner * 2] = radius
        cornerRadii[corner * 2 + 1] = radius
        shape.cornerRadii = cornerRadii
    }
}
