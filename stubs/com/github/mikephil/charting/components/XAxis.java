// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// the chart's horizontal axis, labelled below the content.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
