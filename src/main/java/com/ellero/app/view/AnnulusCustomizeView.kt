/*
 * Draws a circular progress indicator: a full ring in ringColor, plus an arc or pie slice in
 * progressColor covering progress/maxProgress of the circle from 12 o'clock, and optionally a
 * centred percentage label. Appearance comes from the AnnulusView styleable, read once in init.
 * After that only progress changes, and each write to it schedules a redraw. All geometry is
 * derived from the view's width in onDraw, so the ring assumes a square area.
 */
package com.ellero.app.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.ellero.app.R

class AnnulusCustomizeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val tag = "AnnulusCustomizeView"
    private var paint = Paint()
    private var strokeWdith = 0//圆环厚度
    private var ringColor = Color.BLACK//圆环颜色
    private var progressColor = Color.BLACK//圆弧颜色
    private var textColor = Color.BLACK//进度文字颜色
    private var textSize = 0//进度文字尺寸
     //当前进度
    var progress:Int = 0
        @Synchronized get() = field
        /**
         * The setter runs under the same monitor as the getter and requests the redraw through
         * postInvalidate on a new thread; postInvalidate queues the redraw onto the UI thread's
         * message loop rather than drawing immediately.
         */
        @Synchronized set(progress) {
            field = progress
            Thread{
                val m = field
                postInvalidate()
            }.start()
        }

    private var maxProgress = 100//最大进度
    private var style = 1//圆弧样式，0为填充，1为空心圆弧
    private var direction = 0//进度方向，0为顺时针，1为逆时针
    private var textMode = 1//进度文字模式，1为不显示，其他为百分比格式
    private var textBounds = Rect()
    init {
        val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.AnnulusView, defStyleAttr, 0)
        // direction is read outright with default 0, but the loop below visits only attributes
        // actually set in XML. Every other field keeps its initial value: strokeWdith and textSize
        // stay 0 unless given, and the dp defaults passed to getDimensionPixelSize are never
        // reached.
        direction = ta.getInt(R.styleable.AnnulusView_direction, 0)
        val n = ta.indexCount
        for (i in 0 until n){
            val attr = ta.getIndex(i)
            when(attr){
                R.styleable.AnnulusView_ringColor ->  ringColor = ta.getColor(attr, Color.BLACK)

                R.styleable.AnnulusView_strokeWidth -> {
                    val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()
                    strokeWdith = ta.getDimensionPixelSize(attr, px)
                }

                R.styleable.AnnulusView_progressColor -> progressColor = ta.getColor(attr, Color.BLACK)

                // Assigning through the property setter also sets off the redraw path during
                // construction.
                R.styleable.AnnulusView_progress -> progress = ta.getInt(attr, 10)

                R.styleable.AnnulusView_style -> style = ta.getInt(attr, 1)

                R.styleable.AnnulusView_textColor -> textColor = ta.getColor(attr, Color.BLACK)

                R.styleable.AnnulusView_textSize -> {
                    val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt()
                    textSize = ta.getDimensionPixelSize(attr, px)
                }

                R.styleable.AnnulusView_textMode -> textMode = ta.getInt(attr, 1)
            }
        }
        ta.recycle()
        var paint = Paint()
        paint.textSize = textSize.toFloat()
        // The height of "%" at the configured size is measured once here; onDraw uses it to centre
        // the label vertically.
        paint.getTextBounds("%", 0, 1, textBounds)
        this.paint = paint
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val center = getWidth()/2
        // The radius is pulled in by half the stroke so the ring's outer edge touches the view
        // edge. Width 200 with stroke 20 gives center 100 and radius 90, and the stroke covers 80
        // to 100 from the centre.
        val radius = center - strokeWdith/2//圆环半径
        paint.isAntiAlias = true
        paint.strokeWidth = strokeWdith.toFloat()
        paint.color = ringColor
        paint.style = Paint.Style.STROKE//画笔样式，空心圆环
        canvas.drawCircle(center.toFloat(), center.toFloat(), radius.toFloat(), paint)
        //设置进度是顺时针还是逆时针
        var disProgress:Int
        // Integer arithmetic truncates. Progress 25 of 100 gives 25*360/100 = 90 degrees, negated
        // to -90 for counter-clockwise; progress 1 of 7 gives 360/7 = 51.
        disProgress = if(direction == 1) {//direction = 1为逆时针
            -progress * 360 / maxProgress
        } else {
            progress * 360 / maxProgress
        }
        paint.color = progressColor
        paint.strokeWidth = strokeWdith.toFloat()
        when(style){
            0 ->{//实心圆弧
                paint.style = Paint.Style.FILL
                // left works out to 0 and right to the full width for even widths, so the pie
                // slice fills the whole disc including the stroke area. Its sweep uses progress
                // directly, so direction has no effect on this style.
                val left = center - radius - strokeWdith/2//圆弧边框的左边
                val right = center + radius + strokeWdith/2//圆弧边框的右边
                val  oval = RectF(left.toFloat(), left.toFloat(), right.toFloat(), right.toFloat())
                canvas.drawArc(oval, -90f, (progress * 360).toFloat()/maxProgress, true, paint)
            }
            1 -> {//空心圆弧
                paint.style = Paint.Style.STROKE
                val left = center - radius
                val right = center + radius
                val oval = RectF(left.toFloat(), left.toFloat(), right.toFloat(), right.toFloat())
                canvas.drawArc(oval, -90f, disProgress.toFloat(), false, paint)
            }
        }
        if(textMode != 1){//百分比格式显示进度
            // Float division happens before truncating: 33 of 120 gives 27.5, shown as "27%".
            val curProgress = (progress.toFloat()/maxProgress*100).toInt()
            paint.color = textColor
            paint.style = Paint.Style.FILL
            paint.strokeWidth = 3f
            val tempText = "$curProgress%"//显示为百分比
            val progressTextWidth = paint.measureText(tempText)
            // The text is centred horizontally on its measured width, and its baseline sits half
            // the "%" height below the centre so the glyphs straddle it.
            canvas.drawText(
                tempText, center - progressTextWidth / 2,
                (center+textBounds.height()/2).toFloat(),
                paint)
        }
    }

    companion object
}
