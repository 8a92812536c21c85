/*
 * Renders the dashboard as a multi-type list. Each item type maps to a card layout, and binding a
 * row is delegated to a binder that BandDataItemBinderFactory creates for that type. The
 * addItemType override records every registered type, which lets setNewData drop items that have
 * no layout before they reach the base adapter.
 */
package com.caltenex.band.my.home.health.adapter;

import a7.BandDataItemBinderFactory;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.my.model.BandDataTypeModel;
import com.caltenex.band.noise.R;

import java.util.ArrayList;
import java.util.List;

import y6.BandDataItemBinder;

public class BandDataAdapter extends BaseMultiItemQuickAdapter<BandDataTypeModel, BaseViewHolder> {
    // Item types that have a layout; items of other types are filtered out
    private List<Integer> itemTypes = new ArrayList<>();
    /**
     * Handed to the binder factory for every row that is bound.
     */
    private Context context;

    public BandDataAdapter(Context context, List<BandDataTypeModel> data) {
        // Java assigns itemTypes only after super(data) returns, so addItemType may only run from
        // this constructor body onward.
        super(data);
        this.context = context;

        addItemType(0, R.layout.item_today_date);
        addItemType(49, R.layout.item_today_quote);
        addItemType(1, R.layout.item_add_band);

        addItemType(2, R.layout.item_band_step);

        addItemType(3, R.layout.item_band_sleep);
        addItemType(16, R.layout.item_band_active_heart_rate);
        addItemType(4, R.layout.item_band_blood_pressure);
        addItemType(5, R.layout.item_band_blood_oxygen);
        addItemType(6, R.layout.item_band_ecg);
        // Types 17, 19, 22, 23 and 25 all share the 24-hour heart-rate card layout. What differs
        // between them is left to the binder that convert picks for each type.
        addItemType(17, R.layout.item_band_24_hours_heart_rate);
        addItemType(18, R.layout.item_band_once_heart_rate);
        addItemType(19, R.layout.item_band_24_hours_heart_rate);
        addItemType(20, R.layout.item_band_timing_temp);
        addItemType(21, R.layout.item_band_once_temp);
        addItemType(22, R.layout.item_band_24_hours_heart_rate);
        addItemType(23, R.layout.item_band_24_hours_heart_rate);
        addItemType(25, R.layout.item_band_24_hours_heart_rate);
        addItemType(35, R.layout.item_band_physiological_cycle);
        addItemType(34, R.layout.item_band_weight);
        addItemType(36, R.layout.item_band_water);
    }

    @Override
    protected void convert(BaseViewHolder helper, BandDataTypeModel item) {
        BandDataItemBinder itemBinder = BandDataItemBinderFactory.create(context, helper, item.getItemType());
        // The factory can return null for a type. Such a row shows its inflated layout without any
        // data bound to it.
        if (itemBinder != null) {
            itemBinder.bind();
        }
    }

    @Override
    protected void addItemType(int type, @LayoutRes int layoutResId) {
        super.addItemType(type, layoutResId);
        itemTypes.add(type);
    }

    @Override
    public void setNewData(@Nullable List<BandDataTypeModel> newData) {
        List<BandDataTypeModel> filterList = new ArrayList<>();
        if (newData != null) {
            for (BandDataTypeModel data : newData) {
                // For example, incoming types 2, 7 and 34 keep 2 and 34, because 7 was never
                // registered. The lookup is a linear scan over the boxed type list.
                if (itemTypes.contains(data.getItemType())) {
                    filterList.add(data);
                }
            }
        }
        // A fresh list is always passed on, so a null input becomes an empty list and the caller's
        // list is never held by the adapter.
        super.setNewData(filterList);
    }
}
