// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// what the X and Y axes share: which parts are drawn, the limit lines, the minimum, and the range
// and label values LineChart works out from the data.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {

    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private boolean mDrawLabels = true;
    private boolean mDrawLimitLinesBehindData = false;
    private final List<LimitLine> mLimitLines = new ArrayList<>();

    private boolean mCustomAxisMin = false;
    private float mCustomMinimum = 0f;

    /** The range in use, worked out by calculate(). */
    public float mAxisMinimum = 0f;
    public float mAxisMaximum = 0f;
    /** The values that get a label and a grid line, worked out by calculate(). */
    public float[] mEntries = new float[0];
    /** Decimal places the labels are written with. */
    public int mDecimals = 0;

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void addLimitLine(LimitLine line) {
        mLimitLines.add(line);
    }

    public void removeAllLimitLines() {
        mLimitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
        mDrawLimitLinesBehindData = enabled;
    }

    public boolean isDrawLimitLinesBehindDataEnabled() {
        return mDrawLimitLinesBehindData;
    }

    /** Fixes the lower end of the axis at min instead of taking it from the data. */
    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mCustomMinimum = min;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    /** The axis's extent, never 0. */
    public float getAxisRange() {
        return mAxisMaximum - mAxisMinimum;
    }

    /**
     * Works out the range from the data's extremes: the data's minimum (or the fixed one) and
     * maximum, an empty range widened by 1 each way, then spaceBottom and spaceTop percent of the
     * range added below and above. Then the label values, labelCount or fewer at a round interval.
     */
    public void calculate(float dataMin, float dataMax, float spaceBottom, float spaceTop, int labelCount) {
        float min = mCustomAxisMin ? mCustomMinimum : dataMin;
        float max = Math.max(dataMax, min);
        if (max - min == 0f) {
            max += 1f;
            if (!mCustomAxisMin) min -= 1f;
        }
        float range = max - min;
        mAxisMinimum = mCustomAxisMin ? min : min - range / 100f * spaceBottom;
        mAxisMaximum = max + range / 100f * spaceTop;
        computeEntries(labelCount);
    }

    private void computeEntries(int labelCount) {
        double range = mAxisMaximum - mAxisMinimum;
        if (labelCount <= 0 || range <= 0) {
            mEntries = new float[0];
            return;
        }
        double raw = range / labelCount;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double normalized = raw / magnitude;
        double nice = normalized > 5 ? 10 : normalized > 2 ? 5 : normalized > 1 ? 2 : 1;
        double interval = nice * magnitude;
        double first = Math.ceil(mAxisMinimum / interval) * interval;
        double last = Math.floor(mAxisMaximum / interval) * interval;
        int count = (int) Math.round((last - first) / interval) + 1;
        if (count < 0) count = 0;
        mEntries = new float[count];
        for (int i = 0; i < count; i++) {
            mEntries[i] = (float) (first + i * interval);
        }
        mDecimals = interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
    }

    /** The label of an axis value, with mDecimals decimal places. */
    public String getFormattedLabel(float value) {
        return String.format(java.util.Locale.US, "%." + mDecimals + "f", value);
    }
}
