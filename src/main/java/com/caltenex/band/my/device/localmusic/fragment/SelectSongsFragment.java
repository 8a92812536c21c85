/*
 * Shows a checkable list of songs with a search box, so the user can mark songs while the marked
 * total stays within SpaceLimit.getLimit(). The parent fills it through showSongList and
 * onSongsChanged. onSongsChanged recomputes totalSize, which wouldExceedCapacity checks on each
 * row click. Toggling a song flips its bean flag, redraws that row and calls changeListener. A
 * search runs over the rows currently shown, and clearing the box restores allSongs. When built
 * with an OnCompleteListener, it runs embedded, shows a title bar and reports each finished search
 * or reset to that listener.
 */
package com.caltenex.band.my.device.localmusic.fragment;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.caltenex.band.my.databinding.FragmentLocalMusicSelectSongsBinding;
import com.caltenex.band.my.device.localmusic.adapter.LocalMusicSelectSongsAdapter;
import com.caltenex.band.my.device.localmusic.model.SongBean;
import com.caltenex.band.noise.R;

import bandmusic.ChangeListener;
import bandmusic.SpaceLimit;

import java.util.List;

import utils.CollectionUtils;
import utils.ToastUtil;

import ui.KeyboardUtils;

public class SelectSongsFragment extends BaseSelectMusicFragment<FragmentLocalMusicSelectSongsBinding> {

    /**
     * Fixed by which constructor ran; only the embedded form shows the title and its divider.
     */
    private boolean embedded;
    private OnCompleteListener completeListener;
    private final LocalMusicSelectSongsAdapter songsAdapter;

    /**
     * Sum of getSize() over the last list passed to onSongsChanged. Toggling a row here does not
     * update it.
     */
    private int totalSize;
    /**
     * The last full list given to showSongList, restored when the search is cleared. It is null
     * until showSongList first runs.
     */
    private List<SongBean> allSongs;

    public SelectSongsFragment(ChangeListener changeListener) {
        super(changeListener, 0);
        this.songsAdapter = new LocalMusicSelectSongsAdapter();
        this.embedded = false;
    }

    public SelectSongsFragment(ChangeListener changeListener, OnCompleteListener completeListener) {
        super(changeListener, 0);
        this.completeListener = completeListener;
        this.songsAdapter = new LocalMusicSelectSongsAdapter();
        this.embedded = true;
    }

    @Override
    public void onSongsChanged(List<SongBean> songs) {
        computeTotalSize(songs);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showSongList(List<SongBean> songs) {
        allSongs = songs;
        binding.includeEmpty.emptyView.setVisibility(View.GONE);
        binding.rvSongs.setVisibility(View.VISIBLE);
        songsAdapter.setNewData(songs);
        songsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyState() {
        binding.includeEmpty.emptyView.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the list's space in the layout while the empty view
        // shows.
        binding.rvSongs.setVisibility(View.INVISIBLE);
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showSearchResult(List<SongBean> songs) {
        if (CollectionUtils.isEmpty(songs)) {
            showEmptyState();
        } else {
            binding.includeEmpty.emptyView.setVisibility(View.GONE);
            binding.rvSongs.setVisibility(View.VISIBLE);
            songsAdapter.setNewData(songs);
            songsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called by SelectTagsFragment. It first recomputes totalSize from songs, then picks the
     * artists title for sort type 1 and the albums title for anything else.
     */
    public void updateTitle(int sortType, String tag, List<SongBean> songs) {
        onSongsChanged(songs);
        String title = sortType == 1 ?
                getString(R.string.device_local_music_artists_title_android) :
                getString(R.string.device_local_music_albums_title_android);
        // With tag "Rock" and sort type 1, the title becomes the artists title followed by
        // ">Rock".
        title = title + ">" + tag;
        binding.tvTitle.setText(title);
    }

    @Override
    protected FragmentLocalMusicSelectSongsBinding createViewBinding() {
        return FragmentLocalMusicSelectSongsBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isFirstVisible comes from the base class. On later shows the rows are rebound so they
        // reflect bean changes made while hidden.
        if (!isFirstVisible && isVisibleToUser) {
            songsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        setupRecyclerView();

        setupSearch();

        if (embedded) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.titleDivider.setVisibility(View.VISIBLE);
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvSongs.setLayoutManager(llm);
        binding.rvSongs.setNestedScrollingEnabled(false);
        binding.rvSongs.setAdapter(songsAdapter);
        songsAdapter.setOnItemClickListener(this::onSongClick);
    }

    private void setupSearch() {
        binding.includeSearch.ivClear.setOnClickListener(this::onClearClick);

        binding.includeSearch.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                View clear = binding.includeSearch.ivClear;
                // Emptying the box after typing, while the clear button is still visible, restores
                // the full list. The visibility check stops this from running when the box was
                // already empty.
                if (s.length() == 0 && clear.getVisibility() == View.VISIBLE) {
                    resetSearch();
                }
                int visibility = s.length() == 0 ? View.GONE : View.VISIBLE;
                clear.setVisibility(visibility);
            }
        });
        binding.includeSearch.etSearch.setOnEditorActionListener(this::onSearchAction);
    }

    private void onSongClick(BaseQuickAdapter adapter, View view, int position) {
        SongBean song = songsAdapter.getItem(position);
        if (song == null) {
            return;
        }

        // Saved songs cannot be toggled; the adapter also shows their checkbox disabled.
        if (song.isSavedToBand) {
            return;
        }

        // Deselecting always passes. Selecting is refused with a toast when it would push the
        // total past the space limit.
        if (!wouldExceedCapacity(song)) {
            song.setSelected(!song.isSelected);
            songsAdapter.notifyItemChanged(position);
            if (changeListener != null) {
                changeListener.onChanged();
            }
        } else {
            ToastUtil.show(requireContext(), getString(R.string.device_local_music_out_memory_tips));
        }
    }

    private void onClearClick(View view) {
        // Emptying the text also fires the text watcher above, which calls resetSearch itself if
        // the clear button is visible.
        binding.includeSearch.etSearch.setText("");

        resetSearch();
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's send action starts a search. Other actions return false and fall
        // through to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            String keyword = binding.includeSearch.etSearch.getText().toString();
            // Searches the rows currently shown, so a second search narrows the previous result
            // rather than the full list.
            searchSongs(songsAdapter.getData(), keyword);

            KeyboardUtils.hideKeyboard(binding.includeSearch.etSearch);

            // In SelectTagsFragment this refocuses the container so the back key keeps reaching
            // its key listener.
            if (completeListener != null) {
                completeListener.onComplete();
            }

            return true;
        }

        return false;
    }

    private void resetSearch() {
        showSongList(allSongs);

        if (completeListener != null) {
            completeListener.onComplete();
        }
    }

    private boolean wouldExceedCapacity(SongBean song) {
        // Deselecting frees space, so it never counts as exceeding.
        if (song.isSelected) {
            return false;
        }

        int maxSpace = SpaceLimit.getLimit();
        int fileSize = song.getSize();
        // Example: totalSize 900, song 200 and limit 1000 give 1100 > 1000, so selection is
        // refused; a sum of exactly 1000 is allowed.
        return (totalSize + fileSize) > maxSpace;
    }

    private void computeTotalSize(List<SongBean> songs) {
        // Reset first so a null or empty list leaves the total at zero.
        totalSize = 0;
        if (CollectionUtils.isEmpty(songs)) {
            return;
        }

        for (SongBean song : songs) {
            totalSize += song.getSize();
        }
    }

    public interface OnCompleteListener {
        void onComplete();
    }

}
