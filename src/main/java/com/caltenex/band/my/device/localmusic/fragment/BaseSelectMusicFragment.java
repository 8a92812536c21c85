/*
 * Shared base for the local-music picker fragments. It holds the listener told about selection
 * changes and the sort type passed to the model. It runs keyword searches through
 * LocalMusicModel.searchSongList and delivers each result to the subclass's showSearchResult.
 * Subclasses decide how song lists, empty states and results are drawn. Search subscriptions are
 * collected and disposed in onDestroy, so results emitted after that are not delivered.
 */
package com.caltenex.band.my.device.localmusic.fragment;

import androidx.viewbinding.ViewBinding;

import com.caltenex.band.my.device.localmusic.model.LocalMusicModel;
import com.caltenex.band.my.device.localmusic.model.SongBean;
import com.dravelio.dafit.module.common.baseui.BaseVBFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import bandmusic.ChangeListener;

import java.util.List;

public abstract class BaseSelectMusicFragment<VB extends ViewBinding> extends BaseVBFragment<VB> {

    public ChangeListener changeListener;
    /**
     * SelectSongsFragment always passes 0. SelectTagsFragment's child titles itself as artists for
     * 1 and as albums for any other value.
     */
    public final int sortType;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public BaseSelectMusicFragment(ChangeListener changeListener, int sortType) {
        this.changeListener = changeListener;
        this.sortType = sortType;
    }

    public abstract void onSongsChanged(List<SongBean> songs);

    public abstract void showSongList(List<SongBean> songs);

    public abstract void showEmptyState();

    public void searchSongs(List<SongBean> songs, String keyword) {
        // Each call adds a new subscription and does not cancel earlier ones, so overlapping
        // searches each call showSearchResult when they emit.
        Disposable disposable = LocalMusicModel.searchSongList(songs, sortType, keyword)
                .subscribe(this::showSearchResult);
        disposables.add(disposable);
    }

    public abstract void showSearchResult(List<SongBean> songs);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, and cancels every search started through searchSongs.
        disposables.dispose();
    }
}
