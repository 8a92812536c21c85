/*
 * Connects a band, makes it report measurements, and checks what is stored and which measure-state
 * events are posted. Each test subscribes before it runs and afterwards unsubscribes and
 * disconnects the shared connection, so events and connections do not carry into the next test.
 * Some checks follow an idle of the main looper; others read the store straight after the band's
 * call.
 */
package measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.caltenex.band.my.health.pressure.model.BandMeasureStateChangeEvent;
import com.caltenex.band.my.model.band.provider.BandBatteryProvider;
import com.caltenex.band.my.model.db.Sleep;
import com.caltenex.band.my.model.db.proxy.HeartRateDaoProxy;
import com.caltenex.band.my.model.db.proxy.SleepDaoProxy;
import com.caltenex.band.my.model.db.proxy.StepDaoProxy;
import com.caltenex.ble.conn.BandDevice;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import connection.BandConnectionManager;
import device.DeviceChecker;
import device.DeviceConnector;
import preference.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class BandMeasureManagerTest {
    private final List<BandMeasureStateChangeEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(BandMeasureStateChangeEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        BandConnectionManager.getInstance().disconnect();
    }

    /**
     * idle() lets the connection finish, so getDevice returns the connected band, whose measured*
     * calls feed reports to the app.
     */
    private static BandDevice connectBand() {
        PreferenceStore.getInstance().putString(DeviceChecker.KEY_BAND_ADDRESS, "C1:22:33:44:55:66");
        DeviceConnector.connect(RuntimeEnvironment.getApplication());
        idle();
        return BandConnectionManager.getInstance().getDevice();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void measuredHeartRateIsStoredAndEndsTheMeasurement() {
        BandDevice band = connectBand();
        // Succeeds only when connected; 72 bpm is stored under type 18, with two events: measuring
        // on start, then off with type 18.
        assertTrue(BandMeasureManager.getInstance().startHeartRateMeasure());
        idle();
        band.measuredHeartRate(72);
        idle();

        assertEquals(72, new HeartRateDaoProxy().getLastByType(18).getHeartRate());
        assertEquals(2, events.size());
        assertEquals(18, events.get(1).getType());
        assertTrue(events.get(0).isMeasuring());
        assertFalse(events.get(1).isMeasuring());
    }

    @Test
    public void reportedNightIsStoredOnTheDayItEnded() {
        BandDevice band = connectBand();
        // Light sleep for one hour from 23:00, then deep for seven; the night is found under the
        // day it ended, and its second segment is 7 × 60 = 420 minutes.
        long bed = new GregorianCalendar(2026, 0, 4, 23, 0).getTimeInMillis();
        long hour = 3_600_000L;
        band.measuredSleep(80, new long[]{Sleep.LIGHT, bed, bed + hour}, new long[]{Sleep.DEEP, bed + hour, bed + 8 * hour});

        Sleep night = new SleepDaoProxy().getByDay(new GregorianCalendar(2026, 0, 5).getTime());
        assertEquals(80, night.getQuality());
        assertEquals(2, night.getDetail().size());
        assertEquals(420, night.getDetail().get(1).getMinutes());
    }

    @Test
    public void stepsOfADayAreOneRecord() {
        BandDevice band = connectBand();
        // Same-day reports give one record holding 300, not 400, so a later report replaces the
        // count.
        band.measuredSteps(100, 70, 5);
        band.measuredSteps(300, 210, 15);

        assertEquals(1, new StepDaoProxy().getAll().size());
        assertEquals(300, new StepDaoProxy().getLast().getSteps());
    }

    @Test
    public void commandsAreRefusedWhileDisconnected() {
        // Refused before any connection and after one closes; idle() flushes posts, so the empty
        // list proves no event was sent.
        assertFalse(BandMeasureManager.getInstance().startBloodOxygenMeasure());
        connectBand().disconnect();
        assertFalse(BandMeasureManager.getInstance().startBloodOxygenMeasure());
        assertFalse(BandMeasureManager.getInstance().stopBloodOxygenMeasure());
        idle();
        assertTrue(events.isEmpty());
    }

    @Test
    public void lowBatteryReportedByTheBandIsLowForMeasuring() {
        BandDevice band = connectBand();
        // 50 is not low for measuring and 8 is; only these two levels are checked.
        band.measuredBatteryLevel(50);
        assertFalse(BandBatteryProvider.isMeasureLowBattery());
        band.measuredBatteryLevel(8);
        assertTrue(BandBatteryProvider.isMeasureLowBattery());
    }
}
