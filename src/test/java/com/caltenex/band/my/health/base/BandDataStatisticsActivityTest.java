/*
 * Tests the statistics screen, which shows the newest or a chosen record of one measurement type
 * and can start a measurement on a connected band. Records are inserted through the DAO proxies.
 * connectBand stores a band address and connects through DeviceConnector, and open() builds the
 * activity from one of the screen's intent factories, whose second argument is the data type
 * number. As the assertions show, 18 is heart rate, 2 steps and 4 blood pressure. tearDown
 * disconnects the shared connection manager so that each test starts with no band.
 */
package com.caltenex.band.my.health.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.caltenex.band.my.MainActivity;
import com.caltenex.band.my.health.ecg.BandEcgMesaureActivity;
import com.caltenex.band.my.model.band.provider.BandBatteryProvider;
import com.caltenex.band.my.model.db.BloodPressure;
import com.caltenex.band.my.model.db.HeartRate;
import com.caltenex.band.my.model.db.Step;
import com.caltenex.band.my.model.db.proxy.BloodPressureDaoProxy;
import com.caltenex.band.my.model.db.proxy.HeartRateDaoProxy;
import com.caltenex.band.my.model.db.proxy.StepDaoProxy;
import com.caltenex.band.noise.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import connection.BandConnectionManager;
import device.DeviceChecker;
import device.DeviceConnector;
import measure.BandMeasureManager;
import preference.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class BandDataStatisticsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BandDataStatisticsActivity activity;

    @After
    public void tearDown() {
        BandConnectionManager.getInstance().disconnect();
    }

    private void connectBand() {
        PreferenceStore.getInstance().putString(DeviceChecker.KEY_BAND_ADDRESS, "C1:22:33:44:55:66");
        DeviceConnector.connect(app);
        // Runs the connection callbacks posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void open(Intent intent) {
        activity = Robolectric.buildActivity(BandDataStatisticsActivity.class, intent).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // ButterKnife takes one click a frame, so the looper runs after each.
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void heartRateScreenShowsTheNewestRecordAndMeasures() {
        HeartRate heartRate = new HeartRate();
        heartRate.setHeartRate(64);
        // The record's type 18 matches the screen type, so it is shown as the newest value.
        heartRate.setType(18);
        heartRate.setDate(new Date());
        new HeartRateDaoProxy().insert(heartRate);
        connectBand();
        open(BandDataStatisticsActivity.createIntent(app, 18));
        assertEquals("Heart rate", text(R.id.tv_title));
        assertEquals("64", text(R.id.tv_measure_value));

        // Starting a measurement shows a dialog and switches the button to its stop text.
        click(R.id.btn_band_measure);
        assertEquals("Tap to stop measuring", text(R.id.btn_band_measure));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The device reporting 75 ends the measurement: the value updates, the dialog closes and
        // the start text returns.
        BandConnectionManager.getInstance().getDevice().measuredHeartRate(75);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("75", text(R.id.tv_measure_value));
        assertEquals("Tap to start measuring", text(R.id.btn_band_measure));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A measurement of another type does not change this screen.
        BandMeasureManager.getInstance().startBloodOxygenMeasure();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Tap to start measuring", text(R.id.btn_band_measure));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void stepScreenShowsTheDaysStepsAndDistance() {
        Step step = new Step();
        step.setSteps(4000);
        // A distance of 3000 is shown as "3 km".
        step.setDistance(3000);
        step.setDate(new Date());
        new StepDaoProxy().insert(step);
        // No band is connected, and stored step data is still shown.
        open(BandDataStatisticsActivity.createIntent(app, 2));
        assertEquals("4000", text(R.id.tv_measure_value));
        assertEquals("3 km", text(R.id.tv_step_distance));
    }

    @Test
    public void aGivenRecordOrNoBandLeavesNoMeasureButton() {
        connectBand();
        BloodPressure bloodPressure = new BloodPressure();
        bloodPressure.setSbp(118);
        bloodPressure.setDbp(76);
        bloodPressure.setDate(new Date());
        // Keeps the first record's id. The second insert reuses the same object with a systolic
        // value of 140, yet the screen shows 118/76, so it selects by id rather than by newest.
        long id = new BloodPressureDaoProxy().insert(bloodPressure);
        bloodPressure.setSbp(140);
        new BloodPressureDaoProxy().insert(bloodPressure);
        open(BandDataStatisticsActivity.createIntentWithId(app, 4, id));
        assertEquals("118/76", text(R.id.tv_measure_value));
        // Viewing a given record hides the measure controls even with a band connected.
        assertEquals(View.GONE, activity.findViewById(R.id.band_measure_view).getVisibility());

        BandConnectionManager.getInstance().disconnect();
        // Type 23 has no record, so "--" is shown, and with no band connected there is no measure
        // button.
        open(BandDataStatisticsActivity.createIntent(app, 23));
        assertEquals("--", text(R.id.tv_measure_value));
        assertEquals(View.GONE, activity.findViewById(R.id.band_measure_view).getVisibility());
    }

    @Test
    public void ecgWithoutARecordOpensTheEcgScreen() {
        // With no ECG record the screen starts the ECG measuring activity and finishes itself.
        open(BandDataStatisticsActivity.createIntent(app, 6));
        assertEquals(BandEcgMesaureActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lowBatteryShowsTheTipAndARefusedCommandKeepsTheStartText() {
        connectBand();
        open(BandDataStatisticsActivity.createIntent(app, 18));
        // A battery level of 5 makes the click show the low-battery tip.
        BandBatteryProvider.saveBatteryLevel(5);
        click(R.id.btn_band_measure);
        assertEquals(app.getString(R.string.measure_low_battery_hint), ShadowToast.getTextOfLatestToast());

        BandBatteryProvider.saveBatteryLevel(80);
        // Battery is restored but the band is disconnected, so the command is refused and the
        // start text stays.
        BandConnectionManager.getInstance().disconnect();
        click(R.id.btn_band_measure);
        assertEquals("Tap to start measuring", text(R.id.btn_band_measure));
    }

    @Test
    public void historyIconsOpenTheHistoryUntilDisabledAndBackReturnsToMain() {
        open(BandDataStatisticsActivity.createIntent(app, 25));
        click(R.id.iv_history);
        // On the type 25 screen the first icon opens history for 25 and the second for 24.
        assertEquals(25, shadowOf(activity).getNextStartedActivity().getIntExtra("measure_data_type", -1));
        click(R.id.iv_history_2);
        assertEquals(24, shadowOf(activity).getNextStartedActivity().getIntExtra("measure_data_type", -1));

        activity.enableHistory(false);
        click(R.id.iv_history);
        click(R.id.iv_history_2);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Back from a normal statistics screen starts MainActivity as well as finishing.
        click(R.id.iv_title_back);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backFromATrainingRecordOnlyCloses() {
        // Opened from a training record, back finishes without starting another screen.
        open(BandDataStatisticsActivity.createTrainingIntent(app, 1700000000000L, 1));
        click(R.id.iv_title_back);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
