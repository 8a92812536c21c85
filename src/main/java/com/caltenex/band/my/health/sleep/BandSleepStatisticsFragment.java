/*
 * Shows the sleep statistics for one date. onCreateView binds the views with ButterKnife and
 * attaches the presenter. onViewCreated then sets up the charts, labels and sync date, and asks
 * SleepStatisticsPresenter to load that date. The presenter answers through the
 * SleepStatisticsView callbacks, and each callback fills one section. The blood oxygen, heart rate
 * and REM sections only become visible when their callbacks run. The three same-group comparison
 * sections take their visibility from the presenter.
 */
package com.caltenex.band.my.health.sleep;

import sleepview.SleepStatisticsView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.caltenex.band.my.health.widgets.chart.marker.SleepTimeMarkerView;
import com.caltenex.band.my.health.widgets.segmentedbar.SegmentedBarView;
import com.caltenex.band.my.model.db.Sleep;
import com.caltenex.band.my.model.user.provider.UserGenderProvider;
import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.baseui.BaseFragement;
import com.dravelio.dafit.module.common.widgets.chart.CrpBarChart;

import java.util.Date;
import java.util.List;

import health.TextViewBinder;

import utils.DateFormatter;
import util.SpannableTextBuilder;

import formatter.DayMonthXAxisFormatter;

import charthelper.BloodOxygenChartHelper;
import charthelper.HeartRateChartHelper;
import charthelper.SleepQualityHelper;

import sleepdisplay.SleepDisplayHelper;

import sleeppresenter.SleepStatisticsPresenter;

import sleepdata.GetUpChartData;
import sleepdata.LessSleepChartData;
import sleepdata.SleepEarlyChartData;

public class BandSleepStatisticsFragment extends BaseFragement implements SleepStatisticsView {

    @BindView(R.id.no_data_hint)
    LinearLayout noDataHint;
    @BindView(R.id.sleep_degree_view)
    LinearLayout sleepDegreeView;
    @BindView(R.id.tv_sleep_quality)
    TextView tvSleepQuality;
    @BindView(R.id.sleep_quality_slider_bar)
    SegmentedBarView sleepQualitySliderBar;
    @BindView(R.id.sleep_time_distribute_view)
    LinearLayout sleepTimeDistributeView;
    @BindView(R.id.sleep_time_distributed_bar)
    SegmentedBarView sleepTimeDistributedBar;
    @BindView(R.id.tv_rem_hour)
    TextView tvRemHour;
    @BindView(R.id.tv_rem_minute)
    TextView tvRemMinute;
    @BindView(R.id.tv_light_hour)
    TextView tvLightHour;
    @BindView(R.id.tv_light_minute)
    TextView tvLightMinute;
    @BindView(R.id.tv_awake_hour)
    TextView tvAwakeHour;
    @BindView(R.id.tv_awake_minute)
    TextView tvAwakeMinute;
    @BindView(R.id.sleep_time_segment_view)
    RelativeLayout sleepTimeSegmentView;
    @BindView(R.id.tv_start_sleep_time)
    TextView tvStartSleepTime;
    @BindView(R.id.tv_stop_sleep_time)
    TextView tvStopSleepTime;
    @BindView(R.id.last_7day_sleep_trend_chart)
    CrpBarChart last7DaySleepTrendChart;
    @BindView(R.id.sleep_early_same_group_compared_chart)
    CrpBarChart sleepEarlySameGroupComparedChart;
    @BindView(R.id.get_up_same_group_compared_chart)
    CrpBarChart getUpSameGroupComparedChart;
    @BindView(R.id.less_sleep_same_group_compared_chart)
    CrpBarChart lessSleepSameGroupComparedChart;
    @BindView(R.id.tv_data_type)
    TextView tvDataType;
    @BindView(R.id.tv_date_first_part)
    TextView tvSleepTimeHour;
    @BindView(R.id.tv_date_first_part_unit)
    TextView tvDateFirstPartUnit;
    @BindView(R.id.tv_date_second_part)
    TextView tvSleepTimeMinute;
    @BindView(R.id.tv_date_second_part_unit)
    TextView tvDateSecondPartUnit;
    @BindView(R.id.tv_restful_hour)
    TextView tvRestfulHour;
    @BindView(R.id.tv_restful_minute)
    TextView tvRestfulMinute;
    @BindView(R.id.ll_sleep_rem_time)
    LinearLayout llSleepRemTime;
    @BindView(R.id.tv_sync_date)
    TextView tvSyncDate;
    @BindView(R.id.tv_start_measure_time)
    TextView tvStartMeasureTime;
    @BindView(R.id.tv_stop_measure_time)
    TextView tvStopMeasureTime;
    @BindView(R.id.tv_min_bo)
    TextView tvMinBo;
    @BindView(R.id.tv_max_bo)
    TextView tvMaxBo;
    @BindView(R.id.blood_oxygen_chart)
    CrpBarChart bloodOxygenChart;
    @BindView(R.id.tv_bo_start_time)
    TextView tvBoStartTime;
    @BindView(R.id.tv_bo_end_time)
    TextView tvBoEndTime;
    @BindView(R.id.ll_sleep_rem)
    LinearLayout llSleepRem;
    @BindView(R.id.tv_sleep_average_bo)
    TextView tvSleepAverageBo;
    @BindView(R.id.ll_sleep_bo)
    LinearLayout llSleepBo;
    @BindView(R.id.heart_rate_chart)
    CrpBarChart heartRateChart;
    @BindView(R.id.ll_sleep_hr)
    LinearLayout llSleepHr;
    @BindView(R.id.tv_highest_heart_rate)
    TextView tvHighestHeartRate;
    @BindView(R.id.tv_lowest_heart_rate)
    TextView tvLowestHeartRate;
    @BindView(R.id.tv_sleep_average_hr)
    TextView tvSleepAverageHr;
    @BindView(R.id.ll_sleep_early_chart)
    LinearLayout llSleepEarlyChart;
    @BindView(R.id.tv_sleep_early_same_age_gender)
    TextView tvSleepEarlySameAgeGender;
    @BindView(R.id.tv_sleep_early_compared_percentage)
    TextView tvSleepEarlyComparedPercent;
    @BindView(R.id.ll_get_up_chart)
    LinearLayout llGetUpChart;
    @BindView(R.id.tv_get_up_same_age_gender)
    TextView tvGetUpSameAgeGender;
    @BindView(R.id.tv_get_up_compared_percentage)
    TextView tvGetUpComparedPercent;
    @BindView(R.id.ll_less_sleep_chart)
    LinearLayout llLessSleepChart;
    @BindView(R.id.tv_less_sleep_same_age_gender)
    TextView tvLessSleepSameAgeGender;
    @BindView(R.id.tv_less_sleep_compared_percentage)
    TextView tvLessSleepComparedPercent;

    /**
     * Set in onCreateView and released in onDestroyView, so each new view gets its own binding.
     */
    Unbinder unbinder;

    /**
     * Created once per fragment instance. It is attached to this view in onCreateView, which runs
     * before onViewCreated calls loadStatistics.
     */
    private SleepStatisticsPresenter statisticsPresenter = new SleepStatisticsPresenter();
    private SleepQualityHelper sleepQualityHelper = new SleepQualityHelper();

    /**
     * Build this fragment only through this method: onViewCreated reads the date from the
     * "statistics_date" argument, and getArguments() is null otherwise.
     */
    public static BandSleepStatisticsFragment newInstance(Date date) {
        BandSleepStatisticsFragment fragment = new BandSleepStatisticsFragment();

        Bundle args = new Bundle();
        args.putSerializable("statistics_date", date);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        // All chart and label setup runs before loadStatistics. That way each chart already has
        // its bar count and y maximum when the presenter's callbacks push data into it.
        setupTimeUnits();
        setupSleepQualityBar();
        setupLast7DayChart();
        // Each comparison chart gets 7 bars, its own fixed y maximum and the null x-axis
        // formatter. The maximum is 32 for sleep-early and less-sleep, and 35 for get-up.
        setupComparedChartMax(sleepEarlySameGroupComparedChart, 32);
        setupComparedChartMax(getUpSameGroupComparedChart, 35);
        setupComparedChartMax(lessSleepSameGroupComparedChart, 32);
        setSameAgeGenderText();

        // The cast relies on newInstance storing a Date under this key. The same date is used for
        // the sync label and for the presenter query.
        Date date = (Date) getArguments().getSerializable("statistics_date");
        showSyncDate(date);
        statisticsPresenter.loadStatistics(date);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sleep_statistics, container, false);
        // Binding has to happen before attachView. Every show method writes to bound fields, so
        // they must exist before any callback runs.
        unbinder = ButterKnife.bind(this, view);

        statisticsPresenter.attachView(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the ButterKnife bindings for the destroyed view. The next onCreateView binds them
        // again.
        unbinder.unbind();
    }

    @Override
    public void showSleep(Sleep sleep) {
        // Starts as no data, so a null sleep shows the hint. Otherwise the inverted boolean from
        // showSleepDetail decides: a true result counts as data shown.
        boolean isNoData = true;
        if (sleep != null) {
            isNoData = !SleepDisplayHelper.showSleepDetail(getContext(), sleep.getDetail(), sleepTimeDistributedBar,
                    tvStartSleepTime, tvStopSleepTime, llSleepRem,true);
        }
        setNoDataVisible(isNoData);
    }

    @Override
    public void showSleepQuality(int quality) {
        // A quality of zero or less shows the blank string and passes -1 to the bar. A quality of
        // 85, for example, shows "85" and sets the bar to 85f.
        String value = getString(R.string.data_blank);
        float progress = -1;
        if (quality > 0) {
            value = String.valueOf(quality);
            progress = quality;
        }
        tvSleepQuality.setText(value);
        sleepQualitySliderBar.setValue(progress);
    }

    @Override
    public void showSleepTimes(int valueDeep, int valueLight, int valueAwake, int valueRem) {
        // The total leaves out awake time. With deep 120, light 200, awake 15 and REM 40, the
        // total is 120 + 200 + 40 = 360, while 15 goes only to the awake labels.
        int totalSleep = valueDeep + valueLight + valueRem;
        SleepDisplayHelper.showHourMinute(getContext(), totalSleep, tvSleepTimeHour, tvSleepTimeMinute);
        SleepDisplayHelper.showHourMinute(getContext(), valueDeep, tvRestfulHour, tvRestfulMinute);
        SleepDisplayHelper.showHourMinute(getContext(), valueLight, tvLightHour, tvLightMinute);
        SleepDisplayHelper.showHourMinute(getContext(), valueAwake, tvAwakeHour, tvAwakeMinute);
        // The REM row is only ever made visible here, when REM is positive. With zero REM, its
        // visibility stays as the layout or an earlier call left it.
        if (valueRem > 0) {
            llSleepRemTime.setVisibility(View.VISIBLE);
            SleepDisplayHelper.showHourMinute(getContext(), valueRem, tvRemHour, tvRemMinute);
        }
    }

    @Override
    public void showLast7DayTrend(List<Float> recentDeepSleepTimeList, List<Float> recentLightSleepTimeList, Date endDate) {

        // X-axis labels are derived from endDate through DayMonthXAxisFormatter, using the
        // month_day_format string.
        last7DaySleepTrendChart.setXAxisValueFormatter(new DayMonthXAxisFormatter(requireContext(), endDate, R.string.month_day_format));

        int deepSleepColor = ContextCompat.getColor(requireContext(), R.color.color_restful_bar_bg);
        int lightSleepColor = ContextCompat.getColor(requireContext(), R.color.color_light_bar_bg);
        // The colours are ordered deep first, then light, matching the order of the two lists
        // given to showBarData. The deep colour also goes into the third showBarData argument, the
        // slot setupComparedChart fills with its highlight colour.
        int[] colors = {deepSleepColor, lightSleepColor};

        last7DaySleepTrendChart.setMarkerView(new SleepTimeMarkerView(requireContext(), deepSleepColor));

        last7DaySleepTrendChart.showBarData(false, colors, deepSleepColor, recentDeepSleepTimeList, recentLightSleepTimeList);
    }

    @Override
    public void showBloodOxygenChart(List<Float> yValues, int avg, int min) {
        // The section is made visible first. A fresh helper is built on each call and used in a
        // set order: setupChart, then setData, then setValueRange with avg and min.
        llSleepBo.setVisibility(View.VISIBLE);
        BloodOxygenChartHelper chartHelper = new BloodOxygenChartHelper(getContext(), bloodOxygenChart);
        chartHelper.setupChart();
        chartHelper.setData(yValues);
        chartHelper.setValueRange(avg, min);
    }

    @Override
    public void showHeartRateChart(List<Integer> yValues, int avg, int min) {
        // Same order as the blood oxygen chart, applied to the heart rate chart and its section.
        llSleepHr.setVisibility(View.VISIBLE);
        HeartRateChartHelper chartHelper = new HeartRateChartHelper(getContext(), heartRateChart);
        chartHelper.setupChart();
        chartHelper.setData(yValues);
        chartHelper.setValueRange(avg, min);
    }

    @Override
    public void showMeasureTime(String startTimeDesc, String stopTimeDesc) {
        // One pair of strings labels both the sleep measurement time span and the blood oxygen
        // chart's start and end.
        tvStartMeasureTime.setText(startTimeDesc);
        tvStopMeasureTime.setText(stopTimeDesc);
        tvBoStartTime.setText(startTimeDesc);
        tvBoEndTime.setText(stopTimeDesc);
    }

    @Override
    public void showSleepEarly(int visibility, int index, int percent) {
        // The presenter's visibility value goes straight to the section. The chart and the percent
        // text are only built when it is VISIBLE, so GONE or INVISIBLE leave them untouched.
        llSleepEarlyChart.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            // The bar values come from the fixed SleepEarlyChartData set, and index picks which of
            // them is highlighted.
            List<Float> yValues = SleepEarlyChartData.getChartValues();
            setupComparedChart(sleepEarlySameGroupComparedChart, index, yValues);
            setComparedPercent(percent, R.string.sleep_early, tvSleepEarlyComparedPercent);
        }
    }

    @Override
    public void showGetUp(int visibility, int index, int percent) {
        llGetUpChart.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            // Same pattern as showSleepEarly, using the GetUpChartData values and the get_up_early
            // wording.
            List<Float> yValues = GetUpChartData.getChartValues();
            setupComparedChart(getUpSameGroupComparedChart, index, yValues);
            setComparedPercent(percent, R.string.get_up_early, tvGetUpComparedPercent);
        }
    }

    @Override
    public void showLessSleep(int visibility, int index, int percent) {
        llLessSleepChart.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            // Same pattern again, using the LessSleepChartData values and the less_sleep wording.
            List<Float> yValues = LessSleepChartData.getChartValues();
            setupComparedChart(lessSleepSameGroupComparedChart, index, yValues);
            setComparedPercent(percent, R.string.less_sleep, tvLessSleepComparedPercent);
        }
    }

    @Override
    public void showAverageBo(int avg) {
        // The blood oxygen setters print the number as given, 0 included. The heart rate setters
        // below go through TextViewBinder.setIntOrBlank instead.
        tvSleepAverageBo.setText(String.valueOf(avg));
    }

    @Override
    public void showMinBo(int min) {
        tvMinBo.setText(String.valueOf(min));
    }

    @Override
    public void showMaxBo(int max) {
        tvMaxBo.setText(String.valueOf(max));
    }

    @Override
    public void showAverageHeartRate(int value) {
        // Writes the average heart rate through TextViewBinder.setIntOrBlank, with the fragment's
        // context.
        TextViewBinder.setIntOrBlank(getContext(), tvSleepAverageHr, value);
    }

    @Override
    public void showHighestHeartRate(int value) {
        TextViewBinder.setIntOrBlank(getContext(), tvHighestHeartRate, value);
    }

    @Override
    public void showLowestHeartRate(int value) {
        TextViewBinder.setIntOrBlank(getContext(), tvLowestHeartRate, value);
    }

    private void setupTimeUnits() {
        // These labels are fixed, so they are set once here rather than in the presenter
        // callbacks.
        tvDataType.setText(getString(R.string.total_sleep));
        tvDateFirstPartUnit.setText(getString(R.string.hour));
        tvDateSecondPartUnit.setText(getString(R.string.minute));
    }

    private void setupLast7DayChart() {
        // Seven bars, one per day of the trend, with a fixed y maximum of 1000f that
        // showLast7DayTrend does not change.
        last7DaySleepTrendChart.setup(7);
        last7DaySleepTrendChart.setMaxValue(1000f);
    }

    private void setupSleepQualityBar() {
        // The slider's setup is delegated to SleepQualityHelper. showSleepQuality later only moves
        // its value.
        sleepQualityHelper.setupBar(getContext(), sleepQualitySliderBar);
    }

    private void setupComparedChart(CrpBarChart crpBarChart, int highlightIndex, List<Float> yValues) {
        // Every bar uses the single background colour, and the highlight colour is passed
        // separately.
        int chartBarBg = ContextCompat.getColor(getContext(), R.color.color_sleep_same_age_group_bar_bg);
        int chartBarHighLightBg = ContextCompat.getColor(getContext(), R.color.color_sleep_same_age_group_bar_high_light_bg);
        crpBarChart.showBarData(false, new int[]{chartBarBg}, chartBarHighLightBg, yValues);
        crpBarChart.setMarkerView(18);

        // Called after showBarData, so the bar at highlightIndex already exists when it is
        // highlighted.
        crpBarChart.highlightBar(highlightIndex);
    }

    private void setupComparedChartMax(CrpBarChart crpBarChart, int max) {
        crpBarChart.setup(7);
        crpBarChart.setMaxValue(max);
        crpBarChart.setXAxisValueFormatter(null);
    }

    private void setComparedPercent(int percent, int typeResId, TextView view) {
        String percentUnit = getString(R.string.percent_unit);

        // For a percent of 70, the text reads: the comparison string, then " 70", the percent unit
        // and a space, then the type string. highlight() is called right after the percent part is
        // appended.
        CharSequence spannableString = SpannableTextBuilder
                .from(getString(R.string.comparison))
                .append(" " + percent + percentUnit + " ")
                .highlight()
                .append(getString(typeResId))
                .build();

        view.setText(spannableString);
    }

    private void setNoDataVisible(boolean isNoData) {
        // The hint and the three detail sections always take opposite visibility, so only one of
        // the two is shown.
        if (isNoData) {
            noDataHint.setVisibility(View.VISIBLE);
            sleepDegreeView.setVisibility(View.GONE);
            sleepTimeDistributeView.setVisibility(View.GONE);
            sleepTimeSegmentView.setVisibility(View.GONE);
        } else {
            noDataHint.setVisibility(View.GONE);
            sleepDegreeView.setVisibility(View.VISIBLE);
            sleepTimeDistributeView.setVisibility(View.VISIBLE);
            sleepTimeSegmentView.setVisibility(View.VISIBLE);
        }
    }

    private void setSameAgeGenderText() {
        String male = getString(R.string.male);
        String female = getString(R.string.female);

        // Any gender other than FEMALE, including unknown ones, selects male.
        String gender = UserGenderProvider.getUsetGender() == UserGenderProvider.FEMALE ? female : male;

        // One sentence, built from the chosen gender word, is shared by all three comparison
        // sections.
        String text = getString(R.string.compared_same_age_group, gender);
        tvSleepEarlySameAgeGender.setText(text);
        tvGetUpSameAgeGender.setText(text);
        tvLessSleepSameAgeGender.setText(text);
    }

    private void showSyncDate(Date date) {
        // The date is formatted with the pattern held in the today_date_format string.
        tvSyncDate.setText(DateFormatter.format(date, getString(R.string.today_date_format)));
    }
}
