package com.caltenex.band.my.health.ecg.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.my.model.db.Ecg;
import com.caltenex.band.noise.R;

import health.MeasureTimeBinder;

/**
 * Lists ECG measurements: the average heart rate and the measure time.
 */
public class EcgHistoryAdapter extends BaseQuickAdapter<Ecg, BaseViewHolder> {

    public EcgHistoryAdapter() {
        super(R.layout.item_history_blood_pressure);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Ecg item) {
        helper.setText(R.id.tv_item_measure_data, String.valueOf(item.getAverageHeartRate()));
        helper.setText(R.id.tv_item_data_unit, R.string.history_heart_rate_unit);
        MeasureTimeBinder.bindMeasureTime(mContext, helper, item.getDate());
    }
}
