/*
 * Binds each Training in the list to one row of item_training_history. The superclass inflates
 * that layout for each row and calls convert with the item. convert writes the formatted start
 * date into one text view and a sentence built from three formatted parts into the other.
 */
package com.caltenex.band.my.training;

import com.caltenex.band.my.model.db.Training;
import com.caltenex.band.noise.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import text.TrainingTextProvider;

import utils.DateFormatter;

/**
 * A training record a row: when it started, then its type, minutes and distance.
 */
public class TrainingHistoryAdapter extends BaseQuickAdapter<Training, BaseViewHolder> {

    public TrainingHistoryAdapter() {
        super(R.layout.item_training_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, Training item) {
        // The parts are nested string formats: the type's name, the duration divided by 60 through
        // training_minutes_format, and the distance divided by 1000f as a float, so 5230 becomes
        // 5.23.
        String detail = mContext.getString(R.string.training_record_format,
                TrainingTextProvider.getTrainingName(mContext, item.getType()),
                mContext.getString(R.string.training_minutes_format, item.getDuration() / 60),
                mContext.getString(R.string.run_distance_format, item.getDistance() / 1000f));
        // setText returns the holder, so both texts are set in one chain.
        helper.setText(R.id.tv_training_date, DateFormatter.format(item.getDate(), "yyyy/MM/dd HH:mm"))
                .setText(R.id.tv_training_detail, detail);
    }
}
