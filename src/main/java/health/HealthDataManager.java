package health;

import bloodpressure.BloodPressureCache;

import com.caltenex.band.my.model.db.BloodOxygen;
import com.caltenex.band.my.model.db.BloodPressure;
import com.caltenex.band.my.model.db.Sleep;
import com.caltenex.band.my.model.db.Step;

import heartrate.HeartRateCache;

import pressure.PressureCache;

import sport.SportCache;

import step.StepCache;

/**
 * 健康数据处理
 */
public class HealthDataManager {

    /**
     * Created with the single instance and never reassigned in this class.
     */
    private PressureCache pressureCache = new PressureCache();
    private HeartRateCache heartRateCache = new HeartRateCache();
    private SportCache sportCache = new SportCache();
    private BloodPressureCache bloodPressureCache = new BloodPressureCache();
    private StepCache stepCache = new StepCache();

    /**
     * The holder class creates the single instance on the first getInstance call, once and
     * thread-safely.
     */
    private HealthDataManager() {

    }

    private static class SingletonHolder {
        private static final HealthDataManager INSTANCE = new HealthDataManager();
    }

    public static HealthDataManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void onBloodOxygen(BloodOxygen bloodOxygen) {

    }

    public void onBloodPressure(BloodPressure bloodPressure) {

    }

    public void onSleep(Sleep sleep) {
        new com.caltenex.band.my.model.db.proxy.SleepDaoProxy().insert(sleep);
    }

    public void onHeartRate(int heartRate) {

    }

    public void onStep(Step sport) {

    }
}
