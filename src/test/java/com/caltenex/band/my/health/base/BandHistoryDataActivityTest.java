/*
 * Tests the history screen for one measurement type, opened through
 * BandHistoryDataActivity.createIntent with a type number, against records inserted beforehand
 * through the DAO proxies. Steps (2) show a calendar of months whose days with records are
 * selected. Temperature (21) and blood pressure (4) show a list of records, newest first. Type 33
 * hands off to training history, and an unrecognised type shows the training record list. Tapping
 * a day or a record opens BandDataStatisticsActivity with the type and either the day's date or
 * the record's id as extras. The @Config qualifier fixes the display at 400 by 1000 dp.
 */
package com.caltenex.band.my.health.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltenex.band.my.model.db.OnceTemp;
import com.caltenex.band.my.model.db.Step;
import com.caltenex.band.my.model.db.Training;
import com.caltenex.band.my.model.db.proxy.OnceTempDaoProxy;
import com.caltenex.band.my.model.db.proxy.StepDaoProxy;
import com.caltenex.band.my.model.db.proxy.TrainingDaoProxy;
import com.caltenex.band.my.training.TrainingHistoryActivity;
import com.caltenex.band.noise.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import preference.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class BandHistoryDataActivityTest {

    private BandHistoryDataActivity open(int type) {
        Intent intent = BandHistoryDataActivity.createIntent(RuntimeEnvironment.getApplication(), type);
        BandHistoryDataActivity screen = Robolectric.buildActivity(BandHistoryDataActivity.class, intent).setup().get();
        // Runs the loading work posted during setup so the lists are filled before the test reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String title(BandHistoryDataActivity screen) {
        return text(screen.getWindow().getDecorView(), R.id.tv_title);
    }

    /**
     * minutesAgo is converted to milliseconds (60 gives 3,600,000). Returns the id of the inserted
     * record.
     */
    private long storeTemp(float temp, long minutesAgo) {
        OnceTemp record = new OnceTemp();
        record.setTemp(temp);
        record.setDate(new Date(System.currentTimeMillis() - minutesAgo * 60000));
        return new OnceTempDaoProxy().insert(record);
    }

    @Test
    public void calendarMarksDaysWithRecordsAndOpensTheTappedDay() {
        Calendar today = Calendar.getInstance();
        // Any date 40 days back falls in an earlier month, since no month has more than 31 days,
        // so only today is marked in the current month.
        for (int daysAgo : new int[]{0, 40}) {
            Step step = new Step();
            step.setSteps(5000);
            step.setDate(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
            new StepDaoProxy().insert(step);
        }
        BandHistoryDataActivity screen = open(2);
        // The step calendar is titled with the year.
        assertEquals(String.valueOf(today.get(Calendar.YEAR)), title(screen));

        RecyclerView calendar = screen.findViewById(R.id.rcv_history_calendar);
        // The last child is taken as the current month.
        View thisMonth = calendar.getChildAt(calendar.getChildCount() - 1);
        ViewGroup weeks = thisMonth.findViewById(R.id.ll_history_month_days);
        String day = String.valueOf(today.get(Calendar.DAY_OF_MONTH));
        TextView todayCell = null;
        int marked = 0;
        for (int w = 0; w < weeks.getChildCount(); w++) {
            for (int d = 0; d < 7; d++) {
                TextView cell = (TextView) ((ViewGroup) weeks.getChildAt(w)).getChildAt(d);
                marked += cell.isSelected() ? 1 : 0;
                if (cell.getText().toString().equals(day)) {
                    todayCell = cell;
                }
            }
        }
        assertEquals(1, marked);
        assertTrue(todayCell.isSelected());

        todayCell.performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(BandDataStatisticsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("measure_data_type", -1));
        Date date = (Date) intent.getSerializableExtra("statistics_date");
        // Date.getDate gives the day of the month, which must match the tapped cell.
        assertEquals(day, String.valueOf(date.getDate()));
    }

    @Test
    public void listShowsMeasurementsNewestFirstInCelsiusAndOpensTheTappedRecord() {
        // Stored two hours ago, so it is listed after the 37.0 reading from one hour ago.
        storeTemp(36.5f, 120);
        long newest = storeTemp(37.0f, 60);
        BandHistoryDataActivity screen = open(21);
        assertEquals("Temperature", title(screen));

        RecyclerView list = screen.findViewById(R.id.rcv_history_data);
        assertEquals(2, list.getChildCount());
        assertEquals("37.0", text(list.getChildAt(0), R.id.tv_item_measure_data));
        assertEquals("°C", text(list.getChildAt(0), R.id.tv_item_data_unit));
        assertEquals("36.5", text(list.getChildAt(1), R.id.tv_item_measure_data));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_history_blank).getVisibility());

        list.getChildAt(0).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(BandDataStatisticsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(21, intent.getIntExtra("measure_data_type", -1));
        // The tapped row passes the newest record's id.
        assertEquals(newest, intent.getLongExtra("statistics_id", -1));
    }

    @Test
    public void screenTitlesEachTypeAndBackCloses() {
        int[] types = {18, 16, 5, 4, 23, 24, 6};
        String[] titles = {"Heart rate history", "Active heart rate history", "Blood oxygen history",
                "Blood pressure history", "HRV history", "Stress history", "ECG history"};
        for (int i = 0; i < types.length; i++) {
            BandHistoryDataActivity screen = open(types[i]);
            assertEquals(titles[i], title(screen));
            // Each pass opens a new screen, and back must close it.
            screen.findViewById(R.id.iv_back).performClick();
            // ButterKnife takes the next click once the main looper has run.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void trainingTypeOpensTrainingHistory() {
        // Type 33 forwards at once and finishes itself.
        BandHistoryDataActivity screen = open(33);
        assertEquals(TrainingHistoryActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unknownTypeFallsBackToTheTrainingRecordList() {
        Training training = new Training();
        // This date comes back as the starttime extra when the record is tapped.
        training.setDate(new Date(1700000000000L));
        training.setType(7);
        training.setDuration(1800);
        training.setHeartRates(new ArrayList<Integer>());
        new TrainingDaoProxy().insert(training);
        BandHistoryDataActivity screen = open(99);
        assertEquals("Training records", title(screen));

        RecyclerView list = screen.findViewById(R.id.rcv_history_data);
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(1700000000000L, intent.getLongExtra("starttime", -1));
        assertEquals(7, intent.getIntExtra("training_data_type", -1));
    }

    @Test
    public void noRecordsShowTheBlankPlaceholder() {
        BandHistoryDataActivity screen = open(4);
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.rcv_history_data)).getChildCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_history_blank).getVisibility());
    }

    @Test
    public void temperatureShowsInFahrenheitWhenTheBandUsesIt() {
        // A value of 1 switches to Fahrenheit: 37.0 × 9/5 + 32 = 98.6.
        PreferenceStore.getInstance().putInt("band_temp_system", 1);
        storeTemp(37.0f, 60);
        RecyclerView list = open(21).findViewById(R.id.rcv_history_data);
        assertEquals("98.6", text(list.getChildAt(0), R.id.tv_item_measure_data));
        assertEquals("°F", text(list.getChildAt(0), R.id.tv_item_data_unit));
    }
}
