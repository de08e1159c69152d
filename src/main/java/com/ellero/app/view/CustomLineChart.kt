/*
 * Draws a static, touch-free area chart with MPAndroidChart and paints its own decorations over
 * the library's output. updateChart stores the gradient colors and stops, the highlighted index
 * and a status icon picked from the run type. It also builds a data set whose line is transparent,
 * so only a faded gradient fill comes from the library. onDraw then reads those same fields to
 * draw edge and bottom borders, tick marks, a smoothed curve in the same gradient, and the icon on
 * the highlighted point. Until updateChart has run, no overlay is drawn.
 */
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
import app.util.dpToPxFloat
import app.util.dpToPxInt
import com.ellero.app.R
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import app.model.RunType

class CustomLineChart(context: Context, attrs: AttributeSet?) : LineChart(context, attrs) {
    /**
     * Index of the data point that carries the status icon. The loop in onDraw shows which indices
     * can match.
     */
    var position: Int = 0
    /**
     * Pixel centre of the icon. It is written during onDraw's curve loop and kept between draws.
     */
    var imgX = 0;
    var imgY = 0;
    var leftBorderColor = ContextCompat.getColor(context, R.color.fit11)
    var centerBorderColor = ContextCompat.getColor(context, R.color.fit12)
    var rightBorderColor = ContextCompat.getColor(context, R.color.fit13)
    var lincolor = ContextCompat.getColor(context, R.color.color_energyt_25)
    var colors: IntArray =
        intArrayOf(
            leftBorderColor,
            centerBorderColor,
            centerBorderColor,
            rightBorderColor
        ) // 自定义颜色渐变的数组
    /**
     * These defaults pair with the four default colors. LinearGradient needs a colors array and a
     * positions array of equal length.
     */
    var positions: FloatArray = floatArrayOf(0.2f, 0.5f, 0.6f, 0.93f) // 颜色渐变的位置数组
    /**
     * Replaced on every updateChart call according to the run type.
     */
    var drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.feet_status_strong)

    init {
        description.isEnabled = false
        legend.isEnabled = false

        setDrawBorders(false)

        // Zero offsets make contentRect cover the whole view, and onDraw relies on this when it
        // places borders at contentRect's edges.
        setViewPortOffsets(0f, 0f, 0f, 0f)
        setTouchEnabled(false)
        setDragEnabled(false)
        setScaleEnabled(false)


        // 设置 Y 轴样式
        val yAxisLeft = axisLeft
        yAxisLeft.removeAllLimitLines()
        // Three horizontal guide lines at y = 50, 100 and 150, drawn behind the fill and without
        // labels.
        val limitLine50f =  LimitLine(50f, "")
        val limitLine100f =  LimitLine(100f, "")
        val limitLine150f =  LimitLine(150f, "")
        limitLine50f.lineColor = lincolor
        limitLine100f.lineColor = lincolor
        limitLine150f.lineColor = lincolor
        yAxisLeft.addLimitLine(limitLine50f)
        yAxisLeft.addLimitLine(limitLine100f)
        yAxisLeft.addLimitLine(limitLine150f)
        yAxisLeft.setDrawLimitLinesBehindData(true)
        yAxisLeft.setDrawLabels(false)
        yAxisLeft.setDrawGridLines(false)
        yAxisLeft.setDrawAxisLine(false)
        // With a zero minimum, the fill and curve are measured up from a baseline of 0 at the
        // bottom edge.
        yAxisLeft.setAxisMinimum(0f)
        val yAxisRight = axisRight
        yAxisRight.isEnabled = false

        yAxisRight.setAxisMinimum(0f)
        // 设置 X 轴样式
        val xAxis = xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.isEnabled = false
        setViewPortOffsets(0f, 0f, 0f, 0f)

    }
    /**
     * positions always replaces the stored stops, but colors replaces the stored colors only when
     * it is non-null and non-empty. With null colors, positions must still match the current
     * colors in length. PAPER or SORE picks the sore icon, STRONG or GOLDEN picks the strong icon,
     * and any other type picks the soft icon.
     */
    fun updateChart(datas: List<Float>, positions: FloatArray,position: Int,colors: IntArray?, runType: RunType) {
        this.position = position
        this.positions = positions
        this.drawable = when(runType){
            RunType.PAPER,RunType.SORE -> ContextCompat.getDrawable(context, R.drawable.feet_status_sore)
            RunType.STRONG,RunType.GOLDEN -> ContextCompat.getDrawable(context, R.drawable.feet_status_strong)
            else -> ContextCompat.getDrawable(context, R.drawable.feet_status_soft)
        }
        // Entries are numbered from 1, so datas [30, 80, 60] becomes the points (1,30), (2,80),
        // (3,60).
        val entries = datas.mapIndexed { index, value ->
            val intValue = index
            Entry(
                (intValue+1).toFloat() ,
                value
            )
        }
        if (colors!= null && colors.isNotEmpty()){
            this.colors =colors
        }
        val dataSet =  LineDataSet(entries, "")
        // A transparent line hides the library's own curve. The visible line is the path drawn in
        // onDraw.
        dataSet.setColor(ContextCompat.getColor(context, R.color.transparent))
        dataSet.setDrawFilled(true)
        dataSet.setLineWidth(dpToPxFloat(3f))
        dataSet.setDrawValues(false)
        dataSet.setDrawCircles(false)
        val width = 100
        val height = 100
        // The fill is a 100 by 100 bitmap painted with a gradient running from x 0 to 100, so its
        // colors change only from left to right.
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
        paint.strokeWidth = dpToPxFloat(10f)
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        canvas.drawRect(0F, 0F, 100F, 100F, paint)
        val bitmapDrawable = BitmapDrawable(resources, bitmap)
        // Alpha 73 of 255 leaves the fill at about 29% opacity.
        bitmapDrawable.alpha = 73
        dataSet.setFillDrawable(bitmapDrawable)
        dataSet.setVisible(true)
        // Setting data and invalidating forces a redraw, so onDraw's overlays pick up the fields
        // set above.
        data =  LineData(dataSet)
        invalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // The library draws first, so everything below paints over its fill and guide lines.
        super.onDraw(canvas)
        val paint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = dpToPxFloat(2f)
        }
        // Overlays are skipped until updateChart has set data. The cast below relies on the first
        // data set being a LineDataSet, which updateChart always builds.
        if (data!=null && data?.dataSetCount!=0){
            val dataSet = data?.getDataSetByIndex(0)
            dataSet.let {
                val dataSetNew =  it as LineDataSet
                val entryCount = dataSetNew.entryCount

                // 获取图表区域的边界
                val contentRect = viewPortHandler.contentRect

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
                paintcolor.strokeWidth = dpToPxFloat(2f)
                paintcolor.style = Paint.Style.STROKE
                paintcolor.isAntiAlias = true
                paintcolor.strokeJoin = Paint.Join.ROUND
                paintcolor.strokeCap = Paint.Cap.ROUND

                // With no entries, both edge lines start at the top of the chart area. Otherwise
                // each starts 1dp above the pixel height of the first or last value, so the
                // borders rise to where the curve meets them.
                var firstPoint = contentRect.top
                var endPoint = contentRect.top
                if (entryCount > 0) {
                    val firstEntry = dataSetNew.getEntryForIndex(0)
                    val lastEntry = dataSetNew.getEntryForIndex(entryCount - 1)
                    val firstY =
                        getPixelForValues(
                            firstEntry.x,
                            firstEntry.y,
                            axisLeft.axisDependency
                        ).y
                            .toFloat()
                    firstPoint = firstY
                    val lastY =
                        getPixelForValues(
                            lastEntry.x,
                            lastEntry.y,
                            axisLeft.axisDependency
                        ).y
                            .toFloat()
                    endPoint = lastY
                }

                paint.color = leftBorderColor
                canvas.drawLine(
                    contentRect.left,
                    firstPoint - dpToPxInt(1), // 调整左侧竖线起始点
                    contentRect.left,
                    contentRect.bottom,
                    paint
                )
                paint.color = rightBorderColor
                canvas.drawLine(
                    contentRect.right,
                    endPoint - dpToPxInt(1), // 调整右侧竖线起始点
                    contentRect.right,
                    contentRect.bottom,
                    paint
                )
                // The bottom border uses the gradient paint, so its colors match the curve.
                canvas.drawLine(
                    contentRect.left,
                    contentRect.bottom - dpToPxInt(1), // 调整底部线条终点
                    contentRect.right,
                    contentRect.bottom - dpToPxInt(1), // 调整底部线条终点
                    paintcolor
                )

                // Tick spacing is always a fourteenth of the width, whatever the entry count. For
                // example, at 700px the ticks are 50px apart, and with 15 entries the 14 ticks run
                // from x 0 to 650.
                val lineSpacing = (contentRect.width()) / 14


                // This local paint hides the outer one, which served only the two edge lines.
                val paint = Paint()
                paint.strokeWidth = dpToPxFloat(1f)
                paint.style = Paint.Style.STROKE

                val path = Path()
                // The curve needs at least two entries. With one entry the path stays empty and
                // imgX and imgY are not updated.
                if (entryCount > 1) {
                    val firstEntry = dataSetNew.getEntryForIndex(0)
                    var startPoint =
                        getPixelForValues(
                            firstEntry.x,
                            firstEntry.y,
                            axisLeft.axisDependency
                        )
                    path.moveTo(startPoint.x.toFloat(), startPoint.y.toFloat())
                    for (i in 0..<entryCount - 1) {
                        paint.color = colors[0]
                        // Each tick runs from 5dp to 1dp above the bottom, so it is 4dp tall and
                        // ends on the bottom border.
                        val lineX = contentRect.left + i * lineSpacing
                        val lineY = contentRect.bottom - dpToPxInt(5) // 顶部高度
                        val lineYEnd =contentRect.bottom - dpToPxInt(1) // 底部高度
                        canvas.drawLine(
                            lineX.toFloat(), lineY.toFloat(), lineX.toFloat(), lineYEnd.toFloat(), paint
                        )
                        val f =  dataSetNew.getEntryForIndex(i)
                        val ff =  dataSetNew.getEntryForIndex(i + 1)
                        startPoint = getPixelForValues(f.x, f.y, axisLeft.axisDependency)
                        val nextPoint = getPixelForValues(ff.x, ff.y, axisLeft.axisDependency)
                        // Each step uses the current point as the control and ends halfway to the
                        // next point, and the final lineTo reaches the last point. For points
                        // (0,100), (50,40), (100,80), the path moves to (0,100), curves to
                        // (25,70), curves via (50,40) to (75,60), then lines to (100,80).
                        path.quadTo(
                            startPoint.x.toFloat(),
                            startPoint.y.toFloat(),
                            ((startPoint.x + nextPoint.x) / 2).toFloat(),
                            ((startPoint.y + nextPoint.y) / 2).toFloat()
                        )
                        // Only indices 0 to entryCount-2 are visited. A position equal to the last
                        // index, or outside that range, leaves imgX and imgY at their earlier
                        // values, which are (0,0) before any match.
                        if (i == position){
                            imgX = getPixelForValues(f.x, f.y, axisLeft.axisDependency).x.toInt()
                            imgY = getPixelForValues(f.x, f.y, axisLeft.axisDependency).y.toInt()
                        }
                    }
                    val finla = dataSetNew.getEntryForIndex(entryCount - 1)
                    val lastPoint = getPixelForValues(finla.x, finla.y, axisLeft.axisDependency)
                    path.lineTo(lastPoint.x.toFloat(), lastPoint.y.toFloat())

                }
                canvas.drawPath(path, paintcolor)

                drawable?.let {
                    // The square is centered on (imgX, imgY) using integer halves of its size.
                    val px = dpToPxInt(25)  // 设置图片的大小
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
