/*
 * Checks that connecting to a band is enough to get its quick-contact configuration stored and
 * announced: the test names the band, stores a band address in preferences, connects and runs the
 * main looper so queued connection work completes. The last stored config must carry that name, be
 * supported with count 10 and name length 20, and exactly one supported change event must reach
 * this subscriber.
 */
package contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import band.BandSettingsCenter;

import com.caltenex.band.my.device.contact.model.BandQuickContartChangeEvent;
import com.caltenex.band.my.model.db.QuickContartConfig;
import com.caltenex.band.my.model.db.proxy.QuickContartConfigDaoProxy;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import connection.BandConnectionManager;
import device.DeviceChecker;
import device.DeviceConnector;
import preference.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class QuickContactConfigSyncTest {
    /**
     * Filled by onEvent, which EventBus calls for each posted change while this test is
     * registered.
     */
    private final List<BandQuickContartChangeEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(BandQuickContartChangeEvent event) {
        events.add(event);
    }

    /**
     * Unsubscribes and disconnects the shared connection singleton so the next test starts without
     * either.
     */
    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        BandConnectionManager.getInstance().disconnect();
    }

    @Test
    public void configReportedByTheConnectedBandIsStoredUnderItsNameAndPosted() {
        EventBus.getDefault().register(this);
        BandSettingsCenter.getInstance().setBandName("Band 7");
        PreferenceStore.getInstance().putString(DeviceChecker.KEY_BAND_ADDRESS, "C1:22:33:44:55:66");
        DeviceConnector.connect(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();

        QuickContartConfig config = new QuickContartConfigDaoProxy().getLast();
        assertEquals("Band 7", config.getName());
        assertTrue(config.isSupported());
        assertEquals(10, config.getCount());
        assertEquals(20, config.getMaxNameLength());
        assertEquals(1, events.size());
        assertTrue(events.get(0).isSupported());
    }
}
