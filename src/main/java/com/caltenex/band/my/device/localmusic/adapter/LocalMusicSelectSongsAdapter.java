/*
 * Binds each SongBean to a selectable row that shows its title and artist, with a checkbox that
 * mirrors the bean's selected flag.
 */
package com.caltenex.band.my.device.localmusic.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.my.device.localmusic.model.SongBean;
import com.caltenex.band.noise.R;

public class LocalMusicSelectSongsAdapter extends BaseQuickAdapter<SongBean, BaseViewHolder> {

    public LocalMusicSelectSongsAdapter() {
        super(R.layout.item_local_music_select_song);
    }

    @Override
    protected void convert(BaseViewHolder helper, SongBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_artist, item.getArtist());
        CheckBox cbSelect = helper.getView(R.id.cb_select);
        // The checkbox only reflects the bean; the state changes through the row click in
        // SelectSongsFragment, which flips the flag and rebinds this row.
        cbSelect.setChecked(item.isSelected);
        // Songs already saved to the band get a disabled checkbox, and SelectSongsFragment also
        // ignores clicks on them.
        cbSelect.setEnabled(!item.isSavedToBand);
    }

}
