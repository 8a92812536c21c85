/*
 * Binds each Stress record to one row of the blood pressure history layout. The stress value is
 * written into the measure-data text in the stress colour, the unit label gets the millisecond
 * string, and the record's date is passed to MeasureTimeBinder to fill the row's time views.
 */
package com.caltenex.band.my.health.pressure.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.my.model.db.Stress;
import com.caltenex.band.noise.R;

import java.util.List;

import health.MeasureTimeBinder;

public class StressHistoryAdapter extends BaseQuickAdapter<Stress, BaseViewHolder> {

    /**
     * The row layout is shared with the blood pressure history list. A null list is accepted, and
     * the base adapter then starts with an empty list.
     */
    public StressHistoryAdapter(@Nullable List<Stress> data) {
        super(R.layout.item_history_blood_pressure, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Stress item) {
        helper.setText(R.id.tv_item_measure_data, item.getStress().toString());
        helper.setText(R.id.tv_item_data_unit, R.string.millisecond);
        helper.setTextColor(R.id.tv_item_measure_data, ContextCompat.getColor(mContext, R.color.color_stress));
        helper.setGone(R.id.tv_item_data_unit, false);
        MeasureTimeBinder.bindMeasureTime(mContext, helper, item.getDate());
    }
}
