package sleepdisplay;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.caltenex.band.my.health.widgets.segmentedbar.SegmentedBarView;
import com.caltenex.band.my.model.db.Sleep;
import com.caltenex.band.noise.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import utils.DateFormatter;

/**
 * Writes a night's segments and durations into the sleep page's views.
 */
public class SleepDisplayHelper {
    private static final int[] STATE_COLORS = {R.color.color_sleep_awake, R.color.color_light_bar_bg,
            R.color.color_restful_bar_bg, R.color.color_sleep_rem};

    /**
     * Draws the segments on the bar (minutes from the first start) with the night's start and end
     * times; the REM legend is shown when showRem is set and the night has REM.
     *
     * @return false when there are no segments to show
     */
    public static boolean showSleepDetail(Context context, List<Sleep.Segment> detail, SegmentedBarView bar,
                                          TextView tvStart, TextView tvStop, LinearLayout remRow, boolean showRem) {
        if (detail == null || detail.isEmpty()) {
            return false;
        }
        Date start = detail.get(0).getStart();
        Date stop = detail.get(detail.size() - 1).getEnd();
        List<SegmentedBarView.Segment> segments = new ArrayList<>();
        boolean hasRem = false;
        for (Sleep.Segment segment : detail) {
            float from = (segment.getStart().getTime() - start.getTime()) / 60000f;
            segments.add(new SegmentedBarView.Segment(from, from + segment.getMinutes(),
                    ContextCompat.getColor(context, STATE_COLORS[segment.getType()])));
            hasRem |= segment.getType() == Sleep.REM;
        }
        bar.setSegments(segments);
        String pattern = context.getString(R.string.hour_minute_format_24);
        tvStart.setText(DateFormatter.format(start, pattern));
        tvStop.setText(DateFormatter.format(stop, pattern));
        remRow.setVisibility(showRem && hasRem ? View.VISIBLE : View.GONE);
        return true;
    }

    /**
     * The minutes as whole hours and the minutes left.
     */
    public static void showHourMinute(Context context, int minutes, TextView tvHour, TextView tvMinute) {
        tvHour.setText(String.valueOf(minutes / 60));
        tvMinute.setText(String.valueOf(minutes % 60));
    }
}
