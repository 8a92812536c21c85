package com.caltenex.band.my.health.hrv.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.my.model.db.Hrv;
import com.caltenex.band.noise.R;

import health.MeasureTimeBinder;

/**
 * Lists HRV measurements: the value in milliseconds and the measure time.
 */
public class HrvHistoryAdapter extends BaseQuickAdapter<Hrv, BaseViewHolder> {

    public HrvHistoryAdapter() {
        super(R.layout.item_history_blood_pressure);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Hrv item) {
        helper.setText(R.id.tv_item_measure_data, String.valueOf(item.getHrv()));
        helper.setText(R.id.tv_item_data_unit, R.string.millisecond);
        MeasureTimeBinder.bindMeasureTime(mContext, helper, item.getDate());
    }
}
