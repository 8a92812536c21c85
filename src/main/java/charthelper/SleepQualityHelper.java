/*
 * Gives a segmented bar three coloured bands for sleep quality scores from 0 to 100. Each colour
 * is read from the app's resources through the given context.
 */
package charthelper;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.caltenex.band.my.health.widgets.segmentedbar.SegmentedBarView;
import com.caltenex.band.noise.R;

import java.util.Arrays;

/**
 * The sleep quality scale: poor below 60, fair below 80, good up to 100.
 */
public class SleepQualityHelper {

    public void setupBar(Context context, SegmentedBarView bar) {
        // The bands meet at 60 and 80, so together they cover 0 to 100 with no gap and no overlap.
        bar.setSegments(Arrays.asList(
                new SegmentedBarView.Segment(0, 60, ContextCompat.getColor(context, R.color.color_sleep_quality_poor)),
                new SegmentedBarView.Segment(60, 80, ContextCompat.getColor(context, R.color.color_sleep_quality_fair)),
                new SegmentedBarView.Segment(80, 100, ContextCompat.getColor(context, R.color.color_sleep_quality_good))));
    }
}
