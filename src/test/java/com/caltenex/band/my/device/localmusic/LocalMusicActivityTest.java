/*
 * Tests the local-music screen under Robolectric against PhoneMedia, an in-memory SQLite provider
 * registered under the "media" authority, so that the audio rows a test inserts through the
 * content resolver are the rows the activity queries. setUp makes RxJava's io scheduler run
 * inline, registers the provider, grants READ_MEDIA_AUDIO and connects the band, and tearDown
 * undoes each of these. page() builds the activity only on its first call, so a test must insert
 * its songs before it first calls page(). texts() and tap() lay a RecyclerView out by hand so that
 * its rows exist as child views, and then read or click them.
 */
package com.caltenex.band.my.device.localmusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore.Audio.Media;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltenex.band.noise.R;
import com.google.android.material.tabs.TabLayout;

import connection.BandConnectionManager;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocalMusicActivityTest {
    private LocalMusicActivity activity;
    private PhoneMedia media;

    /** The phone's media store: its audio rows in a table. */
    public static class PhoneMedia extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database, so each test starts with no songs and loses
            // them on shutdown.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE audio (title, artist, album, _size INTEGER, _display_name, is_music INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // The Uri is ignored, so every query reads the audio table whatever content Uri the
            // activity asks for.
            return db.query("audio", columns, selection, args, null, null, order);
        }

        /**
         * Returns the Uri it was given rather than a Uri for the new row.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { db.insert("audio", null, values); return uri; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        @Override public void shutdown() { db.close(); }
    }

    @Before
    public void setUp() {
        // Work scheduled on Schedulers.io() runs on the calling thread, so the activity's media
        // queries are done before idle() returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // "media" is the authority of Media.EXTERNAL_CONTENT_URI, so both song() and the activity
        // reach this provider.
        media = Robolectric.setupContentProvider(PhoneMedia.class, "media");
        shadowOf(getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        BandConnectionManager.getInstance().connect(getApplication(), "AA:BB:CC:DD:EE:01");
        // Runs the callbacks that connect() posted to the main looper before any activity is
        // built.
        idle();
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so that other test classes do not inherit the
        // trampoline.
        RxJavaPlugins.reset();
        media.shutdown();
        BandConnectionManager.getInstance().disconnect();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each row has is_music set to 1. The size is compared directly with the band's music space in
     * songsFillTheBandsSpaceExactlyAndNoMore.
     */
    private static void song(String title, String artist, String album, int size) {
        ContentValues values = new ContentValues();
        values.put(Media.TITLE, title);
        values.put(Media.ARTIST, artist);
        values.put(Media.ALBUM, album);
        values.put(Media.SIZE, size);
        values.put(Media.DISPLAY_NAME, title + ".mp3");
        values.put(Media.IS_MUSIC, 1);
        getApplication().getContentResolver().insert(Media.EXTERNAL_CONTENT_URI, values);
    }

    private static void threeSongs() {
        song("Alpha", "Ann", "First", 1000);
        song("Beta", "Bob", "Second", 2000);
        song("Gamma", "Ann", "Second", 3000);
    }

    /**
     * Assumes the fragment manager holds the page fragments in tab order, since the same index
     * picks both the tab and the fragment.
     */
    private View page(int index) {
        if (activity == null) {
            activity = Robolectric.buildActivity(LocalMusicActivity.class).setup().get();
        }
        ((TabLayout) activity.findViewById(R.id.tl_tab)).getTabAt(index).select();
        idle();
        return activity.getSupportFragmentManager().getFragments().get(index).getView();
    }

    private static List<String> texts(View parent, int listId, int textId) {
        RecyclerView list = parent.findViewById(listId);
        // A 1000-pixel-high layout creates child views only for the rows that fit, so rows beyond
        // it would be missing from the result.
        list.measure(0, 0);
        list.layout(0, 0, 400, 1000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    private static CheckBox tap(View parent, int listId, int row) {
        RecyclerView list = parent.findViewById(listId);
        // The first layout makes sure the row exists before it is clicked.
        texts(parent, listId, R.id.tv_title);
        list.getChildAt(row).performClick();
        idle();
        texts(parent, listId, R.id.tv_title); // lays the rows out again
        // The check box is read after the second layout, so it shows the state bound after the
        // click.
        return list.getChildAt(row).findViewById(R.id.cb_select);
    }

    private static void search(View page, String keyword) {
        EditText search = page.findViewById(R.id.et_search);
        search.setText(keyword);
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idle();
    }

    @Test
    public void listsThePhonesSongsInThreePagesAndSavesTheTickedOnes() {
        threeSongs();
        View songs = page(0);
        assertEquals(List.of("Alpha", "Beta", "Gamma"), texts(songs, R.id.rv_songs, R.id.tv_title));
        // Page 1 groups by artist: Ann has Alpha and Gamma, giving count "2", and Bob has Beta,
        // giving "1".
        assertEquals(List.of("Ann", "Bob"), texts(page(1), R.id.rv_tags, R.id.tv_title));
        assertEquals(List.of("2", "1"), texts(page(1), R.id.rv_tags, R.id.tv_count));

        // Selecting tab 1 moved away from the songs page, so page 0 is fetched again before
        // tapping.
        songs = page(0);
        assertTrue(tap(songs, R.id.rv_songs, 1).isChecked());
        activity.findViewById(R.id.btn_save).performClick();
        idle();
        // The saved list is looked up from the decor view because it is not inside the songs page.
        assertEquals(List.of("Beta"), texts(activity.getWindow().getDecorView(), R.id.rv_saved_songs, R.id.tv_title));
        assertFalse(tap(songs, R.id.rv_songs, 1).isEnabled());
    }

    @Test
    public void songsFillTheBandsSpaceExactlyAndNoMore() {
        // Alpha (space − 100) plus Beta (100) fills the space exactly, so both can be ticked with
        // no toast. Gamma's extra 1 would go over the space, so Gamma stays unticked and the
        // out-of-memory tip is shown.
        int space = BandConnectionManager.getInstance().getDevice().getMusicSpace();
        song("Alpha", "Ann", "First", space - 100);
        song("Beta", "Bob", "Second", 100);
        song("Gamma", "Ann", "Second", 1);
        View songs = page(0);
        assertTrue(tap(songs, R.id.rv_songs, 0).isChecked());
        assertTrue(tap(songs, R.id.rv_songs, 1).isChecked());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(tap(songs, R.id.rv_songs, 2).isChecked());
        assertEquals(activity.getString(R.string.device_local_music_out_memory_tips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchNarrowsClearingRestoresAndATagOpensItsSongs() {
        threeSongs();
        View songs = page(0);
        // Lower-case "gam" still matches "Gamma".
        search(songs, "gam");
        assertEquals(List.of("Gamma"), texts(songs, R.id.rv_songs, R.id.tv_title));
        // The clear icon restores the full list without another editor action.
        songs.findViewById(R.id.iv_clear).performClick();
        assertEquals(List.of("Alpha", "Beta", "Gamma"), texts(songs, R.id.rv_songs, R.id.tv_title));

        View artists = page(1);
        // Tapping Ann's row opens a nested container, titled with the page name and the tag, that
        // lists only her songs.
        tap(artists, R.id.rv_tags, 0);
        View container = artists.findViewById(R.id.fragmentContainer);
        assertEquals(List.of("Alpha", "Gamma"), texts(container, R.id.rv_songs, R.id.tv_title));
        assertEquals("Artists>Ann", ((TextView) container.findViewById(R.id.tv_title)).getText().toString());
        // Back closes the nested container and shows the tag list again instead of leaving the
        // screen.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(View.VISIBLE, artists.findViewById(R.id.rv_tags).getVisibility());
    }

    @Test
    public void searchWithNoMatchShowsTheEmptyState() {
        threeSongs();
        View artists = page(1);
        search(artists, "zzz");
        assertEquals(View.VISIBLE, artists.findViewById(R.id.include_empty).getVisibility());
        // With no match the list is made INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, artists.findViewById(R.id.rv_tags).getVisibility());
    }

    @Test
    public void aPhoneWithNoSongsShowsTheEmptyStateOnEveryPage() {
        // No songs are inserted, so each of the three pages has nothing to list.
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, page(i).findViewById(R.id.include_empty).getVisibility());
        }
    }
}
