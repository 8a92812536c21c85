/*
 * Drives a measurement detail screen. handleIntent reads the data type, date, record id and start
 * time from the launching intent, then picks the fragment, title and right icon, and configures
 * the measure button. The button toggles a measurement on the band through BandMeasureManager. The
 * measuring flag changes only when the band accepts a request or when a
 * BandMeasureStateChangeEvent for measureType arrives on the main thread. EventBus registration
 * lasts from construction to detachView. setMeasureType must be called before toggleMeasure or
 * onBack, because handleIntent never sets measureType.
 */
package health;

import analytics.MeasureEventProvider;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.caltenex.band.my.health.bloodoxygen.BandBloodOxygenMeasureFragment;
import com.caltenex.band.my.health.bloodoxygen.BandTimerBloodOxygenStatistticsFragment;
import com.caltenex.band.my.health.bloodpressure.BandBloodPressureMeasureFragment;
import com.caltenex.band.my.health.bodytemperature.BandOnceTempStatistticsFragment;
import com.caltenex.band.my.health.bodytemperature.BandTimingTempStatistticsFragment;
import com.caltenex.band.my.health.ecg.BandEcgMesaureActivity;
import com.caltenex.band.my.health.ecg.BandEcgStatisticsFragment;
import com.caltenex.band.my.health.heartrate.Band24HoursHeartRateStatisticsFragment;
import com.caltenex.band.my.health.heartrate.BandActiveHeartRateMeasureFragment;
import com.caltenex.band.my.health.heartrate.BandOnceHeartRateMeasureFragment;
import com.caltenex.band.my.health.hrv.BandHrvDetailFragment;
import com.caltenex.band.my.health.pressure.BandStressDetailFragment;
import com.caltenex.band.my.health.pressure.model.BandMeasureStateChangeEvent;
import com.caltenex.band.my.health.sleep.BandSleepStatisticsFragment;
import com.caltenex.band.my.health.steps.BandStepStatisticsFragment;
import com.caltenex.band.my.model.band.provider.BandBatteryProvider;
import com.caltenex.band.my.model.db.Ecg;
import com.caltenex.band.my.model.db.proxy.EcgDaoProxy;
import com.caltenex.band.my.training.BandMovementHeartRateStatisticsFragment;
import com.caltenex.band.my.training.TodayGpsRunFragment;
import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.baseui.BaseFragement;
import com.dravelio.dafit.module.common.utils.TrainingTypeUtils;

import connection.BandConnectionManager;

import java.util.Date;

import measure.BandMeasureManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import text.HeartRateTextProvider;
import text.TrainingTextProvider;

import utils.AppLogger;

public class MeasureDetailPresenter {

    private MeasureDetailView view;
    /**
     * The presenter's record of whether a measurement is running. It is changed only through
     * setMeasuring, so the button text stays in step with it.
     */
    private boolean measuring = false;
    /**
     * Defaults to 0 until setMeasureType is called. 0 matches no case in startMeasure or
     * stopMeasure, so a toggle before setMeasureType is never accepted.
     */
    private int measureType;
    /**
     * Button text resources chosen in updateMeasureUi. They stay 0 until a measurable type has
     * been handled.
     */
    private int startTextRes;
    private int stopTextRes;

    public MeasureDetailPresenter() {
        // Registration is tied to construction, so re-attaching a view after detachView does not
        // restore event delivery.
        EventBus.getDefault().register(this);
    }

    /**
     * Chooses start or stop from the current flag and flips the flag only if the request was
     * accepted. For example, with measuring false and startMeasure returning true,
     * setMeasuring(true) shows stopTextRes.
     */
    public void toggleMeasure(Context context) {
        boolean isStart = !measuring;
        boolean accepted;
        if (isStart) {
            accepted = startMeasure(context, measureType);
        } else {
            accepted = stopMeasure(measureType);
        }

        if (accepted) {
            setMeasuring(isStart);
        }
    }

    public void onStart() {
    }

    public void detachView() {
        view = null;
        EventBus.getDefault().unregister(this);
    }

    public void onStop() {
    }

    /**
     * This is the type that toggleMeasure, onBack and the event filter act on, kept separate from
     * the data type in the intent.
     */
    public void setMeasureType(int measureType) {
        this.measureType = measureType;
    }

    public void attachView(MeasureDetailView view) {
        this.view = view;
    }

    /**
     * Requires an attached view. Missing extras read as -1 for the data type, record id and start
     * time, and as now for the date. A missing data type means a training record, shown as heart
     * rate statistics for its start time.
     */
    public void handleIntent(Context context,Intent intent) {
        BaseFragement fragment = null;
        int iconRes = R.drawable.selector_title_history;
        String title = "";

        int dataType = intent.getIntExtra("measure_data_type", -1);
        Date statisticsDate = getStatisticsDate(intent);
        long statisticId = getStatisticsId(intent);
        long startTime = getStartTime(intent);

        if (dataType == -1) {
            // A missing training_data_type is passed on as -1 to both the name lookup and
            // TrainingTypeUtils.
            int trainingType = intent.getIntExtra("training_data_type", -1);
            title = TrainingTextProvider.getTrainingName(context, trainingType);
            fragment = BandMovementHeartRateStatisticsFragment.newInstance(startTime, TrainingTypeUtils.getTrainingType(trainingType));
        } else {

            // Codes without a case, such as 32 in practice aside, 33, leave the fragment null and
            // the title empty. showFragment then receives null.
            switch (dataType) {
                case 2:
                    title = context.getString(R.string.steps);
                    fragment = BandStepStatisticsFragment.newInstance(statisticsDate);

                    // Day-summary screens swap the default history icon for the calendar icon.
                    iconRes = R.drawable.selector_title_calendar;
                    break;

                case 32:
                    title = context.getString(R.string.gps_run);
                    fragment = TodayGpsRunFragment.newInstance();
                    break;

                case 3:
                    title = context.getString(R.string.sleep);
                    fragment = BandSleepStatisticsFragment.newInstance(statisticsDate);

                    iconRes = R.drawable.selector_title_calendar;
                    break;

                case 17:
                case 19:
                    title = context.getString(R.string.continuous_heart_rate);
                    fragment = Band24HoursHeartRateStatisticsFragment.newInstance(statisticsDate);
                    break;

                case 18:
                    title = context.getString(R.string.heart_rate);
                    fragment = BandOnceHeartRateMeasureFragment.newInstance(statisticId);
                    break;

                case 16:
                    title = context.getString(HeartRateTextProvider.getTitle());
                    fragment = BandActiveHeartRateMeasureFragment.newInstance(statisticId);
                    break;

                case 20:
                    title = context.getString(R.string.continuous_temperature);
                    fragment = BandTimingTempStatistticsFragment.newInstance(statisticsDate);

                    iconRes = R.drawable.selector_title_calendar;
                    break;

                case 21:
                    title = context.getString(R.string.temperature);
                    fragment = BandOnceTempStatistticsFragment.newInstance(statisticId);
                    break;

                case 22:
                    title = context.getString(R.string.continuous_blood_oxygen);
                    fragment = BandTimerBloodOxygenStatistticsFragment.newInstance(statisticsDate);

                    iconRes = R.drawable.selector_title_calendar;
                    break;


                case 5:
                    title = context.getString(R.string.blood_oxygen);
                    fragment = BandBloodOxygenMeasureFragment.newInstance(statisticId);
                    break;

                case 4:
                    title = context.getString(R.string.blood_pressure);
                    fragment = BandBloodPressureMeasureFragment.newInstance(statisticId);
                    break;

                case 6:
                    title = context.getString(R.string.ecg);
                    fragment = createEcgFragment(statisticId);
                    // createEcgFragment returns null when no id was given and no ECG is stored.
                    // The view is told, and null is still passed to showFragment below.
                    if (fragment == null) {
                        onEcgNoData();
                    }
                    break;

                case 23:
                    title = context.getString(R.string.hrv_title);
                    fragment = BandHrvDetailFragment.newInstance(statisticId);

                    break;
                case 25:
                    title = context.getString(R.string.stress);
                    // With a record id the screen opens that reading. Without one it shows the
                    // statistics date.
                    if (statisticId != -1) {
                        fragment = BandStressDetailFragment.newInstance(statisticId);
                    } else {
                        fragment = BandStressDetailFragment.newInstanceByDate(statisticsDate);
                    }

                    // Stress sets the history icon directly and also uses the calendar as the
                    // right icon.
                    view.setHistoryIcon(R.drawable.selector_title_history);
                    iconRes = R.drawable.selector_title_calendar;
                    break;
            }
        }

        view.showFragment(fragment);
        view.setTitle(title);
        // The right icon is set only when the intent carried no start time.
        if (startTime == -1) {
            view.setRightIconRes(iconRes);
        }

        // The button is configured from the intent's data type, not from measureType.
        updateMeasureUi(dataType, statisticId);
    }

    /**
     * Sets the button's look for the types that can be measured by hand. Other types disable the
     * button and return early, leaving the start and stop texts unchanged.
     */
    private void updateMeasureUi(int dataType, long statisticId) {
        boolean enable = false;
        int backgroudRes;

        switch (dataType) {
            default:
                view.setMeasureEnabled(false);
                return;

            case 16:
                startTextRes = HeartRateTextProvider.getStartMeasureText();
                stopTextRes = HeartRateTextProvider.getStopMeasureText();
                backgroudRes = R.drawable.shape_heart_rate_measure;
                break;

            case 18:
                startTextRes = R.string.click_to_start_measure;
                stopTextRes = R.string.click_to_stop_measure;
                backgroudRes = R.drawable.shape_heart_rate_measure;

                break;

            case 23:
                startTextRes = R.string.click_to_start_measure;
                stopTextRes = R.string.click_to_stop_measure;
                backgroudRes = R.drawable.shape_hrv_measure_bg;
                break;

            case 25:
                startTextRes = R.string.click_to_start_measure;
                stopTextRes = R.string.click_to_stop_measure;
                backgroudRes = R.drawable.shape_stress_measure_bg;
                break;

            case 5:
                startTextRes = R.string.click_to_start_measure;
                stopTextRes = R.string.click_to_stop_measure;

                backgroudRes = R.drawable.shape_blood_oxygen_measure;
                break;

            case 4:
                startTextRes = R.string.click_to_start_measure;
                stopTextRes = R.string.click_to_stop_measure;

                backgroudRes = R.drawable.shape_blood_pressure_measure;
                break;

            case 21:
                startTextRes = R.string.click_to_start_measure;
                stopTextRes = R.string.click_to_stop_measure;

                backgroudRes = R.drawable.shape_once_temp_measure;
                break;

            case 6:
                startTextRes = R.string.click_to_start_measure;
                stopTextRes = R.string.click_to_stop_measure;

                backgroudRes = R.drawable.shape_ecg_measure;
                break;
        }

        // The button is enabled only for a live measurement, meaning no record id, while the band
        // is connected. Viewing stored record 12, for example, leaves it disabled.
        if (statisticId == -1) {
            enable = BandConnectionManager.getInstance().isConnected();
        }
        view.setMeasureEnabled(enable);
        view.setBackground(backgroudRes);
        // Shows the text matching the current flag, so a screen handled again mid-measurement
        // shows the stop text.
        updateButtonText(measuring);
    }

    private void onEcgNoData() {
        view.showEcgUnavailable();
    }

    /**
     * Falls back to the current time when the intent has no statistics_date, so date-based
     * fragments default to today.
     */
    @NonNull
    private Date getStatisticsDate(Intent intent) {
        Date statisticsDate = (Date) intent.getSerializableExtra("statistics_date");
        if (statisticsDate == null) {
            statisticsDate = new Date();
        }
        return statisticsDate;
    }

    /**
     * A non-negative id opens that ECG. Otherwise the most recent stored ECG is used, and null is
     * returned when none exists. For example, id -1 with no stored ECG gives null.
     */
    private BaseFragement createEcgFragment(long statisticId) {
        BandEcgStatisticsFragment fragment = null;
        if (0 <= statisticId) {
            fragment = BandEcgStatisticsFragment.newInstance(statisticId);
        } else {

            Ecg lastTimeEcg = new EcgDaoProxy().getLastTimeEcg();
            if (lastTimeEcg != null) {
                fragment = BandEcgStatisticsFragment.newInstance(lastTimeEcg.getId());
            }
        }
        return fragment;
    }

    private long getStatisticsId(Intent intent) {
        return intent.getLongExtra("statistics_id", -1);
    }

    private long getStartTime(Intent intent) {
        return intent.getLongExtra("starttime", -1);
    }

    /**
     * Returns whether the band accepted the start. The low-battery check comes first and covers
     * every type, including ECG, showing a tip instead of starting.
     */
    private boolean startMeasure(Context context, int dataType) {
        if (BandBatteryProvider.isMeasureLowBattery()) {
            view.showLowBatteryTip();
            return false;
        }

        boolean accepted = false;
        switch (dataType) {
            case 16:
                accepted = BandMeasureManager.getInstance().startActiveHeartRateMeasure();
                break;

            case 18:
                accepted = BandMeasureManager.getInstance().startHeartRateMeasure();
                break;

            case 23:
                accepted = BandMeasureManager.getInstance().startHrvMeasure();
                break;

            case 25:
                accepted = BandMeasureManager.getInstance().startStressMeasure();
                break;

            case 5:
                accepted = BandMeasureManager.getInstance().startBloodOxygenMeasure();
                break;

            case 4:
                accepted = BandMeasureManager.getInstance().startBloodPressureMeasure();
                break;

            case 21:
                accepted = BandMeasureManager.getInstance().startTemperatureMeasure();
                break;

            // Because this returns false, toggleMeasure never sets measuring to true for ECG.
            case 6:
                // ECG is measured in its own activity
                context.startActivity(BandEcgMesaureActivity.getStartIntent(context));
                return false;
        }

        // Logs the event for measureType rather than the dataType argument. Every caller passes
        // measureType, so the two are equal. Every type except ECG, and any low-battery start,
        // reaches this line.
        AppLogger.log(MeasureEventProvider.getMeasureEvent(measureType));
        return accepted;
    }

    /**
     * Mirrors startMeasure without the battery check. ECG and unknown types report not accepted.
     */
    private boolean stopMeasure(int dataType) {
        boolean accepted = false;
        switch (dataType) {
            case 16:
                accepted = BandMeasureManager.getInstance().stopActiveHeartRateMeasure();
                break;

            case 18:
                accepted = BandMeasureManager.getInstance().stopHeartRateMeasure();
                break;

            case 23:
                accepted = BandMeasureManager.getInstance().stopHrvMeasure();
                break;

            case 25:
                accepted = BandMeasureManager.getInstance().stopStressMeasure();
                break;

            case 5:
                accepted = BandMeasureManager.getInstance().stopBloodOxygenMeasure();
                break;

            case 4:
                accepted = BandMeasureManager.getInstance().stopBloodPressureMeasure();
                break;

            case 21:
                accepted = BandMeasureManager.getInstance().stopTemperatureMeasure();
                break;

            case 6:
                break;
        }
        return accepted;
    }


    /**
     * Runs on the main thread because it touches the view. Events for other measure types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBandMeasureStateChangeEvent(BandMeasureStateChangeEvent event) {
        if (event.getType() != measureType) {
            return;
        }
        boolean isMeasuring = event.isMeasuring();
        // setMeasuring may skip an unchanged state, but setMeasuringState below is called on every
        // matching event.
        setMeasuring(isMeasuring);

        view.setMeasuringState(isMeasuring);
    }

    private void setMeasuring(boolean isMeasuring) {
        // Returning on an unchanged state keeps the button text from being reset needlessly.
        if (isMeasuring == measuring) {
            return;
        }

        // The text is updated from the new state before the flag is stored.
        updateButtonText(isMeasuring);

        measuring = isMeasuring;
    }

    private void updateButtonText(boolean isMeasuring) {
        if (isMeasuring) {
            view.setButtonText(stopTextRes);
        } else {
            view.setButtonText(startTextRes);
        }
    }

    /**
     * Asks the band to stop measureType even if nothing is running, ignores the result, and leaves
     * measuring unchanged.
     */
    public void onBack() {
        stopMeasure(measureType);
        view.back();
    }
}
