package com.caltenex.band.my.device.worldclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltenex.band.my.model.db.WorldClock;
import com.caltenex.band.my.model.db.proxy.WorldClockDaoProxy;
import com.caltenex.band.noise.R;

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

import preference.PreferenceStore;
import utils.DateFormatter;

@RunWith(RobolectricTestRunner.class)
public class WorldClockActivityTest {
    private final TimeZone phoneZone = TimeZone.getDefault();

    @After
    public void tearDown() {
        TimeZone.setDefault(phoneZone);
    }

    private static void clock(String cityKey, String timeZone, int jetLag) {
        WorldClock clock = new WorldClock();
        clock.setDate(new Date());
        clock.setCityKey(cityKey);
        clock.setTimeZone(timeZone);
        clock.setJetLag(jetLag);
        new WorldClockDaoProxy().insert(clock);
    }

    /** The texts of the rows, laid out, each row's views in the order of the ids. */
    private static List<CharSequence> rows(Activity activity, int listId, int... textIds) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 400, 4000);
        List<CharSequence> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            for (int id : textIds) {
                texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText());
            }
        }
        return texts;
    }

    private static void type(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(text);
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper.getThread().getName().equals("Filter") && looper.getThread().isAlive()) {
                shadowOf(looper).idle();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheClocksWithTheirTimesAndDayLabels() {
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Honolulu"));
        clock("papeete", "Pacific/Tahiti", 0);
        clock("kiritimati", "Pacific/Kiritimati", 86400);
        String before = DateFormatter.format(new Date(), "HH:mm");
        Activity activity = Robolectric.buildActivity(WorldClockActivity.class).setup().get();
        String after = DateFormatter.format(new Date(), "HH:mm");
        List<CharSequence> rows = rows(activity, R.id.rv_world_clock, R.id.tv_city, R.id.tv_time_zone, R.id.tv_time);
        assertEquals("[Kiritimati, Tomorrow +24h, Papeete, Today +0h]",
                List.of(rows.get(0), rows.get(1), rows.get(3), rows.get(4)).toString());
        // Both a whole day and no time ahead: the phone's wall time
        for (CharSequence time : List.of(rows.get(2), rows.get(5))) {
            assertTrue(time.toString().equals(before) || time.toString().equals(after));
        }
    }

    @Test
    public void typingFiltersTheCitiesAndATappedCityIsAdded() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        ActivityController<WorldClockActivity> list = Robolectric.buildActivity(WorldClockActivity.class).setup();
        list.get().findViewById(R.id.btn_add).performClick();
        Activity add = Robolectric.buildActivity(AddWorldClockActivity.class,
                shadowOf(list.get()).getNextStartedActivity()).setup().get();

        type(add, "Atlantis");
        assertEquals(View.VISIBLE, add.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(List.of(), rows(add, R.id.rv_city, R.id.tv_name));
        type(add, "Calc");
        assertEquals(View.GONE, add.findViewById(R.id.tv_empty).getVisibility());
        assertEquals("[Kolkata (Calcutta)]", rows(add, R.id.rv_city, R.id.tv_name).toString());
        type(add, "kar");
        assertEquals("[Karachi]", rows(add, R.id.rv_city, R.id.tv_name).toString());

        ((RecyclerView) add.findViewById(R.id.rv_city)).getChildAt(0).performClick();
        assertTrue(add.isFinishing());
        list.pause().resume();
        List<CharSequence> rows = rows(list.get(), R.id.rv_world_clock, R.id.tv_city, R.id.tv_time_zone);
        assertEquals("Karachi", rows.get(0).toString());
        assertTrue(rows.get(1).toString().endsWith(" -0:30"));
    }

    @Test
    public void negativeHalfHourOffsetsAndTwelveHourTime() {
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Kiritimati"));
        PreferenceStore.getInstance().putInt("band_time_system", 1);
        clock("honolulu", "Pacific/Honolulu", -86400);
        clock("kolkata", "Asia/Kolkata", -30600);
        Activity activity = Robolectric.buildActivity(WorldClockActivity.class).setup().get();
        List<CharSequence> rows = rows(activity, R.id.rv_world_clock, R.id.tv_city, R.id.tv_time_zone, R.id.tv_time);
        assertEquals("Kolkata", rows.get(0).toString());
        assertTrue(rows.get(1).toString().endsWith(" -8:30"));
        assertEquals("Yesterday -24h", rows.get(4).toString());
        for (CharSequence time : List.of(rows.get(2), rows.get(5))) {
            assertTrue(time.toString(), time.toString().matches("1?[0-9]:[0-5][0-9] [AP]M"));
            Spanned spanned = (Spanned) time;
            RelativeSizeSpan span = spanned.getSpans(0, time.length(), RelativeSizeSpan.class)[0];
            assertEquals(time.length() - 2, spanned.getSpanStart(span));
        }
    }
}
