/*
 * Draws a split gauge: a ring whose right half fills upward from the bottom by progressR and whose
 * left half does the same by progressL. Each side has a thick arc, a thin overlay arc and a tick
 * leading to a value label, and the gauge adds max-value labels, two icons at the bottom and a
 * centre disc. onSizeChanged must run first, because it sets the centre, radii, rectangles, text
 * paths and icon positions that onDraw reads. The animate functions drive the same property
 * setters, so every frame invalidates.
 */
package com.ellero.app.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import font.FontType
import app.util.DimensionUtils
import app.util.dpToPx
import app.util.NumberFormats
import com.ellero.app.R
import kotlin.math.cos
import kotlin.math.sin

class CircleRunView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    var centerX = 0 // 圆心的 X 坐标
    var centerY = 0 // 圆心的 Y 坐标
    var radius = 0f // 外层圆弧半径
    var radiu = 0f // 内层圆弧半径
    var imageLLeft = 0f
    var imageRLeft = 0f
    var imageTop = 0f
    /**
     * Despite its name, this holds 4dp in pixels; multiples of it place labels and icons, so
     * 6*density is 24dp.
     */
    private val density = dpToPx(4).toFloat()
    private var ringPaint: Paint = Paint() // 仪表盘背景画笔
    private var arcPaintL: Paint = Paint() // 进度画笔
    private var arcPaintR: Paint = Paint() // 进度画笔
    private var innerArcPaintL: Paint = Paint() // 进度画笔
    private var innerArcPaintR: Paint = Paint() // 进度画笔
    private var clearPaint: Paint = Paint() // 用于清除中线的画笔
    private var dotPaint: Paint = Paint() // 用于绘制中心圆点的画笔
    private var outerRect = RectF() // 用于绘制仪表盘外层圆弧的矩形
    private var innerRect = RectF() // 用于绘制仪表盘内层圆弧的矩形
    /**
     * Each setter invalidates, so ObjectAnimator updates made through the generated setter repaint
     * on every frame.
     */
    var progressR: Float = 0.0f // 进度值 0~1
        set(value) {
            field = value
            invalidate()
        }

    var progressRText: Float = 0.0f // 进度值 0~1
        set(value) {
            field = value
            invalidate()
        }
    var progressL: Float = 0.0f // 进度值 0~1
        set(value) {
            field = value
            invalidate()
        }

    var progressLText: Float = 0.0f // 进度值 0~1
        set(value) {
            field = value
            invalidate()
        }

    val sweepAngle = 180f // 仪表盘总角度
    val startBAngle = -90f // 仪表盘起始角度
    var strokeWidth = 20f // 背景圆弧宽度
    var thinStrokeWidth = 4f // 内层圆弧宽度
    var tickWidth = 1f
    private var tickPaintL: Paint = Paint() // 用于绘制刻度线的画笔
    private var tickPaintR: Paint = Paint() // 用于绘制刻度线的画笔
    var tickLength = 28f // 刻度线的长度
    var outerRadius = 82f//半径
    var startAngleR = 89f // 仪表盘起始角度
    var startAngleL = 91f // 仪表盘起始角度
    private var textPaintR: Paint = Paint() // 用于绘制数字的画笔
    private var textPaintL: Paint = Paint() // 用于绘制数字的画笔
    private var maxTextPaintR: Paint = Paint() // 用于绘制数字的画笔
    private var maxTextPaintL: Paint = Paint() // 用于绘制数字的画笔
    /**
     * These max labels are replaced by updateMaxEnergy; their measured sizes in bounds and boundsL
     * position the text along the ring.
     */
    var maxEnergyR = "1"
    var maxEnergyL = "0.1"
    var defaultPaint: Paint = Paint()
    val bounds: Rect =Rect()
    val boundsL: Rect =Rect()
    val pathL: Path = Path()
    val pathR: Path = Path()
    private lateinit var leftImage : Bitmap
    private lateinit var rightImage : Bitmap
    private lateinit var startImage : Bitmap

    init {
         strokeWidth = DimensionUtils.dpToPx(strokeWidth).toFloat()
         thinStrokeWidth = DimensionUtils.dpToPx(thinStrokeWidth).toFloat()
         tickWidth = DimensionUtils.dpToPx(tickWidth).toFloat()
         tickLength = DimensionUtils.dpToPx(tickLength).toFloat()
         outerRadius = DimensionUtils.dpToPx(outerRadius).toFloat()
        // 初始化背景画笔
        ringPaint.isAntiAlias = true
        ringPaint.style = Paint.Style.STROKE
        ringPaint.color = context.getColor(R.color.color_runcir)
        ringPaint.strokeWidth = strokeWidth

        // 初始化进度画笔
        arcPaintR.isAntiAlias = true
        arcPaintR.style = Paint.Style.STROKE
        arcPaintR.color = context.getColor(R.color.color_energyt)
        arcPaintR.strokeWidth = strokeWidth

        // 初始化进度画笔
        arcPaintL.isAntiAlias = true
        arcPaintL.style = Paint.Style.STROKE
        arcPaintL.color = context.getColor(R.color.color_energytL)
        arcPaintL.strokeWidth = strokeWidth

        // 初始化进度画笔
        innerArcPaintR.isAntiAlias = true
        innerArcPaintR.style = Paint.Style.STROKE
        innerArcPaintR.color = context.getColor(R.color.color_energy)
        innerArcPaintR.strokeWidth = thinStrokeWidth

        // 初始化进度画笔
        innerArcPaintL.isAntiAlias = true
        innerArcPaintL.style = Paint.Style.STROKE
        innerArcPaintL.color = context.getColor(R.color.color_energyL)
        innerArcPaintL.strokeWidth = thinStrokeWidth

        clearPaint.isAntiAlias = true
        clearPaint.style = Paint.Style.STROKE
        clearPaint.color = context.getColor(R.color.run_back)
        clearPaint.strokeWidth = thinStrokeWidth

        // 初始化中心圆点的画笔
        dotPaint.isAntiAlias = true
        dotPaint.style = Paint.Style.FILL
        dotPaint.color = context.getColor(R.color.white)

        tickPaintR.color = context.getColor(R.color.color_energy)
        tickPaintR.isAntiAlias = true
        tickPaintR.style = Paint.Style.STROKE // 空心样式
        tickPaintR.strokeWidth = tickWidth // 线宽为 1dp

        tickPaintL.color = context.getColor(R.color.color_energyL)
        tickPaintL.isAntiAlias = true
        tickPaintL.style = Paint.Style.STROKE // 空心样式
        tickPaintL.strokeWidth = tickWidth // 线宽为 1dp

        textPaintR.color = context.getColor(R.color.color_energy)
        textPaintL.color = context.getColor(R.color.color_energyL)

        maxTextPaintR.color = context.getColor(R.color.white) // 数字颜色为白色
        maxTextPaintL.color = context.getColor(R.color.white)

        textPaintR.textSize = (DimensionUtils.spToPx(16f)) // 设置文字大小为16sp
        textPaintL.textSize = (DimensionUtils.spToPx(16f)) // 设置文字大小为16sp
        maxTextPaintR.textSize = (DimensionUtils.spToPx(12f)) // 设置文字大小为12sp
        maxTextPaintL.textSize = (DimensionUtils.spToPx(12f)) // 设置文字大小为12sp

        val typeFace = Typeface.createFromAsset(context.assets, FontType.PPPU.fontName)
        textPaintR.typeface = typeFace
        textPaintL.typeface = typeFace

        maxTextPaintR.typeface = Typeface.createFromAsset(context.assets, FontType.PPPS.fontName)
        maxTextPaintL.typeface = Typeface.createFromAsset(context.assets, FontType.PPPS.fontName)

        // 使用 BitmapFactory 从资源中加载图片
        leftImage = BitmapFactory.decodeResource(resources, R.drawable.run_start_energy)
        // Each decoded bitmap is replaced by a scaled copy at 8x12dp, 12x12dp or 56x56dp.
        leftImage = Bitmap.createScaledBitmap(leftImage, DimensionUtils.dpToPx(8f), DimensionUtils.dpToPx(12f), true)
        rightImage = BitmapFactory.decodeResource(resources, R.drawable.run_ggt)
        rightImage = Bitmap.createScaledBitmap(rightImage, DimensionUtils.dpToPx(12f), DimensionUtils.dpToPx(12f), true)
        startImage = BitmapFactory.decodeResource(resources, R.drawable.run_start)
        startImage = Bitmap.createScaledBitmap(startImage, DimensionUtils.dpToPx(56f), DimensionUtils.dpToPx(56f), true)

        maxTextPaintR.getTextBounds(maxEnergyR, 0, maxEnergyR.length, bounds)
        maxTextPaintL.getTextBounds(maxEnergyL, 0, maxEnergyL.length, boundsL)
    }

    /**
     * The right label shows a whole number and the left one decimal. Bounds are re-measured for
     * placement, and nothing here invalidates, so the new text appears on the next draw.
     */
    fun updateMaxEnergy(maxEnergyLL: Double, maxEnergyRR: Double) {
        maxEnergyR = NumberFormats.formatWholeNumber(maxEnergyRR)
        maxEnergyL = NumberFormats.formatOneDecimal(maxEnergyLL)
        maxTextPaintR.getTextBounds(maxEnergyR, 0, maxEnergyR.length, bounds)
        maxTextPaintL.getTextBounds(maxEnergyL, 0, maxEnergyL.length, boundsL)
    }

    fun animateLeft(targetProgress: Float,leftValue:Float) {
        // The animators start from the current values, so the arc moves on from where it is. The
        // label target is leftValue/100, so 350 becomes 3.5 before formatting.
        val animator = ObjectAnimator.ofFloat(this, "progressL", progressL, targetProgress)
        val animatorText = ObjectAnimator.ofFloat(this, "progressLText", progressLText, (leftValue/100))
        animator.interpolator = DecelerateInterpolator()
        animator.duration = 1000L
        animator.start()
        animatorText.interpolator = DecelerateInterpolator()
        animatorText.duration = 1000L
        animatorText.start()
        invalidate() // 刷新视图
    }
    fun animateRight(targetProgress: Float,leftValue:Float) {
        val animator = ObjectAnimator.ofFloat(this, "progressR", progressR, targetProgress)
        val animatorText = ObjectAnimator.ofFloat(this, "progressRText", progressRText, (leftValue/100))
        animator.interpolator = DecelerateInterpolator()
        animator.duration = 1000L
        animator.start()
        animatorText.interpolator = DecelerateInterpolator()
        animatorText.duration = 1000L
        animatorText.start()
        invalidate() // 刷新视图
    }

    // 不带动画直接设置左侧进度
    fun updateLeft(targetProgress: Float, leftValue: Float) {
        progressL = targetProgress
        progressLText = leftValue / 100
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Drawing goes into an offscreen layer so the CLEAR line further down erases only this
        // gauge's pixels, not what lies beneath the view.
        val cc =  canvas.saveLayer(null, null)
        super.onDraw(canvas)
        // 绘制二级仪表盘背景圆弧
        canvas.drawArc(outerRect, startBAngle, sweepAngle, false, ringPaint)
        canvas.drawArc(outerRect, -startBAngle, sweepAngle, false, ringPaint)

        // The cap keeps the arc at most 0.985*180 = 177.3 degrees, so starting from 89 it stops at
        // -88.3, short of the top. The write goes through the setter, which calls invalidate.
        if(progressR>0.985){
            progressR = 0.985f
        }
        // 计算右侧圆弧的进度角度
        val progressAngleR =progressR * 180
        //绘制右侧外层圆弧
        canvas.drawArc(outerRect, startAngleR, -progressAngleR, false, arcPaintR)
        // 绘制右侧内层圆弧
        canvas.drawArc(innerRect, startAngleR, -progressAngleR, false, innerArcPaintR)
        // 计算右侧刻度线的起始点坐标
        val startXR = if(progressR<0.015){ centerX + (thinStrokeWidth/2) } else centerX + (radius - strokeWidth / 2) * sin(Math.toRadians(progressAngleR.toDouble())).toFloat()
        val startYR = if(progressR<0.015){centerY + radius - strokeWidth / 2 } else centerY + (radius - strokeWidth / 2) * cos(Math.toRadians(progressAngleR.toDouble())).toFloat()
        if(progressR>=0){
            // 计算右侧刻度线的结束点坐标
            val endXR = centerX + (radius + tickLength) * sin(Math.toRadians(progressAngleR.toDouble() + (tickWidth/2))).toFloat()
            val endYR = centerY + (radius + tickLength) * cos(Math.toRadians(progressAngleR.toDouble() + (tickWidth/2))).toFloat()

            // 绘制右侧刻度线
            canvas.drawLine(startXR, startYR, endXR, endYR, tickPaintR)
            canvas.drawLine(endXR, endYR, endXR + tickLength, endYR, tickPaintR)

            // 绘制右侧刻度线上的数字
            val tickTextR = NumberFormats.formatOneDecimal(progressRText.toDouble())
            val textXR = endXR
            val textYR = endYR - DimensionUtils.dpToPx(4f) // 数字在刻度线上方 4dp 的位置
            val textWithR = textPaintR.measureText(tickTextR) // 获取右侧刻度线数字的宽度
            // The label sits 4dp above the tick end. When it would cross the view's right edge, it
            // is shifted left to end flush with that edge.
            canvas.drawText(tickTextR, if(textXR + textWithR > width) width - textWithR else textXR, textYR, textPaintR) // 绘制右侧刻度线上的数字
        }


        if(progressL>0.985){
            progressL = 0.985f
        }
        // 计算左侧圆弧的进度角度
        val progressAngleL = -progressL * 180
        //绘制左侧外层圆弧
        canvas.drawArc(outerRect, startAngleL, -progressAngleL, false, arcPaintL)
        // 绘制左侧内层圆弧
        canvas.drawArc(innerRect, startAngleL, -progressAngleL, false, innerArcPaintL)
        // 计算左侧刻度线的起始点坐标
        val startXL = if(progressL<0.015){ centerX - (thinStrokeWidth/2) } else centerX + (radius - strokeWidth / 2) * sin(Math.toRadians(progressAngleL.toDouble())).toFloat()
        val startYL = if(progressL<0.015){centerY + radius - strokeWidth / 2} else centerY + (radius - strokeWidth / 2) * cos(Math.toRadians(progressAngleL.toDouble())).toFloat()

        // 计算左侧刻度线的结束点坐标
        if(progressL>=0){
            val endXL = centerX + (radius + tickLength) * sin(Math.toRadians(progressAngleL.toDouble() - (tickWidth/2))).toFloat()
            val endYL = centerY + (radius + tickLength) * cos(Math.toRadians(progressAngleL.toDouble()- (tickWidth/2))).toFloat()

            // 绘制左侧刻度线
            canvas.drawLine(startXL, startYL, endXL, endYL, tickPaintL)
            canvas.drawLine(endXL, endYL, endXL - tickLength, endYL, tickPaintL)

            // 绘制左侧刻度线上的数字
            val textXL = endXL
            val textYL = endYL - DimensionUtils.dpToPx(4f) // 数字在刻度线上方 4dp 的位置
            val tickTextL = NumberFormats.formatOneDecimal(progressLText.toDouble())

            val textWidthL = textPaintL.measureText(tickTextL) // 获取左侧刻度线数字的宽度
            // The left label is right-aligned at the tick end and clamped to x 0 if it would start
            // off the left edge.
            val textWithL = textXL - textWidthL
            canvas.drawText(tickTextL, if(textWithL<0f) 0f else textWithL, textYL, textPaintL) // 绘制左侧刻度线上的数字
        }
        // pathR runs from 9 o'clock through the bottom to 3 o'clock, and pi*radius/2 is the
        // distance to the bottom. maxEnergyL therefore ends 8*density (32dp) before the bottom, on
        // the left. A vertical offset of half the text height centres the glyphs on the ring's
        // centreline.
        canvas.drawTextOnPath(maxEnergyL,pathR, (Math.PI * radius / 2).toFloat() - boundsL.width() - 8*density, (boundsL.height() / 2f) - density/2f, maxTextPaintL)
        canvas.drawBitmap(leftImage, imageLLeft, imageTop, null)

        // pathL starts at the bottom and climbs the right side, so maxEnergyR begins 6*density
        // (24dp) to the right of the bottom.
        canvas.drawTextOnPath(maxEnergyR,pathL, 6*density, (bounds.height()/2f) - density/2f, maxTextPaintR)
        canvas.drawBitmap(rightImage, imageRLeft, imageTop, null)

        clearPaint.xfermode = (PorterDuffXfermode(PorterDuff.Mode.CLEAR))
        // Erasing a thin-stroke-wide vertical line through the centre splits the ring into
        // separate halves at top and bottom.
        canvas.drawLine(centerX.toFloat(),0f,centerX.toFloat(),height.toFloat(), clearPaint)
        clearPaint.xfermode = (null)
        canvas.restoreToCount(cc)

        // 绘制中心圆点
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), radiuC, dotPaint)
    }

    var radiuC = 0f // 中心圆点半径
    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)

        centerX = width / 2
        centerY = height / 2

        // radius is the centreline of the thick band and radiu that of the thin arc, both taken
        // inward from the fixed outerRadius.
        radius = outerRadius - strokeWidth / 2
        radiu = outerRadius - (thinStrokeWidth/2)

        outerRect.set(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius
        )

        innerRect.set(
            centerX - radiu,
            centerY - radiu,
            centerX + radiu,
            centerY + radiu
        )
        // 82 - 20 - 4 gives a 58dp disc, which leaves a 4dp gap to the thick band's inner edge at
        // 62dp.
        radiuC = outerRadius - strokeWidth - thinStrokeWidth
        // The paths are reset first so that repeated size changes don't append extra arcs.
        pathR.reset()
        pathL.reset()
        pathR.addArc(outerRect, -180f, -sweepAngle)
        pathL.addArc(outerRect, startBAngle+180, -sweepAngle)
        // The icons sit 6dp either side of the centre line. Both are 12dp tall and centred 2dp
        // above the bottom point of the ring's centreline.
        imageLLeft = outerRect.centerX() - leftImage.width - (3 * density / 2f)
        imageTop = (outerRect.centerY() + (outerRect.height() / 2f)) - (rightImage.height / 2) - (density / 2f)
        imageRLeft = outerRect.centerX() + (3 * density / 2f)
    }

}
