// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// the chart's description label. The project only switches it off, so the stand-in draws no text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
