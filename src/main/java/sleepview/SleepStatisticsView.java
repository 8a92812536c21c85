package sleepview;

import com.caltenex.band.my.model.db.Sleep;

import java.util.Date;
import java.util.List;

/**
 * What the sleep page shows; SleepStatisticsPresenter calls it. Times are in minutes.
 */
public interface SleepStatisticsView {

    /**
     * The night's segments, or null when the date has no stored night.
     */
    void showSleep(Sleep sleep);

    void showSleepQuality(int quality);

    void showSleepTimes(int deep, int light, int awake, int rem);

    void showLast7DayTrend(List<Float> deepList, List<Float> lightList, Date endDate);

    void showBloodOxygenChart(List<Float> values, int avg, int min);

    void showHeartRateChart(List<Integer> values, int avg, int min);

    void showMeasureTime(String startTime, String stopTime);

    /**
     * @param visibility a View visibility constant
     * @param index      the bar of the comparison table the user's night falls in
     * @param percent    the share of the same group that comes after the user
     */
    void showSleepEarly(int visibility, int index, int percent);

    void showGetUp(int visibility, int index, int percent);

    void showLessSleep(int visibility, int index, int percent);

    void showAverageBo(int avg);

    void showMinBo(int min);

    void showMaxBo(int max);

    void showAverageHeartRate(int value);

    void showHighestHeartRate(int value);

    void showLowestHeartRate(int value);
}
