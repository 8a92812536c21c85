/*
 * Fills a list item's date and time text views for a measurement. The date uses the month-day
 * format, and the time uses the 12- or 24-hour format chosen by the band's time system setting.
 */
package health;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.my.model.band.provider.BandTimeSystemProvider;
import com.caltenex.band.noise.R;

import java.util.Date;

import utils.DateFormatter;

public class MeasureTimeBinder {

    /**
     * 测量时间
     */
    public static void bindMeasureTime(Context context, BaseViewHolder baseViewHolder, Date date) {
        String monthDayUnitFormat = context.getString(R.string.month_day_unit_format);
        String timeFormat = context.getString(R.string.hour_minute_format_24);
        // The 24-hour format is the default, and the band setting switches it to 12-hour.
        if (BandTimeSystemProvider.is12HourTime()) {
            timeFormat = context.getString(R.string.hour_minute_format_12);
        }

        // Both strings come from the same date, so the date and time views always describe one
        // moment.
        String date2String = DateFormatter.format(date, monthDayUnitFormat);
        String time2String = DateFormatter.format(date, timeFormat);

        baseViewHolder.setText(R.id.tv_item_measure_date, date2String);
        baseViewHolder.setText(R.id.tv_item_measure_time, time2String);
    }
}
