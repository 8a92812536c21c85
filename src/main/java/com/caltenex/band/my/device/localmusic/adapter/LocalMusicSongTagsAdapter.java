/*
 * Binds each SongTagBean, a group built by LocalMusicModel.sortToSongTagList, to a row that shows
 * the group's name and its song count.
 */
package com.caltenex.band.my.device.localmusic.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.my.device.localmusic.model.SongTagBean;
import com.caltenex.band.noise.R;

public class LocalMusicSongTagsAdapter extends BaseQuickAdapter<SongTagBean, BaseViewHolder> {

    public LocalMusicSongTagsAdapter() {
        super(R.layout.item_local_music_select_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, SongTagBean item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_count, item.getSongsCount());
    }

}
