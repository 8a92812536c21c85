/*
 * Holds one media store row: the fixed tags, size and display name, plus two public flags that the
 * screens change in place.
 */
package com.caltenex.band.my.device.localmusic.model;

/**
 * A song on the phone, as the media store lists it.
 */
public class SongBean {
    private final String title;
    private final String artist;
    private final String album;
    private final int size;
    private final String fileName;

    /**
     * Ticked for saving to the band; markSavedSongs clears it for songs already on the band.
     */
    public boolean isSelected;
    /**
     * Set from the band's saved list, matched on the display name.
     */
    public boolean isSavedToBand;

    public SongBean(String title, String artist, String album, int size, String fileName) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.size = size;
        this.fileName = fileName;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getAlbum() {
        return album;
    }

    /**
     * Bytes.
     */
    public int getSize() {
        return size;
    }

    public String getFileName() {
        return fileName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
