/*
 * Checks the sleep page of the data statistics screen for one fixed day against nights passed to
 * HealthDataManager. storeNight builds a night of five segments that ends at 7:00 on a day offset
 * from that day. open starts the statistics activity for type 3 on that day, so which nights count
 * depends only on the offsets each test stores. Most tests read text and visibility; one draws the
 * weekly trend chart into a bitmap and checks pixel colours. The qualifier sets a tall 400 by 2000
 * dp screen.
 */
package com.caltenex.band.my.health.sleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.caltenex.band.my.health.base.BandDataStatisticsActivity;
import com.caltenex.band.my.model.db.BloodOxygen;
import com.caltenex.band.my.model.db.HeartRate;
import com.caltenex.band.my.model.db.Sleep;
import com.caltenex.band.my.model.db.proxy.BloodOxygenDaoProxy;
import com.caltenex.band.my.model.db.proxy.HeartRateDaoProxy;
import com.caltenex.band.my.model.user.provider.UserGenderProvider;
import com.caltenex.band.noise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;

import health.HealthDataManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class BandSleepStatisticsFragmentTest {
    /**
     * The day every test opens; at() counts day offsets from it, so offset 0 is this day and -1
     * the one before.
     */
    private static final Date DAY = new GregorianCalendar(2026, 2, 10).getTime();
    private Activity activity;

    /**
     * Month 2 is the third month, since GregorianCalendar counts months from 0. A day beyond the
     * month's range rolls over through the calendar's lenient fields.
     */
    private static Date at(int dayOffset, int hour, int minute) {
        return new GregorianCalendar(2026, 2, 10 + dayOffset, hour, minute).getTime();
    }

    /** A night from 23:00 to 7:00: light 90, deep 120, REM 60 (or light), light 180, awake 30. */
    private static void storeNight(int dayOffset, boolean rem, int quality) {
        // The night is dated by its 7:00 end on the offset day, while its first segment starts at
        // 23:00 the evening before.
        Sleep sleep = new Sleep();
        sleep.setDate(at(dayOffset, 7, 0));
        sleep.setQuality(quality);
        sleep.setDetail(Arrays.asList(
                new Sleep.Segment(Sleep.LIGHT, at(dayOffset - 1, 23, 0), at(dayOffset, 0, 30)),
                new Sleep.Segment(Sleep.DEEP, at(dayOffset, 0, 30), at(dayOffset, 2, 30)),
                new Sleep.Segment(rem ? Sleep.REM : Sleep.LIGHT, at(dayOffset, 2, 30), at(dayOffset, 3, 30)),
                new Sleep.Segment(Sleep.LIGHT, at(dayOffset, 3, 30), at(dayOffset, 6, 30)),
                new Sleep.Segment(Sleep.AWAKE, at(dayOffset, 6, 30), at(dayOffset, 7, 0))));
        // Sleep goes in through HealthDataManager's onSleep rather than a DAO proxy, unlike the
        // oxygen and heart-rate readings below.
        HealthDataManager.getInstance().onSleep(sleep);
    }

    private void open() {
        // Idling after setup lets anything the activity posted to the main thread run before any
        // view is read.
        activity = Robolectric.buildActivity(BandDataStatisticsActivity.class,
                BandDataStatisticsActivity.createIntentWithDate(RuntimeEnvironment.getApplication(), 3, DAY)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void nightShowsTimesQualityAndReadings() {
        storeNight(0, true, 85);
        // Each row is {hour, blood oxygen, heart rate} on DAY. The hours 1, 2 and 3 fall inside
        // the night; 12:00 falls outside it.
        int[][] readings = {{1, 95, 58}, {2, 92, 52}, {3, 97, 61}, {12, 80, 120}};
        for (int[] reading : readings) {
            BloodOxygen bo = new BloodOxygen();
            bo.setDate(at(0, reading[0], 0));
            bo.setBloodOxygen(reading[1]);
            bo.setType(22);
            new BloodOxygenDaoProxy().insert(bo);
            HeartRate hr = new HeartRate();
            hr.setDate(at(0, reading[0], 0));
            hr.setHeartRate(reading[2]);
            hr.setType(17);
            new HeartRateDaoProxy().insert(hr);
        }
        open();

        assertEquals(View.GONE, visibility(R.id.no_data_hint));
        // Total sleep leaves out the awake segment: light 90 + 180, deep 120 and REM 60 make 450
        // minutes, shown as 7 and 30. Light alone is 270 minutes, which is 4 h 30, and deep 120
        // minutes is 2 h 0.
        assertEquals("7 30", text(R.id.tv_date_first_part) + " " + text(R.id.tv_date_second_part));
        assertEquals("2 0", text(R.id.tv_restful_hour) + " " + text(R.id.tv_restful_minute));
        assertEquals("4 30", text(R.id.tv_light_hour) + " " + text(R.id.tv_light_minute));
        assertEquals("0 30", text(R.id.tv_awake_hour) + " " + text(R.id.tv_awake_minute));
        assertEquals(View.VISIBLE, visibility(R.id.ll_sleep_rem_time));
        assertEquals("1 0", text(R.id.tv_rem_hour) + " " + text(R.id.tv_rem_minute));
        assertEquals("85", text(R.id.tv_sleep_quality));
        assertEquals("23:00 07:00", text(R.id.tv_start_sleep_time) + " " + text(R.id.tv_stop_sleep_time));
        // Only readings inside the night count. Blood oxygen 95, 92 and 97 averages 284 / 3 =
        // 94.67, shown as 94, so the average is cut down rather than rounded. Heart rate 58, 52
        // and 61 averages 57. The 12:00 reading of 80 and 120 changes neither the averages nor the
        // minimum and maximum.
        assertEquals("94 92 97", text(R.id.tv_sleep_average_bo) + " " + text(R.id.tv_min_bo) + " " + text(R.id.tv_max_bo));
        assertEquals("57 52 61", text(R.id.tv_sleep_average_hr) + " " + text(R.id.tv_lowest_heart_rate)
                + " " + text(R.id.tv_highest_heart_rate));
    }

    @Test
    public void nightIsComparedWithTheSameGroup() {
        // The saved gender picks the group named in the comparison text.
        UserGenderProvider.saveUserGender(UserGenderProvider.MALE);
        storeNight(0, true, 85);
        open();

        // Bed at 23:00, up at 7:00, 7.5 hours of sleep: the fourth bar of each table.
        assertEquals("Compared with Male of your age", text(R.id.tv_sleep_early_same_age_gender));
        assertEquals("Comparison 38% Going to bed", text(R.id.tv_sleep_early_compared_percentage));
        assertEquals("Comparison 23% Getting up", text(R.id.tv_get_up_compared_percentage));
        assertEquals("Comparison 18% Short sleep", text(R.id.tv_less_sleep_compared_percentage));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void trendChartDrawsTheNightsOfTheWeek() {
        storeNight(0, true, 85);
        storeNight(-2, true, 70);
        open();

        View chart = activity.findViewById(R.id.last_7day_sleep_trend_chart);
        Bitmap bitmap = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        int deep = ContextCompat.getColor(activity, R.color.color_restful_bar_bg);
        // Deep sleep is the left half of each day's bars; just above the day labels.
        float slot = chart.getWidth() / 7f;
        int y = (int) (chart.getHeight() - activity.getResources().getDisplayMetrics().scaledDensity * 15 - 3);
        assertEquals(deep, bitmap.getPixel((int) (slot * 6.35f), y));
        assertEquals(deep, bitmap.getPixel((int) (slot * 4.35f), y));
        assertNotEquals(deep, bitmap.getPixel((int) (slot * 5.35f), y));

        // A tapped day's bars take the highlight colour, with its sleep in the marker, draw after draw.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, slot * 6.5f, 10, 0));
        chart.draw(new Canvas(bitmap));
        chart.draw(new Canvas(bitmap));
        assertEquals(deep, bitmap.getPixel((int) (slot * 6.65f), y));
        assertEquals("6h 30min", ((TextView) ReflectionHelpers.getField(chart, "markerView")).getText().toString());
    }

    @Test
    public void dayWithoutNightShowsNoDataHint() {
        // A night stored at offset -1 ends at 7:00 the day before DAY, so DAY itself has none. The
        // hint shows, the total reads 0 0, and the sleep degree, early-bed chart and blood oxygen
        // sections are hidden.
        storeNight(-1, true, 85);
        open();

        assertEquals(View.VISIBLE, visibility(R.id.no_data_hint));
        assertEquals("0 0", text(R.id.tv_date_first_part) + " " + text(R.id.tv_date_second_part));
        assertEquals(View.GONE, visibility(R.id.sleep_degree_view));
        assertEquals(View.GONE, visibility(R.id.ll_sleep_early_chart));
        assertEquals(View.GONE, visibility(R.id.ll_sleep_bo));
    }

    @Test
    public void nightWithoutRemOrQualityHidesThem() {
        UserGenderProvider.saveUserGender(UserGenderProvider.FEMALE);
        // Without REM the 2:30 to 3:30 hour is light, giving 90 + 60 + 180 = 330 minutes, which is
        // 5 h 30. Quality 0 shows as "--", and both REM rows are hidden.
        storeNight(0, false, 0);
        open();

        assertEquals(View.GONE, visibility(R.id.ll_sleep_rem_time));
        assertEquals(View.GONE, visibility(R.id.ll_sleep_rem));
        assertEquals("--", text(R.id.tv_sleep_quality));
        assertEquals("5 30", text(R.id.tv_light_hour) + " " + text(R.id.tv_light_minute));
        assertEquals("Compared with Female of your age", text(R.id.tv_get_up_same_age_gender));
    }
}
