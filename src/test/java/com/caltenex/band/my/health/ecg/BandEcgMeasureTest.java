/*
 * Runs the ECG flow end to end under Robolectric: starting a measurement with or without a band,
 * streaming samples from the connected device, storing the finished record and opening its result
 * screen. It also covers the screens that read a stored record back. BandConnectionManager is a
 * shared singleton, so each test connects through it as needed and tearDown disconnects it. The
 * result and statistics tests fill the ECG table through storeEcg before opening their screens.
 * Most clicks are followed by idling the main looper so that work the screens posted has run
 * before anything is asserted.
 */
package com.caltenex.band.my.health.ecg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.caltenex.band.my.health.base.BandDataStatisticsActivity;
import com.caltenex.band.my.health.ecg.view.EcgView;
import com.caltenex.band.my.model.db.Ecg;
import com.caltenex.band.my.model.db.proxy.EcgDaoProxy;
import com.caltenex.band.noise.R;

import connection.BandConnectionManager;

import utils.DateFormatter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class BandEcgMeasureTest {

    @After
    public void tearDown() {
        // The connection singleton outlives a single test; disconnecting here keeps a band
        // connected in one test from changing the start page of the next.
        BandConnectionManager.getInstance().disconnect();
    }

    /**
     * Connecting has to come before the click: withNoBandStartSaysSo shows that the same click
     * without a connection keeps the start page. After the click the main looper is idled so the
     * page change has run before the caller inspects it.
     */
    private BandEcgMesaureActivity startMeasuring(boolean connected) {
        if (connected) {
            BandConnectionManager.getInstance().connect(RuntimeEnvironment.getApplication(), "AA:BB:CC:DD:EE:FF");
        }
        BandEcgMesaureActivity activity = Robolectric.buildActivity(BandEcgMesaureActivity.class).setup().get();
        activity.findViewById(R.id.btn_ecg_start_measure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The page currently in the measure container, used to tell the start page from the measuring
     * page.
     */
    private Fragment shownPage(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.ecg_measure_content);
    }

    /**
     * Inserts one record with four samples and an average of 68 and returns the id the DAO
     * assigns, which the result screen is then opened with.
     */
    private long storeEcg() {
        Ecg ecg = new Ecg();
        ecg.setDate(new Date(1700000000000L));
        ecg.setSamples(new int[]{10, 80, -20, 15});
        ecg.setAverageHeartRate(68);
        return new EcgDaoProxy().insert(ecg);
    }

    @Test
    public void startWithTheBandConnectedGoesToMeasuring() {
        BandEcgMesaureActivity activity = startMeasuring(true);
        assertEquals("ECG", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(shownPage(activity) instanceof BandEcgMeasureFragment);
    }

    @Test
    public void streamedSamplesAreDrawnAndTheEndStoresTheRecordAndOpensTheResult() {
        BandEcgMesaureActivity activity = startMeasuring(true);
        // After three seconds of idle time the progress bar reads 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(3, ((ProgressBar) activity.findViewById(R.id.ecg_measure_progressbar)).getProgress());
        // Samples from successive reports are appended in order, so 3 then 2 samples give the
        // five-sample waveform. The heart-rate text shows only the latest rate, 80.
        BandConnectionManager.getInstance().getDevice().reportEcg(new int[]{1, 2, 3}, 70);
        BandConnectionManager.getInstance().getDevice().reportEcg(new int[]{4, 5}, 80);
        assertEquals("80 bpm", ((TextView) activity.findViewById(R.id.tv_heart_rate)).getText().toString());
        assertArrayEquals(new int[]{1, 2, 3, 4, 5},
                ((EcgView) activity.findViewById(R.id.ecg_measure_view)).getSamples());

        // Ending the measure stores one record with all five samples and an average heart rate of
        // 75, the mean of the two reported rates: (70 + 80) / 2. The result screen gets the new
        // row's id under "ecg_id", and the measure activity finishes.
        BandConnectionManager.getInstance().getDevice().endEcgMeasure();
        Ecg stored = new EcgDaoProxy().getLastTimeEcg();
        assertArrayEquals(new int[]{1, 2, 3, 4, 5}, stored.getSamples());
        assertEquals(75, stored.getAverageHeartRate());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BandEcgMeasureResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(stored.getId(), next.getLongExtra("ecg_id", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theResultShowsTheWaveformAndHeartRateAndSharesIt() {
        long id = storeEcg();
        // The result screen is opened by id through its own intent factory, with the id storeEcg
        // returned.
        BandEcgMeasureResultActivity activity = Robolectric.buildActivity(BandEcgMeasureResultActivity.class,
                BandEcgMeasureResultActivity.getStartIntent(RuntimeEnvironment.getApplication(), id)).setup().get();
        assertArrayEquals(new int[]{10, 80, -20, 15}, ((EcgView) activity.findViewById(R.id.ecgview)).getSamples());
        assertArrayEquals(new int[]{10, 80, -20, 15}, ((EcgView) activity.findViewById(R.id.thumbnail_ecgview)).getSamples());
        assertEquals("68 bpm", ((TextView) activity.findViewById(R.id.tv_ecg_average_heart_rate)).getText().toString());

        // The title-bar button shares the result. The started intent is a chooser wrapping an
        // ACTION_SEND whose text carries the average rate.
        activity.findViewById(R.id.btn_title_history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("68 bpm"));
    }

    @Test
    public void theMeasurementScreenShowsTheNewestStoredEcg() {
        storeEcg();
        // Statistics type 6 hosts the ECG statistics fragment, which shows the newest stored
        // record. The expected date text is built with the same formatter and pattern rather than
        // written out.
        FragmentActivity screen = Robolectric.buildActivity(BandDataStatisticsActivity.class,
                BandDataStatisticsActivity.createIntent(RuntimeEnvironment.getApplication(), 6)).setup().get();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.band_data_content) instanceof BandEcgStatisticsFragment);
        assertArrayEquals(new int[]{10, 80, -20, 15}, ((EcgView) screen.findViewById(R.id.ecg_statistics_view)).getSamples());
        assertEquals("68 bpm", ((TextView) screen.findViewById(R.id.tv_ecg_average_heart_rate)).getText().toString());
        assertEquals(DateFormatter.format(new Date(1700000000000L), "yyyy-MM-dd HH:mm"),
                ((TextView) screen.findViewById(R.id.tv_ecg_date)).getText().toString());
    }

    @Test
    public void withNoBandStartSaysSo() {
        BandEcgMesaureActivity activity = startMeasuring(false);
        // Without a connection the start click shows a toast and keeps the start page.
        assertEquals("Connect your band to measure an ECG.", ShadowToast.getTextOfLatestToast());
        assertTrue(shownPage(activity) instanceof BandEcgStartMeasureFragment);
    }

    @Test
    public void aDisconnectWhileMeasuringStopsItWithoutARecord() {
        BandEcgMesaureActivity activity = startMeasuring(true);
        // Some samples have already arrived when the band drops, yet no record is stored. The
        // disconnect shows its toast, returns to the start page and leaves the ECG table empty.
        BandConnectionManager.getInstance().getDevice().reportEcg(new int[]{1, 2, 3}, 70);
        BandConnectionManager.getInstance().disconnect();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The band disconnected, so the measurement stopped.", ShadowToast.getTextOfLatestToast());
        assertTrue(shownPage(activity) instanceof BandEcgStartMeasureFragment);
        assertNull(new EcgDaoProxy().getLastTimeEcg());
    }
}
