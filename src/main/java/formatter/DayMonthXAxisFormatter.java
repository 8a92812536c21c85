package formatter;

import android.content.Context;

import com.dravelio.dafit.module.common.widgets.chart.CrpBarChart;

import java.util.Date;

import utils.DateFormatter;

/**
 * Labels one bar a day, the last bar being endDate, in the pattern of a string resource.
 */
public class DayMonthXAxisFormatter implements CrpBarChart.XAxisValueFormatter {
    private final Date endDate;
    private final String pattern;

    public DayMonthXAxisFormatter(Context context, Date endDate, int formatResId) {
        this.endDate = endDate;
        this.pattern = context.getString(formatResId);
    }

    @Override
    public String getFormattedValue(int index, int count) {
        return DateFormatter.format(DateFormatter.offsetDays(endDate, index - count + 1), pattern);
    }
}
