/*
 * Shows seven circular gauges, one for each day of the week that ends at a given date, and fills
 * each gauge from a ratio in the list. The adapter starts with seven zeros and the current date,
 * and setWeekData replaces both. Each bound row computes its own day label from its position and
 * the stored end date.
 */
package com.caltenex.band.my.health.base;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.widgets.CircleDisplayView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import utils.DateFormatter;

public class LastWeekActivityStandardAdapter extends BaseQuickAdapter<Float, BaseViewHolder> {


    private Context context;
    private Date date = new Date();

    public LastWeekActivityStandardAdapter(Context context) {
        super(R.layout.item_last_week_step_standard);
        List<Float> list = new ArrayList<>();

        // Seeds seven zero ratios so that all seven gauges can be drawn empty before setWeekData
        // supplies real values.
        for (int i = 0; i < 7; i++) {
            list.add(0f);
        }
        setNewData(list);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, Float stepCompariso) {
        CircleDisplayView cdvDailyStepStandard = helper.getView(R.id.cd_daily_step_standard);
        styleCircle(cdvDailyStepStandard, stepCompariso);

        helper.setText(R.id.tv_activity_date, formatDateAt(helper.getLayoutPosition()));
    }


    public void setWeekData(List<Float> weekData,Date date) {
        this.date = date;
        setNewData(weekData);
    }

    @Override
    public int getItemCount() {
        return 7;
    }

    private void styleCircle(CircleDisplayView circleDisplayView, Float stepCompariso) {
        circleDisplayView.setValueWidthPercent(27f);
        circleDisplayView.setDimAlpha(50);
        circleDisplayView.setDrawInnerCircle(true);
        circleDisplayView.setDrawText(false);
        // Scales the ratio to a percentage against a maximum of 100; for example, 0.75 is drawn as
        // 75 of 100.
        circleDisplayView.showValue(stepCompariso * 100, 100f);
        circleDisplayView.setInnerCircleColor(ContextCompat.getColor(circleDisplayView.getContext(), R.color.color_data_item_bg));
        circleDisplayView.setColor(ContextCompat.getColor(circleDisplayView.getContext(), R.color.color_step_same_age_group_bar_high_light_bg));
    }

    /**
     * Offsets the stored date by position minus 6 days, so position 0 is six days before it and
     * position 6 is the date itself, formatted with the month_day_format string.
     */
    private String formatDateAt(int position) {
        return DateFormatter.format(
                DateFormatter.offsetDays(date, position - 7 + 1),
                context.getString(R.string.month_day_format));
    }
}
