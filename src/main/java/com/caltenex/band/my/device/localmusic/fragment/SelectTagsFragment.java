/*
 * Shows songs grouped into tags by sortType, with a search box, and opens one tag by hosting an
 * embedded SelectSongsFragment in fragmentContainer. A tag click records selectedTag, swaps the
 * tag list and search bar for the child, queries that tag's songs through LocalMusicModel and
 * hands them to the child. Song toggles in the child reach this fragment's changeListener through
 * backListener. onSongsChanged forwards to the child's updateTitle, which sets its title and size
 * total. The back key on the focused container pops the child and restores the tag view, so the
 * container must hold focus while the child is open.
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
import com.caltenex.band.my.databinding.FragmentLocalMusicSelectTagsBinding;
import com.caltenex.band.my.device.localmusic.adapter.LocalMusicSongTagsAdapter;
import com.caltenex.band.my.device.localmusic.model.LocalMusicModel;
import com.caltenex.band.my.device.localmusic.model.SongBean;
import com.caltenex.band.my.device.localmusic.model.SongTagBean;
import com.caltenex.band.noise.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import bandmusic.ChangeListener;

import java.util.List;

import utils.CollectionUtils;

import ui.KeyboardUtils;

public class SelectTagsFragment extends BaseSelectMusicFragment<FragmentLocalMusicSelectTagsBinding> implements SelectSongsFragment.OnCompleteListener {

    /**
     * The open child, or null while the tag list shows. It is replaced on each tag click and
     * cleared by hideSongsFragment.
     */
    private SelectSongsFragment songsFragment;
    private final LocalMusicSongTagsAdapter tagsAdapter;
    /**
     * One listener shared by every child, relaying its song toggles to changeListener.
     */
    private final ChangeListener backListener;
    /**
     * Holds tag queries so onDestroy can dispose them alongside the base class's search
     * subscriptions.
     */
    private final CompositeDisposable tagQueryDisposables = new CompositeDisposable();

    private String selectedTag;
    /**
     * Full list from the last showSongList call. It is the source for searches, tag queries and
     * clearing the search.
     */
    private List<SongBean> allSongs;

    public SelectTagsFragment(ChangeListener changeListener, int sortType) {
        super(changeListener, sortType);
        this.tagsAdapter = new LocalMusicSongTagsAdapter();
        this.backListener = this::onSongsBack;
    }

    @Override
    public void onSongsChanged(List<SongBean> songs) {
        // Before any tag is opened there is no child, so the update is dropped.
        if (songsFragment != null) {
            songsFragment.updateTitle(sortType, selectedTag, songs);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showSongList(List<SongBean> songs) {
        allSongs = songs;
        binding.includeEmpty.emptyView.setVisibility(View.GONE);
        binding.rvTags.setVisibility(View.VISIBLE);
        // Groups are rebuilt from songs on every call; the adapter holds groups, not songs.
        List<SongTagBean> tags = LocalMusicModel.sortToSongTagList(songs, sortType);
        tagsAdapter.setNewData(tags);
        tagsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyState() {
        binding.includeEmpty.emptyView.setVisibility(View.VISIBLE);
        binding.rvTags.setVisibility(View.INVISIBLE);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showSearchResult(List<SongBean> songs) {
        if (CollectionUtils.isEmpty(songs)) {
            showEmptyState();
        } else {
            binding.includeEmpty.emptyView.setVisibility(View.GONE);
            binding.rvTags.setVisibility(View.VISIBLE);

            List<SongTagBean> tags = LocalMusicModel.sortToSongTagList(songs, sortType);
            tagsAdapter.setNewData(tags);
            tagsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected FragmentLocalMusicSelectTagsBinding createViewBinding() {
        return FragmentLocalMusicSelectTagsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onComplete() {
        focusFragmentContainer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        tagQueryDisposables.dispose();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Passes visibility on to an open child so it rebinds its rows, then refocuses the
        // container for back-key handling.
        if (isVisibleToUser) {
            if (songsFragment != null) {
                songsFragment.setUserVisibleHint(true);

                focusFragmentContainer();
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        setupRecyclerView();

        setupSearch();
    }

    private void setupRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvTags.setLayoutManager(llm);
        binding.rvTags.setNestedScrollingEnabled(false);
        binding.rvTags.setAdapter(tagsAdapter);
        tagsAdapter.setOnItemClickListener(this::onTagClick);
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
                if (s.length() == 0 && clear.getVisibility() == View.VISIBLE) {
                    // Same rule as the child's watcher: clearing text that was non-empty rebuilds
                    // the tags from allSongs.
                    showSongList(allSongs);
                }
                int visibility = s.length() == 0 ? View.GONE : View.VISIBLE;
                clear.setVisibility(visibility);
            }
        });
        binding.includeSearch.etSearch.setOnEditorActionListener(this::onSearchAction);
    }

    private void onTagClick(BaseQuickAdapter adapter, View view, int position) {
        SongTagBean tag = tagsAdapter.getItem(position);
        // Tags with no songs open nothing.
        if (tag == null || CollectionUtils.isEmpty(tag.getSongList())) {
            return;
        }

        selectedTag = tag.getName();

        showSongsForTag();
    }

    private void onClearClick(View view) {
        binding.includeSearch.etSearch.setText("");

        showSongList(allSongs);
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            String keyword = binding.includeSearch.etSearch.getText().toString();
            // Searches the full list, unlike the child, so each search starts from all songs.
            searchSongs(allSongs, keyword);

            KeyboardUtils.hideKeyboard(binding.includeSearch.etSearch);

            return true;
        }

        return false;
    }

    private void onSongsBack() {
        if (changeListener != null) {
            changeListener.onChanged();
        }
    }

    private void onSongsFiltered(List data) {
        // Fills the child with the tag's songs, then notifies changeListener.
        songsFragment.showSongList(data);

        if (changeListener != null) {
            changeListener.onChanged();
        }
    }

    private void showSongsForTag() {
        // The two-argument constructor makes the child embedded, with this fragment as its
        // completion listener.
        songsFragment = new SelectSongsFragment(backListener, this);
        // addToBackStack lets hideSongsFragment remove the child with popBackStackImmediate.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, songsFragment)
                .addToBackStack(null)
                .commit();

        // Hides the tag list and this fragment's search bar while the child shows;
        // hideSongsFragment reverses all three.
        binding.fragmentContainer.setVisibility(View.VISIBLE);
        binding.includeSearch.searchBar.setVisibility(View.GONE);
        binding.rvTags.setVisibility(View.GONE);

        // Filters allSongs down to the chosen tag; the result goes to onSongsFiltered.
        Disposable disposable = LocalMusicModel.querySongListByTag(allSongs, sortType, selectedTag)
                .subscribe(this::onSongsFiltered);
        tagQueryDisposables.add(disposable);

        // The container must hold focus for its key listener to receive the back key.
        focusFragmentContainer();

        binding.fragmentContainer.setOnKeyListener(this::onSongsKeyAction);
    }

    private void focusFragmentContainer() {
        // Being focusable in touch mode lets requestFocus succeed after the user has touched the
        // screen.
        binding.fragmentContainer.setFocusableInTouchMode(true);
        binding.fragmentContainer.requestFocus();
    }

    private boolean onSongsKeyAction(View v, int keyCode, KeyEvent event) {
        // Only back is consumed; other keys return false and continue to normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hideSongsFragment();

            return true;
        } else {
            return false;
        }
    }

    private void hideSongsFragment() {
        // Removing the listener first stops a later back press from calling this again with no
        // child open.
        binding.fragmentContainer.setOnKeyListener(null);
        binding.fragmentContainer.setVisibility(View.GONE);
        binding.includeSearch.searchBar.setVisibility(View.VISIBLE);
        binding.rvTags.setVisibility(View.VISIBLE);
        getChildFragmentManager().popBackStackImmediate();
        // Null tells onSongsChanged and setUserVisibleHint that there is no child to update.
        songsFragment = null;
    }

}
