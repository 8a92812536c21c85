package com.caltenex.band.my.health.widgets.chart.marker;

import android.content.Context;

import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.widgets.chart.CrpBarChart;

/**
 * The marker of the sleep trend chart: the bar's minutes as hours and minutes.
 */
public class SleepTimeMarkerView extends CrpBarChart.MarkerView {

    public SleepTimeMarkerView(Context context, int color) {
        super(context, color);
    }

    @Override
    public CharSequence format(float value) {
        int minutes = Math.round(value);
        return minutes / 60 + getContext().getString(R.string.hour) + " " + minutes % 60
                + getContext().getString(R.string.minute);
    }
}
