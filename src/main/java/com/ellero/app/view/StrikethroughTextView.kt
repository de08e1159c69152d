package com.ellero.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ellero.app.R
import androidx.core.content.ContextCompat
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Draws a horizontal line through the vertical middle of the text when the flag is on.
 */
class StrikethroughTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var strikePaint: Paint? = null
    private var isStrikeThrough: Boolean = false
    private var viewWidth: Float = 0f
    private var viewHeight: Float = 0f
    private var strokeWidth: Int = 2
    private var startX: Int = 10
    private val inset: Int = 10

    val strikeThroughColor: Long = 0xFFFF5B4A

    init {
        strokeWidth = AutoSizeUtils.dp2px(context, 2.0f)
        startX = AutoSizeUtils.dp2px(context, 10.0f)
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isStrikeThrough) {
            return
        }

        viewWidth = width.toFloat()
        viewHeight = height.toFloat()
        // The line runs from 10dp to 8 raw pixels short of the right edge. The right inset is not
        // scaled by density.
        canvas.drawLine(startX.toFloat(), viewHeight / 2, viewWidth - 8, viewHeight / 2, strikePaint!!)
    }
    /**
     * This is the only method that creates strikePaint. onDraw requires it to be set whenever the
     * flag is true.
     */
    fun setIsStricThrough(isstricThrough: Boolean) {
        this.isStrikeThrough = isstricThrough
        strikePaint = Paint()
        strikePaint!!.color = ContextCompat.getColor(context,
            R.color.color_FF5B4A
        ) //设置前景色

        strikePaint!!.style = Paint.Style.FILL //填充样式

        strikePaint!!.isStrikeThruText = true
        strikePaint!!.strokeWidth = strokeWidth.toFloat() //设置画笔粗细
        strikePaint!!.flags = Paint.ANTI_ALIAS_FLAG //消除锯齿
        invalidate() //重新绘制
    }

    fun getIsstricThrough(): Boolean {
        return isStrikeThrough
    }

    /**
     * This sets the flag. Enabling through here before setIsStricThrough creates strikePaint
     * through setIsStricThrough.
     */
    fun setIsstricThrough(isstricThrough: Boolean) {
        if (isstricThrough && strikePaint == null) {
            setIsStricThrough(true)
        }
        this.isStrikeThrough = isstricThrough
    }
}
