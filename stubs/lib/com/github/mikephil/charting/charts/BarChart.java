// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): a bar chart with its axes; it draws the bars
// and the x-axis labels of its formatter plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean scaleEnabled = true;
    private boolean drawBarShadow;
    private boolean drawGridBackground;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /**
     * This setting is only stored, and drawData never draws bar shadows, unlike MPAndroidChart,
     * which draws a shadow behind each bar when it is on.
     */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = 0f;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX() - half);
                maxX = Math.max(maxX, e.getX() + half);
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (xAxis.isAxisMinCustom()) minX = xAxis.getAxisMinimum();
        if (xAxis.isAxisMaxCustom()) maxX = xAxis.getAxisMaximum();
        // The y range here always runs from 0 to the tallest bar, and the settings of axisLeft and
        // axisRight are ignored, unlike MPAndroidChart, which applies their minimum and maximum.
        if (maxX <= minX || maxY <= 0f) return;
        float labelHeight = paint.getTextSize() * 1.5f;
        float chartHeight = getHeight() - labelHeight;
        float sx = getWidth() / (maxX - minX), sy = chartHeight / maxY;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                paint.setColor(set.getColor(i));
                canvas.drawRect((e.getX() - half - minX) * sx, chartHeight - e.getY() * sy, (e.getX() + half - minX) * sx, chartHeight, paint);
            }
        }
        paint.setColor(xAxis.getTextColor());
        float interval = (maxX - minX) / xAxis.getLabelCount();
        for (int i = 0; i < xAxis.getLabelCount(); i++) {
            float value = minX + i * interval;
            float x = (value - minX + (xAxis.isCenterAxisLabelsEnabled() ? interval / 2f : 0f)) * sx;
            canvas.drawText(xAxis.getValueFormatter().getFormattedValue(value), x, getHeight() - paint.getTextSize() / 2f, paint);
        }
    }
}
