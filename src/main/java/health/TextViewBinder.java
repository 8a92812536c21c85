/*
 * Static helpers that write dates and numbers into TextViews. The number helpers treat negative
 * values as missing and show the data_blank string, while zero is shown as a value.
 */
package health;

import android.content.Context;
import android.widget.TextView;

import com.caltenex.band.noise.R;

import java.util.Date;

import utils.DateFormatter;
import utils.FormatUtils;

/**
 * 给TextView填充数据显示
 */
public class TextViewBinder {

    public static void setTodayDate(Context context,TextView textView, Date date) {
        String format = context.getString(R.string.today_date_format);
        String timeText = DateFormatter.format(date, format);
        textView.setText(timeText);
    }

    /**
     * Always uses the 12-hour format, whatever the band's time system setting is.
     */
    public static void setTimeText12h(Context context,TextView textView, Date date) {
        String format = context.getString(R.string.hour_minute_format_12);
        String timeText = DateFormatter.format(date, format);
        textView.setText(timeText);
    }

    /**
     * For example, -1f shows the blank string, while 0f is formatted by FormatUtils.formatFloat.
     */
    public static void setFloatOrBlank(Context context, TextView textView,float value) {
        if(0f <= value){
            textView.setText(FormatUtils.formatFloat(value));
        }else {
            textView.setText(context.getString(R.string.data_blank));
        }
    }

    public static void setIntOrBlank(Context context, TextView textView,int value) {
        // 0 shows "0", while -5 shows the data_blank string.
        String intString = 0 <= value ? String.valueOf(value) : context.getString(R.string.data_blank);
        textView.setText(intString);
    }
}
