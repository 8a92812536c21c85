/*
 * Builds one record for each reading the band reports and sends it along one of two paths. Heart
 * rate of type 17, blood oxygen, blood pressure, steps and sleep go to HealthDataManager. Other
 * heart rates, temperatures, HRV and stress are inserted directly through a new DAO proxy. The
 * class has no fields, so no callback depends on an earlier one.
 */
package device;

import com.caltenex.band.my.health.pressure.model.BandMeasureStateChangeEvent;
import com.caltenex.band.my.model.band.provider.BandBatteryProvider;
import com.caltenex.band.my.model.db.BloodOxygen;
import com.caltenex.band.my.model.db.BloodPressure;
import com.caltenex.band.my.model.db.HeartRate;
import com.caltenex.band.my.model.db.Hrv;
import com.caltenex.band.my.model.db.OnceTemp;
import com.caltenex.band.my.model.db.Sleep;
import com.caltenex.band.my.model.db.Step;
import com.caltenex.band.my.model.db.Stress;
import com.caltenex.band.my.model.db.TimingTemp;
import com.caltenex.band.my.model.db.proxy.HeartRateDaoProxy;
import com.caltenex.band.my.model.db.proxy.HrvDaoProxy;
import com.caltenex.band.my.model.db.proxy.OnceTempDaoProxy;
import com.caltenex.band.my.model.db.proxy.StressDaoProxy;
import com.caltenex.band.my.model.db.proxy.TimingTempDaoProxy;
import com.caltenex.ble.conn.BandDevice;

import health.HealthDataManager;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * Takes what the connected band reports: stores each reading as a record dated now (the day's
 * data through HealthDataManager), keeps the battery level and posts the start and end of a
 * measurement.
 */
public class BandDataListener implements BandDevice.DataListener {

    @Override
    public void onMeasureStateChange(int type, boolean measuring) {
        // Posted on the default EventBus, so any registered subscriber of
        // BandMeasureStateChangeEvent receives the type and the running flag.
        EventBus.getDefault().post(new BandMeasureStateChangeEvent(type, measuring));
    }

    @Override
    public void onHeartRate(int type, int heartRate) {
        // Type 17 is passed on as a bare value and gets no HeartRate record here. Every other type
        // is stored together with its type.
        if (type == 17) {
            HealthDataManager.getInstance().onHeartRate(heartRate);
            return;
        }
        HeartRate record = new HeartRate();
        // Dated when the callback runs, like every reading except sleep.
        record.setDate(new Date());
        record.setHeartRate(heartRate);
        record.setType(type);
        // A new proxy is made for each insert; no DAO is kept between readings.
        new HeartRateDaoProxy().insert(record);
    }

    @Override
    public void onBloodOxygen(int type, int bloodOxygen) {
        BloodOxygen record = new BloodOxygen();
        record.setDate(new Date());
        record.setBloodOxygen(bloodOxygen);
        record.setType(type);
        // Unlike heart rate, every blood oxygen reading keeps its type and goes to
        // HealthDataManager rather than straight to a DAO.
        HealthDataManager.getInstance().onBloodOxygen(record);
    }

    @Override
    public void onBloodPressure(int sbp, int dbp) {
        BloodPressure record = new BloodPressure();
        record.setDate(new Date());
        record.setSbp(sbp);
        record.setDbp(dbp);
        HealthDataManager.getInstance().onBloodPressure(record);
    }

    @Override
    public void onTemperature(int type, float temp) {
        // Type 21 is stored as a OnceTemp, and any other type as a TimingTemp.
        if (type == 21) {
            OnceTemp record = new OnceTemp();
            record.setDate(new Date());
            record.setTemp(temp);
            new OnceTempDaoProxy().insert(record);
        } else {
            TimingTemp record = new TimingTemp();
            record.setDate(new Date());
            record.setTemp(temp);
            new TimingTempDaoProxy().insert(record);
        }
    }

    @Override
    public void onHrv(int hrv) {
        Hrv record = new Hrv();
        record.setDate(new Date());
        record.setHrv(hrv);
        new HrvDaoProxy().insert(record);
    }

    @Override
    public void onStress(int stress) {
        Stress record = new Stress();
        record.setDate(new Date());
        record.setStress(stress);
        new StressDaoProxy().insert(record);
    }

    @Override
    public void onSteps(int steps, int distance, int calories) {
        Step record = new Step();
        record.setDate(new Date());
        record.setSteps(steps);
        record.setDistance(distance);
        record.setCalories(calories);
        // Steps, distance and calories arrive together and travel on as one record.
        HealthDataManager.getInstance().onStep(record);
    }

    @Override
    public void onBatteryLevel(int level) {
        // The level is only saved here; nothing is posted.
        BandBatteryProvider.saveBatteryLevel(level);
    }

    /**
     * A night is dated when it ended.
     */
    @Override
    public void onSleep(int quality, long[][] segments) {
        Sleep record = new Sleep();
        record.setQuality(quality);
        for (long[] segment : segments) {
            // Each segment is read as three longs: index 0 as an int, and indexes 1 and 2 as epoch
            // milliseconds for the two dates.
            record.getDetail().add(new Sleep.Segment((int) segment[0], new Date(segment[1]), new Date(segment[2])));
        }
        // Takes the end of the last segment in the array, which is the night's end only when
        // segments arrive in time order. An empty array throws ArrayIndexOutOfBoundsException
        // here.
        record.setDate(new Date(segments[segments.length - 1][2]));
        HealthDataManager.getInstance().onSleep(record);
    }
}
