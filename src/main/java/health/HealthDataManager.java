/*
 * Single process-wide sink for health readings from the band. Each on-method stores its reading
 * through a new DAO proxy. Blood pressure, heart rate and steps also write the latest value into
 * an in-memory cache after the database call. The holder class creates the instance lazily on the
 * first getInstance call. Steps are kept as one row per calendar day, found with a query from that
 * day's midnight to the next.
 */
package health;

import bloodpressure.BloodPressureCache;

import com.caltenex.band.my.model.db.BloodOxygen;
import com.caltenex.band.my.model.db.BloodPressure;
import com.caltenex.band.my.model.db.HeartRate;
import com.caltenex.band.my.model.db.Sleep;
import com.caltenex.band.my.model.db.Step;
import com.caltenex.band.my.model.db.proxy.BloodOxygenDaoProxy;
import com.caltenex.band.my.model.db.proxy.BloodPressureDaoProxy;
import com.caltenex.band.my.model.db.proxy.HeartRateDaoProxy;
import com.caltenex.band.my.model.db.proxy.SleepDaoProxy;
import com.caltenex.band.my.model.db.proxy.StepDaoProxy;

import heartrate.HeartRateCache;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pressure.PressureCache;

import sport.SportCache;

import step.StepCache;

import utils.DateFormatter;

/**
 * 健康数据处理
 */
public class HealthDataManager {

    private PressureCache pressureCache = new PressureCache();
    /**
     * In-memory latest values, written by the on-methods below right after the database write.
     */
    private HeartRateCache heartRateCache = new HeartRateCache();
    private SportCache sportCache = new SportCache();
    private BloodPressureCache bloodPressureCache = new BloodPressureCache();
    private StepCache stepCache = new StepCache();

    private HealthDataManager() {

    }

    /**
     * The JVM initializes SingletonHolder once, on first access, so every caller of getInstance
     * gets the same instance without explicit locking.
     */
    private static class SingletonHolder {
        private static final HealthDataManager INSTANCE = new HealthDataManager();
    }

    public static HealthDataManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void onBloodOxygen(BloodOxygen bloodOxygen) {
        new BloodOxygenDaoProxy().insert(bloodOxygen);
    }

    public void onBloodPressure(BloodPressure bloodPressure) {
        new BloodPressureDaoProxy().insert(bloodPressure);
        bloodPressureCache.setBloodPressure(bloodPressure);
    }

    public void onSleep(Sleep sleep) {
        new SleepDaoProxy().insert(sleep);
    }

    /**
     * A heart rate the band read on its own (not a measurement).
     */
    public void onHeartRate(int heartRate) {
        HeartRate record = new HeartRate();
        record.setDate(new Date());
        record.setHeartRate(heartRate);
        // Type 17 is the code that HistoryPresenter maps to the calendar history and
        // MeasureDetailPresenter maps to the continuous heart rate screen.
        record.setType(17);
        new HeartRateDaoProxy().insert(record);
        heartRateCache.setHeartRate(heartRate);
    }

    /**
     * The day's steps so far: one record per day, updated with each report.
     */
    public void onStep(Step step) {
        // Truncates the step's date to local midnight. For example, a report at 15:42 gives 00:00
        // of the same day, and the query runs from there to the time returned by offsetDays(day,
        // 1).
        Calendar day = Calendar.getInstance();
        day.setTime(step.getDate());
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        StepDaoProxy proxy = new StepDaoProxy();
        List<Step> steps = proxy.getBetween(day.getTime(), DateFormatter.offsetDays(day.getTime(), 1));
        if (steps.isEmpty()) {
            proxy.insert(step);
        } else {
            // Only the first match is rewritten, under its existing id. Once a day has a row,
            // further reports for that day update it instead of adding rows.
            proxy.update(steps.get(0).getId(), step);
        }
        // The cache is updated in both branches, with the incoming step rather than the stored
        // row.
        stepCache.setStep(step);
    }
}
