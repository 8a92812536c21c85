/*
 * Binds each string, treated as a file name, to one list row and shows it in the title view with
 * everything from its last dot onward removed.
 */
package com.caltenex.band.my.device.localmusic.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.noise.R;

public class LocalMusicSavedSongsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LocalMusicSavedSongsAdapter() {
        super(R.layout.item_local_music_saved_song);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Show the file name without its extension
        int dotIndex = item.lastIndexOf(".");
        // With no dot, lastIndexOf gives -1 and the whole string is shown, so "song.mp3" shows
        // "song" and ".mp3" shows an empty title.
        helper.setText(R.id.tv_title, dotIndex >= 0 ? item.substring(0, dotIndex) : item);
    }

}
