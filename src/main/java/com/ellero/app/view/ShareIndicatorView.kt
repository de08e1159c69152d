package com.ellero.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.ellero.app.R
import androidx.core.content.ContextCompat

/**
 * Two rounded tracks with a highlighted pill drawn over them.
 */
class ShareIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val activePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val inactivePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 定义颜色
    private val activeColor = ContextCompat.getColor(context, R.color.color_energyL)
    private val inactiveColor = ContextCompat.getColor(context, R.color.color_343434)


    init {
        activePaint.color = activeColor
        inactivePaint.color = inactiveColor
        activePaint.style = Paint.Style.FILL
        inactivePaint.style = Paint.Style.FILL
    }

    /**
     * 0 puts the pill on the first track and 1 on the second. Values in between slide it.
     */
    var indicatorPosition = 0f
        set(value) {
            field = value
            invalidate()
        }

    fun dpToPx(dp: Int): Float {
        return dp * resources.displayMetrics.density
    }
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val segmentWidth = width / 2f

        // 绘制两条线作为背景
        for (i in 0..1) {
            // Each track is inset 10dp on both sides. For example, width 200dp gives 100dp
            // segments and a pill from 10dp to 90dp.
            val left = i * segmentWidth+dpToPx(10)
            val right = left + segmentWidth-dpToPx(20)
            canvas.drawRoundRect(
                RectF(left, 0f, right, height.toFloat()),
                dpToPx(10), // 调整圆角
                dpToPx(10), // 调整圆角
                inactivePaint
            )
        }
        // 绘制当前位置的指示线
        val left = indicatorPosition * segmentWidth+dpToPx(10)
        val right = left + segmentWidth-dpToPx(20)
        canvas.drawRoundRect(
            RectF(left, 0f, right, height.toFloat()),
            dpToPx(10), // 调整圆角
            dpToPx(10), // 调整圆角
            activePaint
        )
    }
}
