package com.ellero.app.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.ellero.app.R
import androidx.core.content.ContextCompat
import app.sport.RunTracker
import app.util.DimensionUtils
import me.jessyan.autosize.utils.ScreenUtils
import model.ActivityType
import font.FontType

/**
 * Draws barCount bars and the min/max speed labels. Bar i spans (2i+1)*pxPerBar to
 * (2i+2)*pxPerBar, so a gap one bar wide follows each bar. The strip is about twice the screen
 * width, and translationX slides it to the current speed.
 */
class RunningSpeedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val activeBarPaint = Paint()

    private val inactiveBarPaint = Paint()

    private var pxPerBar = 0f
    private var barRect = Rect()
    private var activeColor = 0xFF78D15C.toInt()
    private var inactiveColor = 0xFF464646.toInt()
    private var fadedColor = 0x66464646
    private var moveColor = 0xFFF03D3D.toInt()
    private var moveHighColor = 0x40F03D3D
    private var zeroTextColor = 0xFFD4D3D3.toInt()
    private var barHeight = 42
    private var textBaseline = 74
    private var textSize = 14f
    private var textPaint = Paint()
    private var barCount = 80
    private var lowSpeedText = ""
    private var highSpeedText = ""
    private var lowTextWidth = 0
    private var highTextWidth = 0
    private var zeroText = "ZERO ENERGY"
    private var zeroTextWidth = 0f
    private var screenWidth = 0

    // 动画进度值
    private var animatedProgress = 0f
    private var isAnimationFinished = false

    // 平移动画的终点
    var endX = 0f

    // 动画控制
    private val alphaAnimator = ObjectAnimator.ofFloat(
        this,
        View.ALPHA,
        1f, 0.5f, 1f
    )

    private var translateAnimator = ObjectAnimator.ofFloat(
        this,
        View.TRANSLATION_X,
        0f,0f
    )
    // 添加阴影画笔
    private val shadowPaint = Paint()
    private var minSpeed=0
    private var maxSpeed=0
    private var isMoving = false


    private var isZeroSpeed = false

    init {
        // 初始化速度相关的paint
        activeColor = ContextCompat.getColor(context, R.color.running_speed)
        activeBarPaint.apply {
            color = activeColor
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        inactiveColor = ContextCompat.getColor(context, R.color.running_speed_no)
        inactiveBarPaint.apply {
            color = inactiveColor
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        moveColor =  ContextCompat.getColor(context, R.color.running_speed_move)
        moveHighColor =  ContextCompat.getColor(context, R.color.running_speed_move_h)
        // 设置尺寸
        barHeight = DimensionUtils.dpToPx(42f)
        textBaseline = DimensionUtils.dpToPx(64f)

        // 初始化文本画笔
        textPaint.apply {
            color = activeColor
            // Inside apply, a bare textSize means Paint.textSize. This line sets the view's field
            // and the next line copies it to the paint.
            this@RunningSpeedView.textSize = DimensionUtils.spToPx(14f)
            textSize = this@RunningSpeedView.textSize
            isAntiAlias = true

        }
        // These hold half of each label's width, for centring. The labels are empty here, so both
        // stay 0 until updateSpeed fills them.
        lowTextWidth = (textPaint.measureText(lowSpeedText) / 2).toInt()
        highTextWidth = (textPaint.measureText(highSpeedText) / 2).toInt()

        // zeroTextWidth is measured once this typeface is set. The widths in updateSpeed use
        // this typeface too.
        val typeface = Typeface.createFromAsset(
            context.assets,
            FontType.PPPL.fontName
        )
        textPaint.typeface = typeface
        zeroTextWidth = textPaint.measureText(zeroText) / 2
        // 添加动画效果
        translateAnimator.interpolator = DecelerateInterpolator()

        // 设置alpha动画：闪烁效果
        alphaAnimator.apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
        }

        // 初始化阴影画笔
        shadowPaint.apply {
            color = ContextCompat.getColor(context, R.color.run_back)
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        // 计算屏幕宽度
        screenWidth = ScreenUtils.getScreenSize(context)[0]
    }

    fun startProgressAnimation() {
        // Progress runs from 0 to screenWidth over one second. While it runs, onDraw shades
        // everything outside a centred window that is this wide.
        val animator = ValueAnimator.ofFloat(0f, screenWidth * 1.0f).apply {
            duration = 1000 // 动画持续时间1秒
            addUpdateListener { animation ->
                animatedProgress = animation.animatedValue as Float
                invalidate()
                if (animatedProgress >= screenWidth) {
                    // Only this line sets the flag. Nothing in this class clears it.
                    isAnimationFinished = true
                }
            }
        }

        // 创建动画集合
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator)
        animatorSet.start()
    }

    fun updateSpeed() {
        // The label text and its widths are rebuilt only when the whole-km/h min or max changes.
        if(minSpeed != RunTracker.minSpeed.toInt() ||maxSpeed != RunTracker.maxSpeed.toInt()){
            minSpeed=RunTracker.minSpeed.toInt()
            maxSpeed=RunTracker.maxSpeed.toInt()
            lowSpeedText= minSpeed.toString()+"km/h"
            highSpeedText= maxSpeed.toString()+"km/h"
            lowTextWidth = (textPaint.measureText(lowSpeedText) / 2).toInt()
            highTextWidth = (textPaint.measureText(highSpeedText) / 2).toInt()
        }
        val speed: Double = RunTracker.avgSpeed
        // isMoving is true when the activity is STILL or OTHER. In that state the view blinks,
        // turns the bars moveColor and hides the speed labels.
        isMoving = (RunTracker.activity== ActivityType.ACTIVITY_STILL || RunTracker.activity== ActivityType.ACTIVITY_OTHER)
        Log.d("RunningSpeedView", "-----isMoov"+isMoving)
        if (isMoving) {
            if (!alphaAnimator.isRunning) {
                alphaAnimator.start()
            }
        } else {
            if (alphaAnimator.isRunning()) {
                alphaAnimator.cancel()
                alpha = 1f
            }
        }
        isZeroSpeed= RunTracker.pointIndex==0
        // Checked in order: saved, then isMoving, then zero speed, then the speed range. Only the
        // last branch moves the strip.
        if(RunTracker.saved){
            activeBarPaint.color = inactiveColor
            inactiveBarPaint.color = inactiveColor
        }else if (isMoving){
            activeBarPaint.color = moveColor
            inactiveBarPaint.color = moveColor
        }else if (isZeroSpeed){
            activeBarPaint.color = inactiveColor
            inactiveBarPaint.color = inactiveColor
            textPaint.color = zeroTextColor
        }else{
            // 更新颜色
            if (speed < minSpeed ||speed > maxSpeed) {
                activeBarPaint.color = moveColor
                inactiveBarPaint.color = moveHighColor
                textPaint.color = moveColor
                // One km/h covers 2 bars plus their gaps, which is 4 pxPerBar. For example, speed
                // 6.5 gives (26 - 1) = 25 pxPerBar of left shift.
                endX = ((speed* 4 - 1) * pxPerBar ).toFloat()
                translateAnimator = ObjectAnimator.ofFloat(
                    this,
                    View.TRANSLATION_X,
                    translationX, -endX
                )
            } else {
                activeBarPaint.color = activeColor
                inactiveBarPaint.color = inactiveColor
                textPaint.color = activeColor
                endX = ((speed* 4 - 1) * pxPerBar) .toFloat()
                translateAnimator = ObjectAnimator.ofFloat(
                    this,
                    View.TRANSLATION_X,
                    translationX, -endX
                )
            }

            translateAnimator.duration = 500
            translateAnimator.start()
        }
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The division is integer division before the float conversion. For example, 1080 / 80
        // gives 13, not 13.5.
        pxPerBar = ScreenUtils.getScreenSize(context)[0]  / barCount* 1.0f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isMoving && !alphaAnimator.isRunning) {
            alphaAnimator.start()
        }
    }

    override fun onDetachedFromWindow() {
        alphaAnimator.cancel()
        super.onDetachedFromWindow()
    }
    private var barLeft = 0
    private var barRight = 0
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制速度条
        for (i in 0 until barCount) {
             barLeft = ((i + i + 1) * pxPerBar).toInt()
             barRight = ((i + 1 + i + 1) * pxPerBar).toInt()

            barRect.set(barLeft, 0, barRight, barHeight)

            // Bars minSpeed*2+20 through maxSpeed*2+20 are active. For example, min 5 and max 10
            // light bars 30 to 40. No bar is active while minSpeed is 0.
            canvas.drawRect(barRect, if (i >= minSpeed * 2 + 20 && i <= maxSpeed * 2 + 20 && minSpeed > 0) {
                activeBarPaint
            } else {
                inactiveBarPaint
            })
        }

        // 绘制文本
        if(!RunTracker.saved&&!isMoving&&!isZeroSpeed&&isAnimationFinished) {
            run {
                canvas.drawText(
                    lowSpeedText,
                    ((minSpeed + 1) * 4 + 20 * 2 - 2) * pxPerBar - lowTextWidth,
                    textBaseline.toFloat(),
                    textPaint
                )
                canvas.drawText(
                    highSpeedText,
                    (maxSpeed * 4 + 20 * 2 + 1) * pxPerBar - highTextWidth,
                    textBaseline.toFloat(),
                    textPaint
                )
            }
        }
        if (isZeroSpeed&&!RunTracker.saved&&!isMoving) {
            canvas.drawText(
                zeroText,
                screenWidth / 2 - zeroTextWidth,
                textBaseline.toFloat(),
                textPaint
            )
        }

        // 绘制两侧的阴影
        if (!isAnimationFinished) {
                // During the intro, the strip is fixed at 2*(min+max)*pxPerBar. The shade rects
                // add endX because the canvas is already shifted by -endX.
                endX = ((minSpeed + maxSpeed) * pxPerBar)  * 2
                this.translationX = -endX
                val cst: Float = screenWidth / 2f - animatedProgress / 2f + endX;
                val cend: Float = screenWidth / 2f + animatedProgress / 2f + endX;

                canvas.drawRect(endX, 0f, cst, height.toFloat(), shadowPaint)
                canvas.drawRect(cend, 0f, width * 1.0f, height.toFloat(), shadowPaint)

        }
    }
}
