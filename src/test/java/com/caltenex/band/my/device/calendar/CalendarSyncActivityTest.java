/*
 * Robolectric tests of the calendar sync screen. They cover sending upcoming phone calendar events
 * to a connected band and the reply when no band is connected. They also cover how a refused
 * READ_CALENDAR is answered by request code and rationale flag, and the back button. The nested
 * provider is registered under the calendar authority, so the activity's queries reach an
 * in-memory events table that the test fills.
 */
package com.caltenex.band.my.device.calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;

import com.caltenex.band.noise.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import connection.BandConnectionManager;
import device.DeviceChecker;
import device.DeviceConnector;
import preference.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class CalendarSyncActivityTest {
    /**
     * The permission array passed with each answer fed to the result callback.
     */
    private static final String[] CALENDAR = {Manifest.permission.READ_CALENDAR};

    /**
     * The phone's calendar: an events table in memory that answers queries as the provider does.
     */
    public static class CalendarProvider extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // create(null) opens a database that lives only in memory, so each provider starts
            // with no events.
            db = SQLiteDatabase.create(null);
            // Only title and start are stored; SQLite fails a query that names any other column.
            db.execSQL("CREATE TABLE events (title TEXT, dtstart INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The uri is ignored, so every calendar uri reads the one events table; grouping and
            // having are never used.
            return db.query("events", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The uri is not checked, and the given uri comes back in place of one for the new
            // row.
            db.insert("events", null, values);
            return uri;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes and updates change nothing and report 0 rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @After
    public void tearDown() {
        // getInstance returns one shared manager, so a band connected here is dropped before the
        // next test.
        BandConnectionManager.getInstance().disconnect();
    }

    private CalendarSyncActivity launch() {
        return Robolectric.buildActivity(CalendarSyncActivity.class).setup().get();
    }

    /**
     * ButterKnife takes one click a frame: idling lets the next click through.
     */
    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void addEvent(String title, long start) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.DTSTART, start);
        // Goes through the app's content resolver, so the row lands in whatever provider is
        // registered for the calendar authority.
        RuntimeEnvironment.getApplication().getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
    }

    @Test
    public void grantedSyncSendsTheComingEventsToTheBand() {
        // Registered before the events are added, or the inserts would never reach its table.
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        long now = System.currentTimeMillis();
        // One event an hour ago and two ahead; the expected count of 2 shows that only events
        // starting after now are sent.
        addEvent("Past", now - 3_600_000);
        addEvent("Run", now + 3_600_000);
        addEvent("Swim", now + 7_200_000);
        // Storing the address, connecting and idling leave the band connected before the screen
        // opens.
        PreferenceStore.getInstance().putString(DeviceChecker.KEY_BAND_ADDRESS, "C1:22:33:44:55:66");
        DeviceConnector.connect(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CALENDAR);

        CalendarSyncActivity activity = launch();
        click(activity.btnCalendarSync);
        // calendar_sync_sent is formatted with the number of events sent, here 2.
        assertEquals(activity.getString(R.string.calendar_sync_sent, 2), activity.tvContent.getText().toString());
    }

    @Test
    public void grantedSyncWithoutBandSaysSo() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CALENDAR);
        CalendarSyncActivity activity = launch();
        click(activity.btnCalendarSync);
        // Without a band the content shows band_not_connected in place of a count.
        assertEquals(activity.getString(R.string.band_not_connected), activity.tvContent.getText().toString());
    }

    @Test
    public void refusalTellsDeniedOrNeverAskAndOtherRequestCodesAreIgnored() {
        CalendarSyncActivity activity = launch();
        click(activity.btnCalendarSync);
        // -1 is PackageManager.PERMISSION_DENIED.
        int[] denied = {-1};
        // Code 12 is not the calendar request's code, so the denial is ignored and no toast
        // appears.
        activity.onRequestPermissionsResult(12, CALENDAR, denied);
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        // Under code 13 with no rationale flag, the denial is taken as never ask again.
        activity.onRequestPermissionsResult(13, CALENDAR, denied);
        assertEquals(activity.getString(R.string.calendar_permission_never_ask), ShadowToast.getTextOfLatestToast());

        // With the rationale flag set, the same denial gets the plain denied text.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(CALENDAR[0], true);
        activity.onRequestPermissionsResult(13, CALENDAR, denied);
        assertEquals(activity.getString(R.string.calendar_permission_denied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backCloses() {
        CalendarSyncActivity activity = launch();
        click(activity.ivTitleBack);
        assertEquals(true, activity.isFinishing());
    }
}
