/*
 * Shows city rows and narrows them to the text the user types. allClocks keeps a copy of the
 * constructor list, so each filter pass searches all cities rather than the subset already shown.
 * The Filter runs the match on a worker thread and hands the result to updateResults, which
 * replaces the adapter data and shows or hides emptyView.
 */
package com.caltenex.band.my.device.worldclock.adapter;

import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.my.model.WorldClockModel;
import com.caltenex.band.noise.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市搜索适配器
 */

public class SearchClockAdapter extends BaseQuickAdapter<WorldClockModel, BaseViewHolder> implements Filterable {

    TextView emptyView;
    /**
     * Master list: setNewData changes only what is displayed, never this list.
     */
    private List<WorldClockModel> allClocks = new ArrayList<>();

    public SearchClockAdapter(@Nullable List<WorldClockModel> data, TextView emptyView) {
        super(R.layout.item_city, data);
        this.emptyView = emptyView;
        allClocks.addAll(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorldClockModel item) {
        helper.setText(R.id.tv_name, item.getCity());
        helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
    }

    private void updateResults(ArrayList<WorldClockModel> clocks) {
        // When no city matches, emptyView is shown in place of the list.
        if (clocks.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        setNewData(clocks);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                ArrayList<WorldClockModel> clocks = new ArrayList<>();

                for (WorldClockModel cityModel : allClocks) {
                    // A city matches when its pinyin starts with the query or its name contains
                    // it. An empty query matches every city, because startsWith("") is true.
                    if (cityModel.getPinyin().startsWith(charSequence.toString()) ||
                            cityModel.getCity().contains(charSequence)) {
                        clocks.add(cityModel);
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.count = clocks.size();
                filterResults.values = clocks;

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread, so updating emptyView and the adapter data here is
                // allowed.
                updateResults((ArrayList<WorldClockModel>) filterResults.values);
            }
        };
    }
}
