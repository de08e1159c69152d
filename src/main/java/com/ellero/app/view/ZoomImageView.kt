/*
 * Shows its image with pinch-zoom and drag-to-pan applied at draw time. Each touch event goes to a
 * scale detector and a gesture detector. onScale multiplies the shared scale, and onScroll shifts
 * translateX and translateY. Each then invalidates, and onDraw transforms the canvas before the
 * superclass draws the image.
 */
package com.ellero.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector

import app.util.dpToPx
import app.util.dpToPxInt

class ZoomImageView(context: Context, attrs: AttributeSet) : androidx.appcompat.widget.AppCompatImageView(context, attrs)
    , GestureDetector.OnGestureListener, ScaleGestureDetector.OnScaleGestureListener {
    private val scaleDetector = ScaleGestureDetector(context, this)
    private val gestureDetector = GestureDetector(context, this)

    // Zoom and translation
    private var scale = 1.0f
    private var translateX = 0f
    private var translateY = 0f

    private var viewRect = RectF()
    private val fillPaint = Paint().apply {
        color = Color.parseColor("#80000000")
        style = Paint.Style.FILL
    }
    private val clipRect = Rect()

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        return true
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        // Calculate the new scale factor
        scale *= detector.scaleFactor
        // The accumulated product is clamped, so 4.0 times a pinch factor of 1.5 gives 6.0, which
        // is stored as 5.0.
        scale = kotlin.math.max(0.5f, kotlin.math.min(scale, 5.0f)) // Limit scale between 0.5 and 5.0
        // Call invalidate() to redraw the image with the new scale
        invalidate()
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
    }

    override fun onDown(e: MotionEvent): Boolean {
        return true // Return true to indicate you want to handle the event
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    /**
     * The distances are the previous position minus the current one, so subtracting them moves the
     * image with the finger.
     */
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // Update the translateX and translateY values based on the scroll distance
        translateX -= distanceX
        translateY -= distanceY
        clampTranslation()
        // Call invalidate() to redraw the image with the new translation
        invalidate()
        return true
    }

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // Apply the translation and scaling transformations

        canvas.translate(translateX, translateY)
        // Because translate comes first, a drawn point (x, y) lands at (translateX + scale*x,
        // translateY + scale*y), so the offset stays in view pixels at any zoom.
        canvas.scale(scale, scale)

        // Draw the image
        super.onDraw(canvas)
        canvas.restore()
    }

    /**
     * Returning true keeps this view as the target for the rest of each gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        return true
    }

    private fun clampTranslation() {
        val drawable = drawable ?: return

        val scaledWidth = drawable.intrinsicWidth * scale
        val scaledHeight = drawable.intrinsicHeight * scale

        viewRect.set(0f, 0f, width.toFloat(), height.toFloat())
        val viewWidth = viewRect.width()
        val viewHeight = viewRect.height()

        // For a 1000 px wide view, 16 dp equal to 16 px and a 2000 px scaled width, the lower
        // bound is 1000 + 16 - 2000 = -984.
        val maxTranslationX = (viewWidth + dpToPxInt(16) - scaledWidth)
        val maxTranslationY = (viewHeight + dpToPxInt(46) - scaledHeight)

        // The upper bound is applied first and the lower bound second. When the scaled image is
        // narrower than the view plus the margin, the lower bound exceeds 16 dp and wins.
        translateX = translateX.coerceAtMost(dpToPx(16)).coerceAtLeast(maxTranslationX)
        translateY = translateY.coerceAtMost(dpToPx(46)).coerceAtLeast(maxTranslationY)
    }
}
