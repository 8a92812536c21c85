package com.caltenex.band.my.health.bloodoxygen.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.my.model.db.BloodOxygen;
import com.caltenex.band.noise.R;

import health.MeasureTimeBinder;

/**
 * Lists blood oxygen measurements: the value in percent and the measure time.
 */
public class BloodOxygenHistoryAdapter extends BaseQuickAdapter<BloodOxygen, BaseViewHolder> {

    public BloodOxygenHistoryAdapter() {
        super(R.layout.item_history_blood_pressure);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BloodOxygen item) {
        helper.setText(R.id.tv_item_measure_data, String.valueOf(item.getBloodOxygen()));
        helper.setText(R.id.tv_item_data_unit, R.string.percent_unit);
        MeasureTimeBinder.bindMeasureTime(mContext, helper, item.getDate());
    }
}
