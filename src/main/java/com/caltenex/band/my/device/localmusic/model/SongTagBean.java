package com.caltenex.band.my.device.localmusic.model;

import java.util.ArrayList;
import java.util.List;

/**
 * An artist or an album and its songs.
 */
public class SongTagBean {
    private final String name;
    private final List<SongBean> songList = new ArrayList<>();

    public SongTagBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The count as text, for a row to show.
     */
    public String getSongsCount() {
        return String.valueOf(songList.size());
    }

    public List<SongBean> getSongList() {
        return songList;
    }
}
