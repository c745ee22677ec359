// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): pie data (one data set).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(new ArrayList<>(List.of(dataSet)));
    }

    public PieDataSet getDataSet() {
        return dataSets.get(0);
    }
}
