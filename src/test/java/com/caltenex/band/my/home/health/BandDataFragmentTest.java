/*
 * Exercises the home page's list of health data cards, hosted in MainActivity or added by hand to
 * a plain AppCompatActivity. Cards are found by item type in the adapter's data and reached
 * through the RecyclerView's view holders, so the list is laid out before each lookup. Tests seed
 * the step and blood pressure tables and the band binding through the DAO proxies, PreferenceStore
 * and the connection classes. They then check card text, the pull-to-refresh state and the intents
 * that taps start. The connection singleton is disconnected after each test so it does not carry
 * into the next.
 */
package com.caltenex.band.my.home.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caltenex.band.my.MainActivity;
import com.caltenex.band.my.device.scan.BandScanActivity;
import com.caltenex.band.my.health.base.BandDataStatisticsActivity;
import com.caltenex.band.my.health.physiologicalcycle.PhysiologicalCalendarActivity;
import com.caltenex.band.my.health.physiologicalcycle.PhysiologicalGuideActivity;
import com.caltenex.band.my.health.water.WaterStatisticsActivity;
import com.caltenex.band.my.health.weight.WeightStatisticsActivity;
import com.caltenex.band.my.home.health.adapter.BandDataAdapter;
import com.caltenex.band.my.model.BandDataTypeModel;
import com.caltenex.band.my.model.db.BloodPressure;
import com.caltenex.band.my.model.db.Step;
import com.caltenex.band.my.model.db.proxy.BloodPressureDaoProxy;
import com.caltenex.band.my.model.db.proxy.StepDaoProxy;
import com.caltenex.band.noise.R;

import band.BandSettingsCenter;
import connection.BandConnectionManager;
import device.DeviceConnector;
import preference.PreferenceStore;
import utils.DateFormatter;

import java.util.Arrays;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class BandDataFragmentTest {
    /**
     * Set by open and used by card, text and tap, so open must run first in every test.
     */
    private ActivityController<? extends AppCompatActivity> home;

    @After
    public void tearDown() {
        BandConnectionManager.getInstance().disconnect();
    }

    private BandDataFragment open(Class<? extends AppCompatActivity> host) {
        // Notification permission is granted before the activity starts, so setup runs with it
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        home = Robolectric.buildActivity(host).setup();
        // MainActivity adds the page itself. Any other host gets a new instance committed
        // synchronously into its content view, so the page exists before the looper is idled.
        if (host != MainActivity.class) {
            home.get().getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, BandDataFragment.newInstance()).commitNow();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the first fragment in the host's manager, so the data page must be the first one
        // added.
        return (BandDataFragment) home.get().getSupportFragmentManager().getFragments().get(0);
    }

    /** The card of the type, or null when the page lists none. */
    private View card(int type) {
        RecyclerView list = home.get().findViewById(R.id.rcv_band_data);
        // Measuring and laying out the list at 400 by 2000 makes it bind its rows; a position that
        // was never laid out has no view holder to find. position counts every adapter item in
        // order, so it matches the adapter index of the first card of the type.
        list.measure(0, 0);
        list.layout(0, 0, 400, 2000);
        int position = 0;
        for (BandDataTypeModel item : ((BandDataAdapter) list.getAdapter()).getData()) {
            if (item.getItemType() == type) {
                return list.findViewHolderForAdapterPosition(position).itemView;
            }
            position++;
        }
        return null;
    }

    private String text(int type, int viewId) {
        return ((TextView) card(type).findViewById(viewId)).getText().toString();
    }

    private Intent tap(int type) {
        card(type).performClick();
        // getNextStartedActivity returns and removes the next unread started intent, or null when
        // the tap started nothing, which several tests assert.
        return shadowOf(home.get()).getNextStartedActivity();
    }

    private void storeSteps(int steps) {
        Step step = new Step();
        step.setDate(new Date());
        step.setSteps(steps);
        new StepDaoProxy().insert(step);
    }

    @Test
    public void todayShowsTheDateAndTodaysStoredValuesOrBlanks() {
        storeSteps(6500);
        BloodPressure yesterday = new BloodPressure();
        // Yesterday's blood pressure is stored so the type 4 card can show that records from other
        // days are ignored and it stays at "--".
        yesterday.setDate(DateFormatter.offsetDays(new Date(), -1));
        new BloodPressureDaoProxy().insert(yesterday);

        open(MainActivity.class);
        assertEquals(DateFormatter.format(new Date(), "yyyy/MM/dd"),
                ((TextView) home.get().findViewById(R.id.tv_today_date)).getText().toString());
        // Type 2 shows today's 6500 steps with its unit. Type 34 has nothing stored and keeps its
        // title with a "--" value.
        assertEquals("6500 steps", text(2, R.id.tv_data_value) + " " + text(2, R.id.tv_data_unit));
        assertEquals("--", text(4, R.id.tv_data_value));
        assertEquals("Weight --", text(34, R.id.tv_data_title) + " " + text(34, R.id.tv_data_value));
    }

    @Test
    public void refreshWithTheBandConnectedShowsNewRecordsAndHidesTheSpinner() {
        // A stored band address plus DeviceConnector.connect give the page a bound band, and
        // pull-to-refresh is then enabled.
        PreferenceStore.getInstance().putString("band_address", "C4:7C:8D:6A:21:07");
        DeviceConnector.connect(RuntimeEnvironment.getApplication());
        BandDataFragment page = open(MainActivity.class);
        // The steps are stored after the page opened, so seeing 120 shows that onRefresh reloads
        // them. It also clears the spinner set just before.
        storeSteps(120);
        SwipeRefreshLayout refresh = home.get().findViewById(R.id.refresh_layout);
        assertTrue(refresh.isEnabled());
        refresh.setRefreshing(true);
        page.onRefresh();
        assertFalse(refresh.isRefreshing());
        assertEquals("120", text(2, R.id.tv_data_value));
    }

    @Test
    public void addBandCardBindsAndConnectsTheBandTapped() {
        open(MainActivity.class);
        SwipeRefreshLayout refresh = home.get().findViewById(R.id.refresh_layout);
        // Type 1 is the add-band card, which holds the add button while no band is bound.
        assertFalse(refresh.isEnabled()); // no band bound
        card(1).findViewById(R.id.btn_add_band).performClick();
        Intent scanIntent = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(BandScanActivity.class.getName(), scanIntent.getComponent().getClassName());

        // The home activity is paused while the scan screen runs in front and is resumed only
        // after the scan result is delivered.
        home.pause();
        BandScanActivity scan = Robolectric.buildActivity(BandScanActivity.class, scanIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) scan.findViewById(R.id.rcv_band_scan)).getChildAt(1).performClick();
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals("C4:7C:8D:6A:21:08", PreferenceStore.getInstance().getString("band_address", null));
        assertEquals("Band 8", BandSettingsCenter.getInstance().getBandName());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BandConnectionManager.getInstance().isConnected());

        // Delivering RESULT_OK to home and resuming it removes the add-band card and enables
        // refresh.
        shadowOf(home.get()).receiveResult(scanIntent, Activity.RESULT_OK, null);
        home.resume();
        assertNull(card(1));
        assertTrue(refresh.isEnabled());
    }

    @Test
    public void cardsOpenTheirScreens() {
        open(MainActivity.class);
        assertEquals(WeightStatisticsActivity.class.getName(), tap(34).getComponent().getClassName());
        assertEquals(WaterStatisticsActivity.class.getName(), tap(36).getComponent().getClassName());
        // Type 35 opens the guide first. Pressing done in the guide makes the next tap open the
        // calendar instead, so the guide's completion carries across activities.
        Intent guide = tap(35);
        assertEquals(PhysiologicalGuideActivity.class.getName(), guide.getComponent().getClassName());
        Robolectric.buildActivity(PhysiologicalGuideActivity.class, guide).setup().get()
                .findViewById(R.id.btn_done).performClick();
        assertEquals(PhysiologicalCalendarActivity.class.getName(), tap(35).getComponent().getClassName());
        Intent steps = tap(2);
        assertEquals(BandDataStatisticsActivity.class.getName(), steps.getComponent().getClassName());
        // Data cards open the statistics screen with their own type under "measure_data_type".
        assertEquals(2, steps.getIntExtra("measure_data_type", -1));
    }

    @Test
    public void unknownTypesAreDroppedAndHeaderCardsDoNothing() {
        // showBandData keeps only the types it knows: of 0, 7 and 2 the list keeps two. Tapping
        // the type 0 header then starts nothing.
        open(MainActivity.class).showBandData(Arrays.asList(
                new BandDataTypeModel(0), new BandDataTypeModel(7), new BandDataTypeModel(2)));
        assertEquals(2, ((RecyclerView) home.get().findViewById(R.id.rcv_band_data)).getAdapter().getItemCount());
        assertNull(tap(0));
    }

    @Test
    public void dataCardsOpenNothingOutsideASlideHost() {
        // In a plain AppCompatActivity host, tapping the step card starts no activity, while in
        // MainActivity the same card opens statistics.
        open(AppCompatActivity.class);
        assertNull(tap(2));
    }
}
