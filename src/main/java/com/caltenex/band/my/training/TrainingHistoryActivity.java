/*
 * Loads every stored training once in onCreate. Each time a tab is selected, it filters that list
 * by a start boundary and recomputes the totals. showRecords sums the durations and calories of
 * the kept records and groups the durations by calendar day to find the largest daily sum. The
 * adapter then gets the filtered list, and an item click opens BandDataStatisticsActivity with
 * that training's start time and type.
 */
package com.caltenex.band.my.training;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenex.band.my.health.base.BandDataStatisticsActivity;
import com.caltenex.band.my.model.db.Training;
import com.caltenex.band.my.model.db.proxy.TrainingDaoProxy;
import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.baseui.BaseSlideActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import utils.DateFormatter;

/**
 * The stored trainings of this week, this month or all time (one tab each), with their totals:
 * exercise time, times, calories and the longest day's exercise time. A record opens its heart
 * rate page.
 */
public class TrainingHistoryActivity extends BaseSlideActivity {

    @BindView(R.id.iv_title_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcv_training_history)
    RecyclerView rcvTrainingHistory;
    @BindView(R.id.tv_total_exercise_time)
    TextView tvTotalTrainingTime;
    @BindView(R.id.tv_total_times)
    TextView tvTotalTimes;
    @BindView(R.id.tv_total_calories)
    TextView tvTotalCalories;
    @BindView(R.id.tv_max_time_per_day)
    TextView tvMaxTimePerDay;
    @BindView(R.id.rl_max_time_per_day)
    RelativeLayout rlMaxTimePerDay;
    @BindView(R.id.tl_training_records_tab)
    TabLayout recordsTabLayout;

    /**
     * One adapter lasts for the life of the page, and each tab selection replaces its data.
     */
    private final TrainingHistoryAdapter adapter = new TrainingHistoryAdapter();
    /**
     * Read once in onCreate, so trainings saved while the page is open appear only after it is
     * opened again.
     */
    private List<Training> trainings;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, TrainingHistoryActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_history);
        // Binding must follow setContentView so the @BindView fields find their views.
        ButterKnife.bind(this);
        tvTitle.setText(R.string.training_history);
        trainings = new TrainingDaoProxy().getAll();
        rcvTrainingHistory.setLayoutManager(new LinearLayoutManager(this));
        rcvTrainingHistory.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            Training training = adapter.getItem(position);
            startSlideActivity(BandDataStatisticsActivity.createTrainingIntent(this,
                    training.getDate().getTime(), training.getType()));
        });
        // The listener is added before any tab, so the automatic selection of the first tab below
        // already reaches showRecords.
        recordsTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showRecords(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the tab already shown does nothing, and the totals are not recomputed.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first tab added is selected, which shows this week's records.
        recordsTabLayout.addTab(recordsTabLayout.newTab().setText(R.string.training_tab_week));
        recordsTabLayout.addTab(recordsTabLayout.newTab().setText(R.string.training_tab_month));
        recordsTabLayout.addTab(recordsTabLayout.newTab().setText(R.string.training_tab_all));
    }

    @OnClick(R.id.iv_title_back)
    public void onBackClicked() {
        navigateBack();
    }

    /**
     * @param tab 0 this week, 1 this month, 2 all
     */
    private void showRecords(int tab) {
        // from becomes the earliest time kept: today's midnight, moved back to the week's or the
        // month's first day, or the epoch for all.
        Calendar from = Calendar.getInstance();
        from.setTimeInMillis(System.currentTimeMillis());
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        from.set(Calendar.MILLISECOND, 0);
        if (tab == 0) {
            // The first day of the week follows the Calendar's locale, so the week may begin on
            // Sunday or on Monday, and from moves to that day within the current week.
            from.set(Calendar.DAY_OF_WEEK, from.getFirstDayOfWeek());
        } else if (tab == 1) {
            from.set(Calendar.DAY_OF_MONTH, 1);
        } else {
            // Epoch 0 lets every training dated from 1970 on pass the filter.
            from.setTimeInMillis(0);
        }

        List<Training> records = new ArrayList<>();
        int seconds = 0;
        int calories = 0;
        Map<String, Integer> secondsPerDay = new HashMap<>();
        int maxSecondsPerDay = 0;
        for (Training training : trainings) {
            // Trainings dated before from are skipped, while one dated exactly at from is kept.
            if (training.getDate().getTime() < from.getTimeInMillis()) {
                continue;
            }
            records.add(training);
            seconds += training.getDuration();
            calories += training.getCalories();
            // Keys in yyyyMMdd form group the trainings by their local calendar day.
            String day = DateFormatter.format(training.getDate(), "yyyyMMdd");
            Integer daySeconds = secondsPerDay.get(day);
            // A running sum per day. For example, trainings of 1200 s and 900 s on one day give
            // 2100 s, so the longest day shows 35 minutes.
            daySeconds = (daySeconds == null ? 0 : daySeconds) + training.getDuration();
            secondsPerDay.put(day, daySeconds);
            maxSecondsPerDay = Math.max(maxSecondsPerDay, daySeconds);
        }

        // Minutes are truncated: 150 s shows as 2.
        tvTotalTrainingTime.setText(getString(R.string.training_minutes_format, seconds / 60));
        tvTotalTimes.setText(String.valueOf(records.size()));
        tvTotalCalories.setText(getString(R.string.training_calories_format, calories));
        tvMaxTimePerDay.setText(getString(R.string.training_minutes_format, maxSecondsPerDay / 60));
        // Without records there is no longest day.
        rlMaxTimePerDay.setVisibility(records.isEmpty() ? View.GONE : View.VISIBLE);
        // The adapter gets the filtered records in the order getAll returned them.
        adapter.setNewData(records);
    }
}
