package com.caltenex.band.my.device.localmusic.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

/**
 * Searches and groups the phone's songs. sortType 1 is by artist, 2 by album, any other by title.
 */
public class LocalMusicModel {

    /**
     * The songs whose tag holds the keyword, whatever its case; worked out off the main thread.
     */
    public static Observable<List<SongBean>> searchSongList(List<SongBean> songs, int sortType, String keyword) {
        String lowerKeyword = keyword.toLowerCase(Locale.ROOT);
        return filter(songs, sortType, tag -> tag.toLowerCase(Locale.ROOT).contains(lowerKeyword));
    }

    /**
     * The songs whose tag is the given one.
     */
    public static Observable<List<SongBean>> querySongListByTag(List<SongBean> songs, int sortType, String tag) {
        return filter(songs, sortType, tag::equals);
    }

    /**
     * One tag per artist or album, in name order, each with its songs.
     */
    public static List<SongTagBean> sortToSongTagList(List<SongBean> songs, int sortType) {
        Map<String, SongTagBean> tags = new TreeMap<>();
        for (SongBean song : songs) {
            String name = tagOf(song, sortType);
            SongTagBean tag = tags.get(name);
            if (tag == null) {
                tag = new SongTagBean(name);
                tags.put(name, tag);
            }
            tag.getSongList().add(song);
        }
        return new ArrayList<>(tags.values());
    }

    private static Observable<List<SongBean>> filter(List<SongBean> songs, int sortType, Predicate<String> matcher) {
        return Observable.fromCallable(() -> {
            List<SongBean> found = new ArrayList<>();
            for (SongBean song : songs) {
                if (matcher.test(tagOf(song, sortType))) {
                    found.add(song);
                }
            }
            return found;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static String tagOf(SongBean song, int sortType) {
        return sortType == 1 ? song.getArtist() : sortType == 2 ? song.getAlbum() : song.getTitle();
    }
}
