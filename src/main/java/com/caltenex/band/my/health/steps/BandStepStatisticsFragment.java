/*
 * Shows a day's step record with its distance, then fills a horizontal seven-day list with each
 * day's share of the step goal. show first lets the base display the record, then formats the
 * distance in the user's unit system and calls showLastWeek with the date argument, which queries
 * the step DAO once per day.
 */
package com.caltenex.band.my.health.steps;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltenex.band.my.health.base.LastWeekActivityStandardAdapter;
import com.caltenex.band.my.health.base.MeasureRecordFragment;
import com.caltenex.band.my.model.band.provider.BandUnitSystemProvider;
import com.caltenex.band.my.model.db.Step;
import com.caltenex.band.my.model.db.proxy.StepDaoProxy;
import com.caltenex.band.my.model.user.provider.UserGoalsSettingProvider;
import com.caltenex.band.noise.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import health.HealthDataFormat;
import utils.DateFormatter;

/**
 * A day's steps with their distance, and how far each of the last seven days reached the step
 * goal.
 */
public class BandStepStatisticsFragment extends MeasureRecordFragment<Step> {

    public BandStepStatisticsFragment() {
        super(2, R.string.step_unit, new StepDaoProxy());
    }

    public static BandStepStatisticsFragment newInstance(Date date) {
        return withDate(new BandStepStatisticsFragment(), date);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_step_statistics;
    }

    @Override
    protected void bind(Step record) {
        showValue(String.valueOf(record.getSteps()), record.getDate());
    }

    @Override
    protected void show(Step record) {
        super.show(record);
        // With no record the distance reads 0 instead of failing.
        int distance = record == null ? 0 : record.getDistance();
        int displayType = BandUnitSystemProvider.getUnitSystem();
        TextView tvDistance = requireView().findViewById(R.id.tv_step_distance);
        tvDistance.setText(HealthDataFormat.formatValue(distance, displayType) + " "
                + getString(HealthDataFormat.distanceUnitRes(distance, displayType)));
        // The week ends on the date stored under ARG_DATE in the arguments.
        showLastWeek((Date) requireArguments().getSerializable(ARG_DATE));
    }

    private void showLastWeek(Date date) {
        StepDaoProxy proxy = new StepDaoProxy();
        int goal = UserGoalsSettingProvider.getGoalSteps();
        List<Float> weekData = new ArrayList<>();
        // i runs from -6 to 0, giving seven days oldest first, the last being date itself.
        for (int i = -6; i <= 0; i++) {
            Date day = DateFormatter.offsetDays(date, i);
            // Takes the last of the day's records between its start and the next day's start.
            Step step = last(proxy.getBetween(dayStart(day), nextDay(day)));
            // Each entry is steps over goal, capped at 1; with a goal of 8000, 6000 steps give
            // 0.75 and 12000 give 1, and a day without a record gives 0.
            weekData.add(step == null ? 0f : Math.min(1f, step.getSteps() / (float) goal));
        }
        RecyclerView rcvLastWeek = requireView().findViewById(R.id.rcv_last_week);
        LastWeekActivityStandardAdapter adapter = new LastWeekActivityStandardAdapter(getContext());
        rcvLastWeek.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rcvLastWeek.setAdapter(adapter);
        adapter.setWeekData(weekData, date);
    }
}
