/*
 * Tests the world-clock list, the add-clock city picker and the network city search. Clocks are
 * inserted through WorldClockDaoProxy before an activity opens. rows() lays out a RecyclerView and
 * flattens the chosen text views of each row into one list, row by row. Each test sets the default
 * time zone to fix the phone's offset against each city's, and tearDown restores it along with the
 * RxJava and RxAndroid scheduler hooks that the search tests replace. The search tests query a
 * local HttpServer from CitySearchServer, whose port is written into the api_base_url preference.
 */
package com.caltenex.band.my.device.worldclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltenex.band.my.model.db.WorldClock;
import com.caltenex.band.my.model.db.proxy.WorldClockDaoProxy;
import com.caltenex.band.noise.R;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import city.CitySearchActivity;
import citysearch.CitySearchServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import preference.PreferenceStore;
import utils.DateFormatter;

@RunWith(RobolectricTestRunner.class)
public class WorldClockAndCitySearchTest {
    /**
     * Captured when the test instance is built, before any test changes the default.
     */
    private final TimeZone phoneZone = TimeZone.getDefault();

    @After
    public void tearDown() {
        TimeZone.setDefault(phoneZone);
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * jetLag is in seconds: 86400 is shown as "Tomorrow +24h" and -86400 as "Yesterday -24h" in
     * the tests below.
     */
    private static void clock(String cityKey, String timeZone, int jetLag) {
        WorldClock clock = new WorldClock();
        clock.setDate(new Date());
        clock.setCityKey(cityKey);
        clock.setTimeZone(timeZone);
        clock.setJetLag(jetLag);
        new WorldClockDaoProxy().insert(clock);
    }

    /**
     * Each row adds one entry per id, so with three ids over two rows, index 2 holds the first
     * row's third field.
     */
    private static List<String> rows(Activity activity, int listId, int... textIds) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(0, 0);
        // The 4000-pixel height lays out every row these tests create.
        list.layout(0, 0, 400, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            for (int id : textIds) {
                texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
            }
        }
        return texts;
    }

    /**
     * setText starts the adapter's filter on Android's "Filter" looper thread. That looper is
     * idled to finish filtering, then the main looper is idled to publish the results.
     */
    private static void type(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(text);
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper.getThread().getName().equals("Filter")) {
                shadowOf(looper).idle();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheClocksWithTheirTimesAndDayLabels() {
        // Honolulu and Tahiti are both UTC−10, giving "Today +0h". Kiritimati is UTC+14, exactly a
        // day ahead, giving "Tomorrow +24h". So both rows show the phone's own HH:mm.
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Honolulu"));
        clock("papeete", "Pacific/Tahiti", 0);
        clock("kiritimati", "Pacific/Kiritimati", 86400);
        // The time is taken before and after the activity opens because the minute may change in
        // between.
        String before = DateFormatter.format(new Date(), "HH:mm");
        Activity activity = Robolectric.buildActivity(WorldClockActivity.class).setup().get();
        String after = DateFormatter.format(new Date(), "HH:mm");
        List<String> rows = rows(activity, R.id.rv_world_clock, R.id.tv_city, R.id.tv_time_zone, R.id.tv_time);
        String time = rows.get(2);
        assertTrue(time.equals(before) || time.equals(after));
        assertEquals(List.of("Kiritimati", "Tomorrow +24h", time, "Papeete", "Today +0h", time), rows);
    }

    @Test
    public void typingFiltersTheCitiesAndATappedCityIsAdded() {
        // Kolkata is UTC+5:30 and Karachi UTC+5, so the Karachi clock is labelled "-0:30".
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        ActivityController<WorldClockActivity> list = Robolectric.buildActivity(WorldClockActivity.class).setup();
        list.get().findViewById(R.id.btn_add).performClick();
        // Builds the picker from the intent that the add button started.
        Activity add = Robolectric.buildActivity(AddWorldClockActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();
        // No city matches, so the empty text is shown.
        type(add, "Atlantis");
        assertTrue(add.findViewById(R.id.tv_empty).isShown());
        type(add, "kar");
        assertEquals(List.of("Karachi"), rows(add, R.id.rv_city, R.id.tv_name));

        ((RecyclerView) add.findViewById(R.id.rv_city)).getChildAt(0).performClick();
        assertTrue(add.isFinishing());
        // The list is paused and resumed, as on returning from the picker, after which the new
        // clock is the first row.
        List<String> rows = rows(list.pause().resume().get(), R.id.rv_world_clock, R.id.tv_city, R.id.tv_time_zone);
        assertEquals("Karachi", rows.get(0));
        assertTrue(rows.get(1).endsWith(" -0:30"));
    }

    @Test
    public void citySearchListsTheCitiesTheServerFinds() throws Exception {
        // Both schedulers run inline, so the request and its result finish inside onEditorAction.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // Port 0 lets the server take a free port, which is read back for the base URL.
        HttpServer server = CitySearchServer.start(0);
        PreferenceStore.getInstance().putString("api_base_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        Activity activity = Robolectric.buildActivity(CitySearchActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.et_search);
        ListView cities = activity.findViewById(R.id.lv_city);
        search.setText("lon");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(5, cities.getCount());
        assertEquals("London, GB", cities.getItemAtPosition(0));
        search.setText("Atlantis");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A search with no match empties the list.
        assertEquals(0, cities.getCount());
        server.stop(0);
    }

    @Test
    public void aFailedSearchIsToldAndAScreenLeftDuringASearchGetsNoResult() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        // Collects errors that reach RxJava's global handler; the final assertion requires none.
        RxJavaPlugins.setErrorHandler(crashes::add);
        // The TestScheduler holds io work until triggerActions(), so the activity can be destroyed
        // while its request is still pending.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        HttpServer server = CitySearchServer.start(0);
        PreferenceStore.getInstance().putString("api_base_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        ActivityController<CitySearchActivity> controller = Robolectric.buildActivity(CitySearchActivity.class).setup();
        EditText search = controller.get().findViewById(R.id.et_search);
        search.setText("lon");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        controller.pause().stop().destroy();
        // The pending request runs only after the destroy, and the absent toast shows its result
        // was dropped.
        io.triggerActions();
        assertNull(ShadowToast.getLatestToast());

        // With the server stopped, the next request fails.
        server.stop(0);
        search = Robolectric.buildActivity(CitySearchActivity.class).setup().get().findViewById(R.id.et_search);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        io.triggerActions();
        assertEquals("City search failed", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), crashes);
    }

    @Test
    public void yesterdayAndTwelveHourTime() {
        // Kiritimati is UTC+14 and Honolulu UTC−10, so Honolulu is a day behind.
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"));
        // A value of 1 selects 12-hour time, so the time has an AM or PM suffix and no leading
        // zero on the hour.
        PreferenceStore.getInstance().putInt("band_time_system", 1);
        clock("honolulu", "Pacific/Honolulu", -86400);
        Activity activity = Robolectric.buildActivity(WorldClockActivity.class).setup().get();
        List<String> rows = rows(activity, R.id.rv_world_clock, R.id.tv_time_zone, R.id.tv_time);
        assertEquals("Yesterday -24h", rows.get(0));
        assertTrue(rows.get(1).matches("1?[0-9]:[0-5][0-9] [AP]M"));
    }
}
