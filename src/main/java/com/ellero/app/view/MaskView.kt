/*
 * Darkens the whole view with a translucent fill and cuts a fully transparent rectangle out of it,
 * so content beneath shows through only inside holeRect. setHoleRect stores the rectangle in view
 * coordinates and invalidates; onDraw fills first, then clears the hole.
 */
package com.ellero.app.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

class MaskView: View {

    private var holePaint: Paint = Paint()
    private var holeRect: Rect = Rect()

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        holePaint.color = Color.parseColor("#99000000")
        holePaint.style = Paint.Style.FILL
        // A software layer gives the view its own buffer, so the CLEAR mode erases only this
        // view's own pixels.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }
    fun setHoleRect(left: Int, top: Int, right: Int, bottom: Int) {
        holeRect.set(left, top, right, bottom)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), holePaint)
        holePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        canvas.drawRect(holeRect, holePaint)
        // Reset so that the next frame's full-view fill is drawn normally instead of being
        // cleared.
        holePaint.xfermode = null

    }
}
