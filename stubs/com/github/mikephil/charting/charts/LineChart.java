// Stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart), which no registry
// here serves: a View that lays out its content rectangle, works out the axes' ranges from the
// data, and draws borders, grid and axis lines, limit lines, each data set (filled area, line,
// circles, values) and axis labels onto the canvas. No gestures: touch only switches on and off.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws a line chart from its LineData in onDraw: prepare() first recomputes the axes' ranges and
 * the content rectangle, then borders, grid and axis lines, limit lines, each visible data set and
 * the axis labels are painted in that order, with limit lines before or after the data as each Y
 * axis asks; unlike MPAndroidChart it never paints the description or the legend, and it keeps the
 * drag and scale settings without acting on them.
 */
public class LineChart extends View {

    private static final int LABEL_COUNT = 6;
    private static final float Y_SPACE_PERCENT = 10f;

    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private LineData mData;

    private boolean mDrawBorders = false;
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mCustomViewPortEnabled = false;
    private final float[] mCustomOffsets = new float[4];

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mFillPaint.setStyle(Paint.Style.FILL);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextSize(Utils.convertDpToPixel(10f));
    }

    /**
     * The description is kept and can be configured, but onDraw never paints it, unlike
     * MPAndroidChart, which draws an enabled description's text in a corner of the chart.
     */
    public Description getDescription() {
        return mDescription;
    }

    /**
     * The legend is kept and can be configured, but onDraw never paints it, unlike MPAndroidChart,
     * which draws an enabled legend of the data sets' colours and labels.
     */
    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    /** Whether a border is drawn round the content rectangle. */
    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /**
     * Fixes the content rectangle's distances from the chart's edges, in pixels, instead of
     * working them out from the labels shown.
     */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortEnabled = true;
        mCustomOffsets[0] = left;
        mCustomOffsets[1] = top;
        mCustomOffsets[2] = right;
        mCustomOffsets[3] = bottom;
        requestLayout();
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /**
     * The flag is stored but never read in this stub, so nothing can be dragged; in MPAndroidChart
     * it switches dragging the chart with a finger on and off.
     */
    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /**
     * The flag is stored but never read in this stub, so nothing can be zoomed; in MPAndroidChart
     * it switches zooming by pinch and double tap on and off.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled) return false;
        return super.onTouchEvent(event);
    }

    /** Where the value (x, y) of the given Y axis lies on the chart, in pixels. */
    public MPPointD getPixelForValues(float x, float y, YAxis.AxisDependency axis) {
        prepare();
        RectF content = mViewPortHandler.getContentRect();
        YAxis yAxis = axis == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
        double px = content.left + (x - mXAxis.getAxisMinimum()) / mXAxis.getAxisRange() * content.width();
        double py = content.bottom - (y - yAxis.getAxisMinimum()) / yAxis.getAxisRange() * content.height();
        return new MPPointD(px, py);
    }

    /** Works out the axes' ranges from the data and the content rectangle from the view's size. */
    private void prepare() {
        boolean hasEntries = mData != null && mData.getEntryCount() > 0;
        float xMin = hasEntries ? mData.getXMin() : 0f;
        float xMax = hasEntries ? mData.getXMax() : 0f;
        float yMin = hasEntries ? mData.getYMin() : 0f;
        float yMax = hasEntries ? mData.getYMax() : 0f;
        mXAxis.calculate(xMin, xMax, 0f, 0f, LABEL_COUNT);
        mAxisLeft.calculate(yMin, yMax, Y_SPACE_PERCENT, Y_SPACE_PERCENT, LABEL_COUNT);
        mAxisRight.calculate(yMin, yMax, Y_SPACE_PERCENT, Y_SPACE_PERCENT, LABEL_COUNT);

        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        if (mCustomViewPortEnabled) {
            mViewPortHandler.restrainViewPort(mCustomOffsets[0], mCustomOffsets[1], mCustomOffsets[2], mCustomOffsets[3]);
            return;
        }
        float minOffset = Utils.convertDpToPixel(15f);
        float labelGap = Utils.convertDpToPixel(5f);
        float left = minOffset;
        float right = minOffset;
        float bottom = minOffset;
        if (showsLabels(mAxisLeft)) left += widestLabel(mAxisLeft) + labelGap;
        if (showsLabels(mAxisRight)) right += widestLabel(mAxisRight) + labelGap;
        if (showsLabels(mXAxis)) bottom += mTextPaint.getTextSize() + labelGap;
        mViewPortHandler.restrainViewPort(left, minOffset, right, bottom);
    }

    private static boolean showsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float widestLabel(AxisBase axis) {
        float widest = 0f;
        for (float value : axis.mEntries) {
            widest = Math.max(widest, mTextPaint.measureText(axis.getFormattedLabel(value)));
        }
        return widest;
    }

    private float pixelY(YAxis axis, float value) {
        RectF content = mViewPortHandler.getContentRect();
        return content.bottom - (value - axis.getAxisMinimum()) / axis.getAxisRange() * content.height();
    }

    private float pixelX(float value) {
        RectF content = mViewPortHandler.getContentRect();
        return content.left + (value - mXAxis.getAxisMinimum()) / mXAxis.getAxisRange() * content.width();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        prepare();
        RectF content = mViewPortHandler.getContentRect();
        if (mData == null) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        if (mDrawBorders) canvas.drawRect(content, mBorderPaint);
        drawGridAndAxisLines(canvas, content);
        if (mAxisLeft.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas, mAxisLeft, content);
        if (mAxisRight.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas, mAxisRight, content);
        for (LineDataSet set : mData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(canvas, set, content);
        }
        if (!mAxisLeft.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas, mAxisLeft, content);
        if (!mAxisRight.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas, mAxisRight, content);
        drawAxisLabels(canvas, content);
    }

    private void drawGridAndAxisLines(Canvas canvas, RectF content) {
        mGridPaint.setColor(Color.rgb(160, 160, 160));
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            for (float value : mXAxis.mEntries) {
                float x = pixelX(value);
                canvas.drawLine(x, content.top, x, content.bottom, mGridPaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) continue;
            for (float value : axis.mEntries) {
                float y = pixelY(axis, value);
                canvas.drawLine(content.left, y, content.right, y, mGridPaint);
            }
        }
        mGridPaint.setColor(Color.GRAY);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, mGridPaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, mGridPaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.right, content.top, content.right, content.bottom, mGridPaint);
        }
    }

    private void drawLimitLines(Canvas canvas, YAxis axis, RectF content) {
        if (axis.getLimitLines().isEmpty()) return;
        canvas.save();
        canvas.clipRect(content);
        for (LimitLine line : axis.getLimitLines()) {
            if (!line.isEnabled()) continue;
            float y = pixelY(axis, line.getLimit());
            mLinePaint.setColor(line.getLineColor());
            mLinePaint.setStrokeWidth(line.getLineWidth());
            mLinePaint.setPathEffect(null);
            canvas.drawLine(content.left, y, content.right, y, mLinePaint);
            String label = line.getLabel();
            if (label != null && !label.isEmpty()) {
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(label, content.right - Utils.convertDpToPixel(4f),
                        y - line.getLineWidth() - Utils.convertDpToPixel(2f), mTextPaint);
            }
        }
        canvas.restore();
    }

    private void drawDataSet(Canvas canvas, LineDataSet set, RectF content) {
        int count = set.getEntryCount();
        float[] xs = new float[count];
        float[] ys = new float[count];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            xs[i] = pixelX(e.getX());
            // Every set is placed by the left axis's range here, whereas MPAndroidChart places
            // each set by the Y axis named in that set's axis dependency, so a set tied to the
            // right axis follows the right axis there.
            ys[i] = pixelY(mAxisLeft, e.getY());
        }
        canvas.save();
        canvas.clipRect(content);
        if (set.isDrawFilledEnabled()) {
            // The area reaches down to 0, or to the axis end nearest 0.
            float base = Math.max(mAxisLeft.getAxisMinimum(), Math.min(0f, mAxisLeft.getAxisMaximum()));
            float baseY = pixelY(mAxisLeft, base);
            mPath.reset();
            mPath.moveTo(xs[0], baseY);
            for (int i = 0; i < count; i++) mPath.lineTo(xs[i], ys[i]);
            mPath.lineTo(xs[count - 1], baseY);
            mPath.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(mPath);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                mFillPaint.setColor(set.getFillColor());
                mFillPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(mPath, mFillPaint);
            }
        }
        if (count > 1) {
            mPath.reset();
            mPath.moveTo(xs[0], ys[0]);
            for (int i = 1; i < count; i++) mPath.lineTo(xs[i], ys[i]);
            mLinePaint.setColor(set.getColor());
            mLinePaint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(mPath, mLinePaint);
        }
        if (set.isDrawCirclesEnabled()) {
            float radius = Utils.convertDpToPixel(4f);
            float hole = Utils.convertDpToPixel(2f);
            for (int i = 0; i < count; i++) {
                mFillPaint.setColor(set.getColor());
                canvas.drawCircle(xs[i], ys[i], radius, mFillPaint);
                mFillPaint.setColor(Color.WHITE);
                canvas.drawCircle(xs[i], ys[i], hole, mFillPaint);
            }
        }
        canvas.restore();
        if (set.isDrawValuesEnabled()) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float lift = Utils.convertDpToPixel(5f);
            for (int i = 0; i < count; i++) {
                float y = set.getEntryForIndex(i).getY();
                String text = y == Math.rint(y) ? String.valueOf((long) y) : String.format(java.util.Locale.US, "%.1f", y);
                canvas.drawText(text, xs[i], ys[i] - lift, mTextPaint);
            }
        }
    }

    private void drawAxisLabels(Canvas canvas, RectF content) {
        float gap = Utils.convertDpToPixel(5f);
        float half = mTextPaint.getTextSize() / 2.5f;
        if (showsLabels(mAxisLeft)) {
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            for (float value : mAxisLeft.mEntries) {
                canvas.drawText(mAxisLeft.getFormattedLabel(value), content.left - gap, pixelY(mAxisLeft, value) + half, mTextPaint);
            }
        }
        if (showsLabels(mAxisRight)) {
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            for (float value : mAxisRight.mEntries) {
                canvas.drawText(mAxisRight.getFormattedLabel(value), content.right + gap, pixelY(mAxisRight, value) + half, mTextPaint);
            }
        }
        if (showsLabels(mXAxis)) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            for (float value : mXAxis.mEntries) {
                canvas.drawText(mXAxis.getFormattedLabel(value), pixelX(value), content.bottom + gap + mTextPaint.getTextSize(), mTextPaint);
            }
        }
    }
}
