package charthelper;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.widgets.chart.CrpBarChart;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the night's heart rate readings (beats a minute), one bar each.
 */
public class HeartRateChartHelper {
    private static final int MAX_HEART_RATE = 200;

    private final Context context;
    private final CrpBarChart chart;
    private final List<Float> values = new ArrayList<>();

    public HeartRateChartHelper(Context context, CrpBarChart chart) {
        this.context = context;
        this.chart = chart;
    }

    public void setupChart() {
        chart.setMaxValue(MAX_HEART_RATE);
    }

    public void setData(List<Integer> heartRates) {
        for (int heartRate : heartRates) {
            values.add((float) heartRate);
        }
        chart.setup(values.size());
        int color = ContextCompat.getColor(context, R.color.color_sleep_hr_bar);
        chart.showBarData(false, new int[]{color}, ContextCompat.getColor(context, R.color.color_accent), values);
    }

    /**
     * Marks the lowest reading with its value; the average is written beside the chart.
     */
    public void setValueRange(int avg, int min) {
        chart.setMarkerView(12);
        chart.highlightBar(values.indexOf((float) min));
    }
}
