package sleeppresenter;

import android.view.View;

import com.caltenex.band.my.model.db.BloodOxygen;
import com.caltenex.band.my.model.db.HeartRate;
import com.caltenex.band.my.model.db.Sleep;
import com.caltenex.band.my.model.db.proxy.BloodOxygenDaoProxy;
import com.caltenex.band.my.model.db.proxy.HeartRateDaoProxy;
import com.caltenex.band.my.model.db.proxy.SleepDaoProxy;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import sleepdata.GetUpChartData;
import sleepdata.LessSleepChartData;
import sleepdata.SleepEarlyChartData;
import sleepview.SleepStatisticsView;
import utils.DateFormatter;

/**
 * Reads the night stored for a date, the six nights before it and the readings the band took
 * during the night, and hands them to the sleep page.
 */
public class SleepStatisticsPresenter {
    private static final int CONTINUOUS_HEART_RATE = 17;
    private static final int CONTINUOUS_BLOOD_OXYGEN = 22;
    private static final String TIME_FORMAT = "HH:mm";

    private final SleepDaoProxy sleepDaoProxy = new SleepDaoProxy();
    private SleepStatisticsView view;

    public void attachView(SleepStatisticsView view) {
        this.view = view;
    }

    public void loadStatistics(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date day = calendar.getTime();
        showLast7DayTrend(day);

        Sleep sleep = sleepDaoProxy.getByDay(day);
        view.showSleep(sleep);
        if (sleep == null || sleep.getDetail().isEmpty()) {
            view.showSleepEarly(View.GONE, 0, 0);
            view.showGetUp(View.GONE, 0, 0);
            view.showLessSleep(View.GONE, 0, 0);
            return;
        }
        int[] minutes = sleepMinutes(sleep);
        view.showSleepQuality(sleep.getQuality());
        view.showSleepTimes(minutes[Sleep.DEEP], minutes[Sleep.LIGHT], minutes[Sleep.AWAKE], minutes[Sleep.REM]);

        Date start = sleep.getDetail().get(0).getStart();
        Date end = sleep.getDetail().get(sleep.getDetail().size() - 1).getEnd();
        view.showMeasureTime(DateFormatter.format(start, TIME_FORMAT), DateFormatter.format(end, TIME_FORMAT));
        showBloodOxygen(start, end);
        showHeartRate(start, end);

        // The bars of the comparison tables: bedtime before 21:00, 21 ... 1, 2 or later; getting up
        // before 5:00, 5 ... 9, 10 or later; sleep under 5 hours, 5 ... 9, 10 hours or more.
        int bedHour = hourOf(start);
        int bedIndex = bedHour >= 21 ? bedHour - 20 : bedHour < 12 ? Math.min(bedHour + 4, 6) : 0;
        view.showSleepEarly(View.VISIBLE, bedIndex, percentAfter(SleepEarlyChartData.getChartValues(), bedIndex));
        int getUpIndex = Math.max(0, Math.min(hourOf(end) - 4, 6));
        view.showGetUp(View.VISIBLE, getUpIndex, percentAfter(GetUpChartData.getChartValues(), getUpIndex));
        int sleepHours = (minutes[Sleep.DEEP] + minutes[Sleep.LIGHT] + minutes[Sleep.REM]) / 60;
        int lessSleepIndex = Math.max(0, Math.min(sleepHours - 4, 6));
        view.showLessSleep(View.VISIBLE, lessSleepIndex,
                percentAfter(LessSleepChartData.getChartValues(), lessSleepIndex));
    }

    private void showLast7DayTrend(Date day) {
        List<Float> deepList = new ArrayList<>();
        List<Float> lightList = new ArrayList<>();
        for (int i = -6; i <= 0; i++) {
            Sleep sleep = sleepDaoProxy.getByDay(DateFormatter.offsetDays(day, i));
            int[] minutes = sleep == null ? new int[4] : sleepMinutes(sleep);
            deepList.add((float) minutes[Sleep.DEEP]);
            lightList.add((float) minutes[Sleep.LIGHT]);
        }
        view.showLast7DayTrend(deepList, lightList, day);
    }

    private void showBloodOxygen(Date start, Date end) {
        List<Integer> values = new ArrayList<>();
        for (BloodOxygen reading : new BloodOxygenDaoProxy().getBetweenByType(CONTINUOUS_BLOOD_OXYGEN, start, end)) {
            values.add(reading.getBloodOxygen());
        }
        if (values.isEmpty()) {
            return;
        }
        List<Float> chartValues = new ArrayList<>();
        for (int value : values) {
            chartValues.add((float) value);
        }
        int[] stats = stats(values);
        view.showBloodOxygenChart(chartValues, stats[0], stats[1]);
        view.showAverageBo(stats[0]);
        view.showMinBo(stats[1]);
        view.showMaxBo(stats[2]);
    }

    private void showHeartRate(Date start, Date end) {
        List<Integer> values = new ArrayList<>();
        for (HeartRate reading : new HeartRateDaoProxy().getBetweenByType(CONTINUOUS_HEART_RATE, start, end)) {
            values.add(reading.getHeartRate());
        }
        if (values.isEmpty()) {
            return;
        }
        int[] stats = stats(values);
        view.showHeartRateChart(values, stats[0], stats[1]);
        view.showAverageHeartRate(stats[0]);
        view.showLowestHeartRate(stats[1]);
        view.showHighestHeartRate(stats[2]);
    }

    /**
     * Minutes per sleep state, indexed by Sleep.AWAKE ... Sleep.REM.
     */
    private static int[] sleepMinutes(Sleep sleep) {
        int[] minutes = new int[4];
        for (Sleep.Segment segment : sleep.getDetail()) {
            minutes[segment.getType()] += segment.getMinutes();
        }
        return minutes;
    }

    /**
     * Average, lowest and highest value.
     */
    private static int[] stats(List<Integer> values) {
        int sum = 0;
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (int value : values) {
            sum += value;
            min = Math.min(min, value);
            max = Math.max(max, value);
        }
        return new int[]{sum / values.size(), min, max};
    }

    private static int hourOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * The share of the group in the bars after the user's one.
     */
    private static int percentAfter(List<Float> values, int index) {
        float sum = 0;
        for (int i = index + 1; i < values.size(); i++) {
            sum += values.get(i);
        }
        return Math.round(sum);
    }
}
