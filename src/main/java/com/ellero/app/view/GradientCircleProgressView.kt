/*
 * Draws a ring-shaped progress indicator. A full background circle is drawn in one color, and over
 * it an arc starts at twelve o'clock and runs clockwise for the progress fraction times 360
 * degrees, tinted by a sweep gradient from startColor to endColor. Attributes seed the progress,
 * colors and stroke width once in init. setProgress clamps to 0..1 and invalidates, and
 * animateProgress drives setProgress through an ObjectAnimator, so every frame ends in onDraw,
 * which rebuilds the bounds and shader from the current size.
 */
package com.ellero.app.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.ellero.app.R

class GradientCircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    private var startColor = Color.RED
    private var endColor = Color.BLUE
    private var backgroundColor = Color.GRAY

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arcBounds = RectF()
    private var strokeWidth = 20f // 圆弧宽度
    private val maxAngle = 360f // 最大角度




    private var currentProgress: Float = 0f

    init {
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.GradientCircleProgressView)
            currentProgress = typedArray.getFloat(R.styleable.GradientCircleProgressView_circleProgress, 0f)
            startColor = typedArray.getColor(R.styleable.GradientCircleProgressView_startColor, Color.RED)
            // endColor defaults to the already resolved startColor, so giving only startColor
            // yields a single-color arc.
            endColor = typedArray.getColor(R.styleable.GradientCircleProgressView_endColor, startColor)
            backgroundColor = typedArray.getColor(R.styleable.GradientCircleProgressView_circleBackgroundColor, Color.GRAY)
            strokeWidth = typedArray.getDimension(R.styleable.GradientCircleProgressView_circleStrokeWidth, 20f)
            typedArray.recycle()
        }

        backgroundPaint.color = backgroundColor
        progressPaint.style = Paint.Style.STROKE
        backgroundPaint.style = Paint.Style.STROKE


    }

    fun animateProgress(targetProgress: Float, duration: Long) {
        // The animator finds setProgress(Float) by reflection on the name "progress", so renaming
        // that method breaks the animation without any compile error.
        val animator = ObjectAnimator.ofFloat(this, "progress", targetProgress)
        animator.interpolator = DecelerateInterpolator()
        animator.duration = duration
        animator.start()
    }

    /**
     * The shader and matrix depend on the current progress and center, so they are built on every
     * frame, which is why DrawAllocation is suppressed.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerX = width / 2f
        val centerY = height / 2f
        // Half the stroke is subtracted so the stroke stays inside the view. For a 200 by 300 view
        // with strokeWidth 20, centerX is 100, radius is 90, and the arc bounds run from 10 to 190
        // horizontally.
        val radius = minOf(centerX, centerY) - strokeWidth / 2

        // 设置圆弧的矩形范围
        arcBounds.set(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius
        )

        // 绘制背景圆弧
        backgroundPaint.strokeWidth = strokeWidth
        canvas.drawArc(arcBounds, 0f, maxAngle, false, backgroundPaint)

        // 绘制渐变进度圆弧
        val sweepAngle = maxAngle * currentProgress
        // endColor is reached at the fraction equal to the progress; CLAMP holds it beyond that.
        // The sweep starts at three o'clock, so it is turned back to the arc's start at the top.
        val gradient = SweepGradient(
            centerX,
            centerY,
            intArrayOf(startColor, endColor),
            floatArrayOf(0f, sweepAngle / maxAngle)
        )
        gradient.setLocalMatrix(Matrix().apply { setRotate(-90f, centerX, centerY) })
        progressPaint.shader = gradient
        progressPaint.strokeWidth = strokeWidth
        canvas.drawArc(arcBounds, -90f, sweepAngle, false, progressPaint)
    }

    fun setProgress(progress: Float) {
        currentProgress = progress.coerceIn(0f, 1f) // 限制进度在 0~1 之间
        invalidate()
    }

}
