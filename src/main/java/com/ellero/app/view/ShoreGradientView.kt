package com.ellero.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.ellero.app.R
import app.sport.RunTracker
import model.ActivityType

class ShoreGradientView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val gradientPaint = Paint()

    // 默认开始和结束颜色
    private var startColor = 0x2939EFEE
    private var endColor = 0xFF39EFEE.toInt()
    private var isStill= false;
    init {
        // 从XML中获取颜色定义
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShoreGradientView)
        try {
            endColor = a.getColor(R.styleable.ShoreGradientView_sgv_color, endColor)
            setGradientColor(endColor) // 设置渐变色
        } finally {
            a.recycle()
        }
    }
    fun updateVisibility() {
        if (RunTracker.activity== ActivityType.ACTIVITY_STILL ||  RunTracker.activity == ActivityType.ACTIVITY_OTHER) {
            isStill= true;
        }else{
            isStill=false;
        }
        // INVISIBLE keeps the view's space in layout. GONE is never set here and never reversed.
        if (isStill&&!RunTracker.saved) {
            if(visibility== View.VISIBLE) {
                visibility = View.INVISIBLE
            }
        } else {
            if(visibility== View.INVISIBLE) {
                visibility = View.VISIBLE
            }
        }
    }
    fun updateGradient(gradientHeight: Int) {

        val gradient = LinearGradient(
            0f, 0f,
            0f, gradientHeight.toFloat(),
            startColor,
            endColor,
            Shader.TileMode.CLAMP
        )
        gradientPaint.shader = gradient
        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), gradientPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateGradient(h)
    }

    // 添加公开方法来设置渐变色（从XML中的颜色值设置）
    fun setGradientColor(color: Int) {
        // 创建从顶部开始的渐变色
        startColor = color and 0x00FFFFFF // 100% 透明度
        endColor = color and 0xFFFFFFFF.toInt() // 保持原有透明度
        // When this is called from init, height is still 0. onSizeChanged rebuilds the gradient
        // with the real height.
        val gradient = LinearGradient(
            0f, 0f,
            0f, height.toFloat(),
            startColor,
            endColor,
            Shader.TileMode.CLAMP
        )
        gradientPaint.shader = gradient
        invalidate()
    }
}
