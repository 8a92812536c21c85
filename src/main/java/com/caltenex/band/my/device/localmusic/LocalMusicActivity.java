/*
 * Reads the phone's music from the media store into one shared songs list, shows it on three pages
 * (songs, artists, albums) and saves the ticked songs to the connected band. If the read
 * permission is held, songs are read in onCreate; otherwise they are read after the grant, which
 * then pushes them to every page. A page also gets the list when its view is created. As the
 * ChangeListener, this activity hands the current ticked songs to every page on each change. After
 * saving, the band's saved list is read back to mark, untick and list the songs it holds.
 */
package com.caltenex.band.my.device.localmusic;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caltenex.ble.conn.BandDevice;
import com.caltenex.band.my.device.localmusic.adapter.LocalMusicSavedSongsAdapter;
import com.caltenex.band.my.device.localmusic.fragment.BaseSelectMusicFragment;
import com.caltenex.band.my.device.localmusic.fragment.SelectSongsFragment;
import com.caltenex.band.my.device.localmusic.fragment.SelectTagsFragment;
import com.caltenex.band.my.device.localmusic.model.SongBean;
import com.caltenex.band.noise.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import bandmusic.ChangeListener;
import connection.BandConnectionManager;
import permission.PermissionChecks;

/**
 * The phone's songs by title, artist and album. The ticked ones are saved to the band, whose saved
 * songs are listed below the pages.
 */
public class LocalMusicActivity extends AppCompatActivity implements ChangeListener {
    /**
     * The column order fixes the indexes read in readSongs: title 0, artist 1, album 2, size 3 and
     * display name 4.
     */
    private static final String[] PROJECTION = {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.DISPLAY_NAME};
    /**
     * From TIRAMISU on, audio is read with READ_MEDIA_AUDIO; earlier versions need
     * READ_EXTERNAL_STORAGE.
     */
    private static final String[] PERMISSIONS = {Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Shared by every page and by saving. Each entry carries its tick and saved-to-band flags, so
     * all pages see one state.
     */
    private final List<SongBean> songs = new ArrayList<>();
    private final List<BaseSelectMusicFragment<?>> pages = new ArrayList<>();
    private final LocalMusicSavedSongsAdapter savedSongsAdapter = new LocalMusicSavedSongsAdapter();

    public static Intent getStartIntent(Context context) {
        return new Intent(context, LocalMusicActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_music);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.local_music_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        if (PermissionChecks.hasSelfPermissions(this, PERMISSIONS)) {
            readSongs();
        } else {
            // The result handler does not check request code 0; it acts whenever verifyGrants
            // passes.
            ActivityCompat.requestPermissions(this, PERMISSIONS, 0);
        }
        RecyclerView rvSavedSongs = findViewById(R.id.rv_saved_songs);
        rvSavedSongs.setLayoutManager(new LinearLayoutManager(this));
        rvSavedSongs.setAdapter(savedSongsAdapter);
        // Runs before the pages exist. Without the permission, songs is still empty here, so only
        // the band's saved list is filled.
        markSavedSongs();
        findViewById(R.id.btn_save).setOnClickListener(v -> saveSongs());
        initPages();
    }

    private void initPages() {
        pages.add(new SelectSongsFragment(this));
        // 1 and 2 line up with the artists and albums titles below, the sortType values
        // LocalMusicModel groups by.
        pages.add(new SelectTagsFragment(this, 1));
        pages.add(new SelectTagsFragment(this, 2));
        String[] titles = {getString(R.string.local_music_songs),
                getString(R.string.device_local_music_artists_title_android),
                getString(R.string.device_local_music_albums_title_android)};
        // A page is given the songs once its views are made.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v,
                                              @Nullable Bundle savedInstanceState) {
                // The cast relies on this manager holding only these pages. The false means nested
                // fragments are not reported.
                showSongs((BaseSelectMusicFragment<?>) f);
            }
        }, false);
        ViewPager vpContent = findViewById(R.id.vp_content);
        // A limit equal to the page count, 3, keeps every page's view alive once made, instead of
        // letting it be destroyed when swiped away.
        vpContent.setOffscreenPageLimit(pages.size());
        // The pages redraw on setUserVisibleHint, which this adapter calls.
        vpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        ((TabLayout) findViewById(R.id.tl_tab)).setupWithViewPager(vpContent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only on a grant are songs read, marked and pushed to all three pages. A refusal leaves
        // every page without songs.
        if (PermissionChecks.verifyGrants(grantResults)) {
            readSongs();
            markSavedSongs();
            for (BaseSelectMusicFragment<?> page : pages) {
                showSongs(page);
            }
        }
    }

    private void readSongs() {
        // IS_MUSIC not being 0 leaves out audio the store does not flag as music. Rows come sorted
        // by title.
        try (Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, PROJECTION,
                MediaStore.Audio.Media.IS_MUSIC + " != ?", new String[]{"0"}, MediaStore.Audio.Media.TITLE)) {
            while (cursor != null && cursor.moveToNext()) {
                songs.add(new SongBean(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getInt(3), cursor.getString(4)));
            }
        }
    }

    private void showSongs(BaseSelectMusicFragment<?> page) {
        // Also given when empty, so a search on the page has a list to look in.
        page.showSongList(songs);
        // An empty list also gets the empty-state view.
        if (songs.isEmpty()) {
            page.showEmptyState();
        }
    }

    private List<SongBean> getSelectedSongs() {
        // Keeps the order of songs, which is title order from the query.
        List<SongBean> selected = new ArrayList<>();
        for (SongBean song : songs) {
            if (song.isSelected) {
                selected.add(song);
            }
        }
        return selected;
    }

    @Override
    public void onChanged() {
        // Built once and handed to every page, so all pages get the same ticked set.
        List<SongBean> selected = getSelectedSongs();
        for (BaseSelectMusicFragment<?> page : pages) {
            page.onSongsChanged(selected);
        }
    }

    /**
     * Songs on the connected band count as saved and no longer as ticked.
     */
    private void markSavedSongs() {
        BandConnectionManager manager = BandConnectionManager.getInstance();
        // Without a connection nothing changes: the flags from earlier stay, and the saved list is
        // not refreshed.
        if (!manager.isConnected()) {
            return;
        }
        List<String> saved = manager.getDevice().getSavedSongs();
        for (SongBean song : songs) {
            // Matched on the media store display name, the same name saveSongs sends to the band.
            song.isSavedToBand = saved.contains(song.getFileName());
            if (song.isSavedToBand) {
                song.setSelected(false);
            }
        }
        // The band's whole list is shown, including names with no match among the phone's songs.
        savedSongsAdapter.setNewData(saved);
    }

    private void saveSongs() {
        BandConnectionManager manager = BandConnectionManager.getInstance();
        if (!manager.isConnected()) {
            return;
        }
        BandDevice band = manager.getDevice();
        // Sends each ticked song's file name and size. The band's list, read back after the loop,
        // decides what counts as saved, so a song missing from it stays ticked.
        for (SongBean song : getSelectedSongs()) {
            band.saveSong(song.getFileName(), song.getSize());
        }
        markSavedSongs();
        // Pages are redrawn with the new flags, then onChanged gives them the ticked set, which no
        // longer holds the saved songs.
        for (BaseSelectMusicFragment<?> page : pages) {
            showSongs(page);
        }
        onChanged();
    }
}
