/*
 * One row layout serves every record type. The caller's ValueText turns a record into its value
 * text, the unit comes from a string resource, and MeasureTimeBinder writes the record's date into
 * the row.
 */
package com.caltenex.band.my.health.base;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.my.model.db.BaseRecord;
import com.caltenex.band.noise.R;

import health.MeasureTimeBinder;

/**
 * Lists the measurements of one type: each record's value with its unit, and the measure time.
 */
public class RecordHistoryAdapter<T extends BaseRecord> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final int unitRes;
    private final ValueText<T> valueText;

    /**
     * For example, a blood pressure mapping turns a record with 120 and 80 into "120/80".
     */
    public interface ValueText<T> {
        String of(T record);
    }

    public RecordHistoryAdapter(int unitRes, ValueText<T> valueText) {
        super(R.layout.item_history_blood_pressure);
        this.unitRes = unitRes;
        this.valueText = valueText;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item) {
        helper.setText(R.id.tv_item_measure_data, valueText.of(item));
        // This setText overload takes an int and sets a string resource, so unitRes must name a
        // string.
        helper.setText(R.id.tv_item_data_unit, unitRes);
        MeasureTimeBinder.bindMeasureTime(mContext, helper, item.getDate());
    }
}
