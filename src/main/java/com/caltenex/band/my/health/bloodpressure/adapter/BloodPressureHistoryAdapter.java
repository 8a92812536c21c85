package com.caltenex.band.my.health.bloodpressure.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.my.model.db.BloodPressure;
import com.caltenex.band.noise.R;

import health.MeasureTimeBinder;

/**
 * Lists blood pressure measurements: systolic/diastolic in mmHg and the measure time.
 */
public class BloodPressureHistoryAdapter extends BaseQuickAdapter<BloodPressure, BaseViewHolder> {

    public BloodPressureHistoryAdapter() {
        super(R.layout.item_history_blood_pressure);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BloodPressure item) {
        helper.setText(R.id.tv_item_measure_data, item.getSbp() + "/" + item.getDbp());
        helper.setText(R.id.tv_item_data_unit, R.string.history_blood_pressure_unit);
        MeasureTimeBinder.bindMeasureTime(mContext, helper, item.getDate());
    }
}
