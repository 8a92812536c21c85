package a7;

import android.content.Context;

import com.caltenex.band.my.model.db.BloodOxygen;
import com.caltenex.band.my.model.db.BloodPressure;
import com.caltenex.band.my.model.db.Ecg;
import com.caltenex.band.my.model.db.HeartRate;
import com.caltenex.band.my.model.db.Hrv;
import com.caltenex.band.my.model.db.OnceTemp;
import com.caltenex.band.my.model.db.Step;
import com.caltenex.band.my.model.db.Stress;
import com.caltenex.band.my.model.db.TimingTemp;
import com.caltenex.band.my.model.db.proxy.BloodOxygenDaoProxy;
import com.caltenex.band.my.model.db.proxy.BloodPressureDaoProxy;
import com.caltenex.band.my.model.db.proxy.EcgDaoProxy;
import com.caltenex.band.my.model.db.proxy.HeartRateDaoProxy;
import com.caltenex.band.my.model.db.proxy.HrvDaoProxy;
import com.caltenex.band.my.model.db.proxy.OnceTempDaoProxy;
import com.caltenex.band.my.model.db.proxy.StepDaoProxy;
import com.caltenex.band.my.model.db.proxy.StressDaoProxy;
import com.caltenex.band.my.model.db.proxy.TimingTempDaoProxy;
import com.caltenex.band.noise.R;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import utils.DateFormatter;

import y6.BandDataItemBinder;
import y6.TodayValueBinder;

/**
 * Picks the binder of a card type of the health home page. Data cards show the newest record
 * stored today.
 */
public class BandDataItemBinderFactory {

    /**
     * Null for a card shown as its bare layout (the date card).
     */
    public static BandDataItemBinder create(Context context, BaseViewHolder helper, int itemType) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date start = calendar.getTime();
        Date end = DateFormatter.offsetDays(start, 1);
        String value = null;
        switch (itemType) {
            case 1:
                return () -> helper.addOnClickListener(R.id.btn_add_band);
            case 2:
                Step step = newest(new StepDaoProxy().getBetween(start, end));
                if (step != null) {
                    value = String.valueOf(step.getSteps());
                }
                return new TodayValueBinder(context, helper, R.string.steps, value, R.string.home_step_unit);
            case 16:
            case 17:
            case 18:
                HeartRate heartRate = newest(new HeartRateDaoProxy().getBetweenByType(itemType, start, end));
                if (heartRate != null) {
                    value = String.valueOf(heartRate.getHeartRate());
                }
                int title = itemType == 16 ? R.string.home_active_heart_rate
                        : itemType == 17 ? R.string.continuous_heart_rate : R.string.heart_rate;
                return new TodayValueBinder(context, helper, title, value, R.string.home_heart_rate_unit);
            case 4:
                BloodPressure bloodPressure = newest(new BloodPressureDaoProxy().getBetween(start, end));
                if (bloodPressure != null) {
                    value = bloodPressure.getSbp() + "/" + bloodPressure.getDbp();
                }
                return new TodayValueBinder(context, helper, R.string.blood_pressure, value, R.string.home_blood_pressure_unit);
            case 5:
            case 22:
                BloodOxygen bloodOxygen = newest(new BloodOxygenDaoProxy().getBetweenByType(itemType, start, end));
                if (bloodOxygen != null) {
                    value = String.valueOf(bloodOxygen.getBloodOxygen());
                }
                return new TodayValueBinder(context, helper, itemType == 5 ? R.string.blood_oxygen
                        : R.string.continuous_blood_oxygen, value, R.string.percent_unit);
            case 6:
                // An ECG card shows the average heart rate of the newest ECG.
                Ecg ecg = newest(new EcgDaoProxy().getBetween(start, end));
                if (ecg != null) {
                    value = String.valueOf(ecg.getAverageHeartRate());
                }
                return new TodayValueBinder(context, helper, R.string.ecg, value, R.string.home_heart_rate_unit);
            case 20:
                TimingTemp timingTemp = newest(new TimingTempDaoProxy().getBetween(start, end));
                if (timingTemp != null) {
                    value = String.format(Locale.getDefault(), "%.1f", timingTemp.getTemp());
                }
                return new TodayValueBinder(context, helper, R.string.continuous_temperature, value, R.string.celsius_unit);
            case 21:
                OnceTemp onceTemp = newest(new OnceTempDaoProxy().getBetween(start, end));
                if (onceTemp != null) {
                    value = String.format(Locale.getDefault(), "%.1f", onceTemp.getTemp());
                }
                return new TodayValueBinder(context, helper, R.string.temperature, value, R.string.celsius_unit);
            case 23:
                Hrv hrv = newest(new HrvDaoProxy().getBetween(start, end));
                if (hrv != null) {
                    value = String.valueOf(hrv.getHrv());
                }
                return new TodayValueBinder(context, helper, R.string.hrv_title, value, R.string.millisecond);
            case 25:
                Stress stress = newest(new StressDaoProxy().getBetween(start, end));
                if (stress != null) {
                    value = stress.getStress().toString();
                }
                return new TodayValueBinder(context, helper, R.string.stress, value, 0);
            // The app stores no weight, water or cycle records: these cards show the blank.
            case 34:
                return new TodayValueBinder(context, helper, R.string.home_weight, null, 0);
            case 35:
                return new TodayValueBinder(context, helper, R.string.home_physiological_cycle, null, 0);
            case 36:
                return new TodayValueBinder(context, helper, R.string.home_water, null, 0);
            default:
                return null;
        }
    }

    /**
     * The last of records listed oldest first, or null.
     */
    private static <T> T newest(List<T> records) {
        return records.isEmpty() ? null : records.get(records.size() - 1);
    }
}
