package com.caltenex.band.my.health.heartrate.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.my.model.db.HeartRate;
import com.caltenex.band.noise.R;

import health.MeasureTimeBinder;

/**
 * Lists heart rate measurements: the value in bpm and the measure time.
 */
public class HeartRateHistoryAdapter extends BaseQuickAdapter<HeartRate, BaseViewHolder> {

    public HeartRateHistoryAdapter() {
        super(R.layout.item_history_blood_pressure);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HeartRate item) {
        helper.setText(R.id.tv_item_measure_data, String.valueOf(item.getHeartRate()));
        helper.setText(R.id.tv_item_data_unit, R.string.history_heart_rate_unit);
        MeasureTimeBinder.bindMeasureTime(mContext, helper, item.getDate());
    }
}
