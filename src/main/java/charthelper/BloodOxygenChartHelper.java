package charthelper;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.widgets.chart.CrpBarChart;

import java.util.List;

/**
 * Draws the night's blood oxygen readings (percent), one bar each.
 */
public class BloodOxygenChartHelper {
    private final Context context;
    private final CrpBarChart chart;
    private List<Float> values;

    public BloodOxygenChartHelper(Context context, CrpBarChart chart) {
        this.context = context;
        this.chart = chart;
    }

    public void setupChart() {
        chart.setMaxValue(100);
    }

    public void setData(List<Float> values) {
        this.values = values;
        chart.setup(values.size());
        int color = ContextCompat.getColor(context, R.color.color_sleep_bo_bar);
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
