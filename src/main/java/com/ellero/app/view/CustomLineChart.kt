package com.ellero.app.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import app.util.DisplayUtil
import com.ellero.app.R
import h0.a_2
import t7.e_2
import u7.g_2
import v7.i_2
import v7.j_2
import v7.k_2
import model.RunType

class CustomLineChart(context: Context, attrs: AttributeSet?) : e_2(context, attrs) {
    var position: Int = 0
    var imgX = 0;
    var imgY = 0;
    var leftBorderColor = a_2.getColor(context, R.color.fit11)
    var centerBorderColor = a_2.getColor(context, R.color.fit12)
    var rightBorderColor = a_2.getColor(context, R.color.fit13)
    var lincolor = a_2.getColor(context, R.color.color_energyt_25)
    /**
     * LinearGradient needs colors and positions of equal length, here four of each.
     */
    var colors: IntArray =
        intArrayOf(
            leftBorderColor,
            centerBorderColor,
            centerBorderColor,
            rightBorderColor
        ) // 自定义颜色渐变的数组
    var positions: FloatArray = floatArrayOf(0.2f, 0.5f, 0.6f, 0.93f) // 颜色渐变的位置数组
    var drawable: Drawable? = a_2.getDrawable(context, R.drawable.feet_status_strong)

    init {
        description.g(false)
        legend.g(false)

        setDrawBorders(false)

        r(0f, 0f, 0f, 0f)
        setTouchEnabled(false)
        setDragEnabled(false)
        setScaleEnabled(false)


        // 设置 Y 轴样式
        val yAxisLeft = axisLeft
        yAxisLeft.D()
        // The reference lines at 50, 100 and 150 on the left axis all use lincolor.
        val limitLine50f =  g_2(50f, "")
        val limitLine100f =  g_2(100f, "")
        val limitLine150f =  g_2(150f, "")
        limitLine50f.o(lincolor)
        limitLine100f.o(lincolor)
        limitLine150f.o(lincolor)
        yAxisLeft.h(limitLine50f)
        yAxisLeft.h(limitLine100f)
        yAxisLeft.h(limitLine150f)
        yAxisLeft.I(true)
        yAxisLeft.F(false)
        yAxisLeft.G(false)
        yAxisLeft.H(false)
        yAxisLeft.E(0f)
        val yAxisRight = axisRight
        yAxisRight.g(false)

        yAxisRight.E(0f)
        // 设置 X 轴样式
        val xAxis = xAxis
        xAxis.G(false)
        xAxis.H(false)
        xAxis.g(false)
        r(0f, 0f, 0f, 0f)

    }
    /**
     * Entries use 1-based x values. For example, datas [10, 20, 30] becomes (1,10), (2,20),
     * (3,30).
     */
    fun updateChart(datas: List<Float>, positions: FloatArray,position: Int,colors: IntArray?, runType: RunType) {
        this.position = position
        this.positions = positions
        this.drawable = when(runType){
            RunType.PAPER,RunType.SORE -> a_2.getDrawable(context, R.drawable.feet_status_sore)
            RunType.STRONG,RunType.GOLDEN -> a_2.getDrawable(context, R.drawable.feet_status_strong)
            else -> a_2.getDrawable(context, R.drawable.feet_status_soft)
        }
        val entries = datas.mapIndexed { index, value ->
            val intValue = index
            i_2(
                (intValue+1).toFloat() ,
                value
            )
        }
        // An empty or null colors argument keeps the previous colors. positions is always
        // replaced, so its length must match the colors that end up in use.
        if (colors!= null && colors.isNotEmpty()){
            this.colors =colors
        }
        val dataSet =  k_2(entries, "")
        dataSet.n0(a_2.getColor(context, R.color.transparent))
        dataSet.w0(true)
        dataSet.y0(DisplayUtil.dpToPxFloat(3f))
        dataSet.o0(false)
        dataSet.z0(false)
        // A 100x100 bitmap holds the horizontal gradient and serves as the area fill under the
        // line.
        val width = 100
        val height = 100
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.shader = LinearGradient(
            0F,
            0F,
            100F,
            0F,
            this.colors,
            positions,
            Shader.TileMode.CLAMP
        )
        paint.strokeWidth = DisplayUtil.dpToPxFloat(10f)
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        canvas.drawRect(0F, 0F, 100F, 100F, paint)
        val bitmapDrawable = BitmapDrawable(resources, bitmap)
        // An alpha of 73 out of 255 makes the fill about 29% opaque.
        bitmapDrawable.alpha = 73
        dataSet.x0(bitmapDrawable)
        dataSet.p0(true)
        data =  j_2(dataSet)
        invalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val paint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = DisplayUtil.dpToPxFloat(2f)
        }
        // The extra drawing runs after super.onDraw, so the borders, ticks, curve and icon sit on
        // top of the chart.
        if (data!=null && data?.f()!=0){
            val dataSet = data?.e(0)
            dataSet.let {
                // This cast holds for data set by updateChart, which always wraps a k_2.
                val dataSetNew =  it as k_2
                val entryCount = dataSetNew.d0()

                // 获取图表区域的边界
                val contentRect = viewPortHandler.o()

                // 创建颜色渐变器
                val paintcolor = Paint()

                // 设置渐变器从左到右的颜色渐变
                val linearGradient = LinearGradient(
                    contentRect.left,
                    contentRect.bottom,
                    contentRect.right,
                    contentRect.bottom,
                    colors,
                    positions,
                    Shader.TileMode.CLAMP
                )

                paintcolor.shader = linearGradient
                paintcolor.strokeWidth = DisplayUtil.dpToPxFloat(2f)
                paintcolor.style = Paint.Style.STROKE
                paintcolor.isAntiAlias = true
                paintcolor.strokeJoin = Paint.Join.ROUND
                paintcolor.strokeCap = Paint.Cap.ROUND

                // With no entries, both side borders start at the top of the content area.
                var firstPoint = contentRect.top
                var endPoint = contentRect.top
                if (entryCount > 0) {
                    val firstEntry = dataSetNew.n(0)
                    val lastEntry = dataSetNew.n(entryCount - 1)
                    val firstY =
                        B(
                            firstEntry.f(),
                            firstEntry.c(),
                            axisLeft.L()
                        ).d
                            .toFloat()
                    firstPoint = firstY
                    val lastY =
                        B(
                            lastEntry.f(),
                            lastEntry.c(),
                            axisLeft.L()
                        ).d
                            .toFloat()
                    endPoint = lastY
                }

                paint.color = leftBorderColor
                canvas.drawLine(
                    contentRect.left,
                    firstPoint - DisplayUtil.dpToPxInt(1), // 调整左侧竖线起始点
                    contentRect.left,
                    contentRect.bottom,
                    paint
                )
                paint.color = rightBorderColor
                canvas.drawLine(
                    contentRect.right,
                    endPoint - DisplayUtil.dpToPxInt(1), // 调整右侧竖线起始点
                    contentRect.right,
                    contentRect.bottom,
                    paint
                )
                canvas.drawLine(
                    contentRect.left,
                    contentRect.bottom - DisplayUtil.dpToPxInt(1), // 调整底部线条终点
                    contentRect.right,
                    contentRect.bottom - DisplayUtil.dpToPxInt(1), // 调整底部线条终点
                    paintcolor
                )

                // The spacing always divides the width into 14 gaps, whatever the entry count. For
                // example, a 700 px width gives ticks 50 px apart starting at the left edge.
                val lineSpacing = (contentRect.width()) / 14


                // This paint shadows the border paint above and is used only for the tick marks.
                val paint = Paint()
                paint.strokeWidth = DisplayUtil.dpToPxFloat(1f)
                paint.style = Paint.Style.STROKE

                val path = Path()
                if (entryCount > 1) {
                    val firstEntry = dataSetNew.n(0)
                    var startPoint =
                        B(
                            firstEntry.f(),
                            firstEntry.c(),
                            axisLeft.L()
                        )
                    path.moveTo(startPoint.c.toFloat(), startPoint.d.toFloat())
                    // Each quadTo uses the current point as its control and ends halfway to the
                    // next point. For example, points (0,0) and (10,10) end the segment at (5,5).
                    // The final lineTo then reaches the last point.
                    for (i in 0..<entryCount - 1) {
                        paint.color = colors[0]
                        val lineX = contentRect.left + i * lineSpacing
                        // Each tick spans from 5 dp to 1 dp above the bottom edge.
                        val lineY = contentRect.bottom - DisplayUtil.dpToPxInt(5) // 顶部高度
                        val lineYEnd =contentRect.bottom - DisplayUtil.dpToPxInt(1) // 底部高度
                        canvas.drawLine(
                            lineX.toFloat(), lineY.toFloat(), lineX.toFloat(), lineYEnd.toFloat(), paint
                        )
                        val f =  dataSetNew.n(i)
                        val ff =  dataSetNew.n(i + 1)
                        startPoint = B(f.f(), f.c(), axisLeft.L())
                        val nextPoint = B(ff.f(), ff.c(), axisLeft.L())
                        path.quadTo(
                            startPoint.c.toFloat(),
                            startPoint.d.toFloat(),
                            ((startPoint.c + nextPoint.c) / 2).toFloat(),
                            ((startPoint.d + nextPoint.d) / 2).toFloat()
                        )
                        // The loop stops before the last entry, so a position of entryCount - 1 or
                        // higher never updates imgX and imgY, and the values from an earlier draw
                        // are kept.
                        if (i == position){
                            imgX = B(f.f(), f.c(), axisLeft.L()).c.toInt()
                            imgY = B(f.f(), f.c(), axisLeft.L()).d.toInt()
                        }
                    }
                    val finla = dataSetNew.n(entryCount - 1)
                    val lastPoint = B(finla.f(), finla.c(), axisLeft.L())
                    path.lineTo(lastPoint.c.toFloat(), lastPoint.d.toFloat())

                }
                canvas.drawPath(path, paintcolor)

                // The icon is a 25 dp square centered on imgX and imgY, which are 0 until a
                // position has matched.
                drawable?.let {
                    val px = DisplayUtil.dpToPxInt(25)  // 设置图片的大小
                    val left = imgX - px / 2
                    val top = imgY - px / 2
                    val right = imgX + px / 2
                    val bottom = imgY + px / 2

                    // 设置图片的边界并绘制
                    it.setBounds(left, top, right, bottom)
                    it.draw(canvas)
                }

            }

        }

    }

}
