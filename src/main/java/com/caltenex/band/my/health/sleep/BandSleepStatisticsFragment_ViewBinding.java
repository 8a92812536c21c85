/*
 * Binds the sleep statistics fragment's view fields to views found by id under the given root
 * view, and later releases them. The constructor looks up each required view by id, checks its
 * type and stores it on the target fragment; unbind sets the same fields back to null and drops
 * the target, so it may run only once per binding. Lookups run in declaration order, so the first
 * missing or mistyped view stops the constructor and leaves the later fields unset.
 */
package com.caltenex.band.my.health.sleep;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltenex.band.my.health.widgets.segmentedbar.SegmentedBarView;
import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.widgets.chart.CrpBarChart;

/**
 * Fills the sleep page's 52 view fields from its inflated layout and clears them on unbind.
 */
public class BandSleepStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled; null after unbind, which is how a second unbind call is
   * detected.
   */
  private BandSleepStatisticsFragment target;

  /**
   * Runs on the UI thread once the fragment's layout is inflated into source; every field is
   * assigned directly, so each must be non-private in the fragment and have a type that accepts
   * the cast class.
   */
  @UiThread
  public BandSleepStatisticsFragment_ViewBinding(BandSleepStatisticsFragment target, View source) {
    this.target = target;
    // Each lookup finds the view by id under source and casts it to the given class; the quoted
    // text names the field in the exception thrown when the id is missing or the view has another
    // type.
    target.noDataHint = Utils.findRequiredViewAsType(source, R.id.no_data_hint, "field 'noDataHint'", LinearLayout.class);
    target.sleepDegreeView = Utils.findRequiredViewAsType(source, R.id.sleep_degree_view, "field 'sleepDegreeView'", LinearLayout.class);
    target.tvSleepQuality = Utils.findRequiredViewAsType(source, R.id.tv_sleep_quality, "field 'tvSleepQuality'", TextView.class);
    target.sleepQualitySliderBar = Utils.findRequiredViewAsType(source, R.id.sleep_quality_slider_bar, "field 'sleepQualitySliderBar'", SegmentedBarView.class);
    // The distribution section: a segmented bar plus an hour text and a minute text each for REM,
    // light and awake sleep.
    target.sleepTimeDistributeView = Utils.findRequiredViewAsType(source, R.id.sleep_time_distribute_view, "field 'sleepTimeDistributeView'", LinearLayout.class);
    target.sleepTimeDistributedBar = Utils.findRequiredViewAsType(source, R.id.sleep_time_distributed_bar, "field 'sleepTimeDistributedBar'", SegmentedBarView.class);
    target.tvRemHour = Utils.findRequiredViewAsType(source, R.id.tv_rem_hour, "field 'tvRemHour'", TextView.class);
    target.tvRemMinute = Utils.findRequiredViewAsType(source, R.id.tv_rem_minute, "field 'tvRemMinute'", TextView.class);
    target.tvLightHour = Utils.findRequiredViewAsType(source, R.id.tv_light_hour, "field 'tvLightHour'", TextView.class);
    target.tvLightMinute = Utils.findRequiredViewAsType(source, R.id.tv_light_minute, "field 'tvLightMinute'", TextView.class);
    target.tvAwakeHour = Utils.findRequiredViewAsType(source, R.id.tv_awake_hour, "field 'tvAwakeHour'", TextView.class);
    target.tvAwakeMinute = Utils.findRequiredViewAsType(source, R.id.tv_awake_minute, "field 'tvAwakeMinute'", TextView.class);
    target.sleepTimeSegmentView = Utils.findRequiredViewAsType(source, R.id.sleep_time_segment_view, "field 'sleepTimeSegmentView'", RelativeLayout.class);
    target.tvStartSleepTime = Utils.findRequiredViewAsType(source, R.id.tv_start_sleep_time, "field 'tvStartSleepTime'", TextView.class);
    target.tvStopSleepTime = Utils.findRequiredViewAsType(source, R.id.tv_stop_sleep_time, "field 'tvStopSleepTime'", TextView.class);
    // Four fields share the CrpBarChart type: the seven-day trend and three same-group
    // comparisons, whose containers and texts are bound further down.
    target.last7DaySleepTrendChart = Utils.findRequiredViewAsType(source, R.id.last_7day_sleep_trend_chart, "field 'last7DaySleepTrendChart'", CrpBarChart.class);
    target.sleepEarlySameGroupComparedChart = Utils.findRequiredViewAsType(source, R.id.sleep_early_same_group_compared_chart, "field 'sleepEarlySameGroupComparedChart'", CrpBarChart.class);
    target.getUpSameGroupComparedChart = Utils.findRequiredViewAsType(source, R.id.get_up_same_group_compared_chart, "field 'getUpSameGroupComparedChart'", CrpBarChart.class);
    target.lessSleepSameGroupComparedChart = Utils.findRequiredViewAsType(source, R.id.less_sleep_same_group_compared_chart, "field 'lessSleepSameGroupComparedChart'", CrpBarChart.class);
    target.tvDataType = Utils.findRequiredViewAsType(source, R.id.tv_data_type, "field 'tvDataType'", TextView.class);
    // Field and id names differ here: tvSleepTimeHour and tvSleepTimeMinute bind to the ids
    // tv_date_first_part and tv_date_second_part, with their unit texts between, so renaming
    // either side needs this line changed too.
    target.tvSleepTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_date_first_part, "field 'tvSleepTimeHour'", TextView.class);
    target.tvDateFirstPartUnit = Utils.findRequiredViewAsType(source, R.id.tv_date_first_part_unit, "field 'tvDateFirstPartUnit'", TextView.class);
    target.tvSleepTimeMinute = Utils.findRequiredViewAsType(source, R.id.tv_date_second_part, "field 'tvSleepTimeMinute'", TextView.class);
    target.tvDateSecondPartUnit = Utils.findRequiredViewAsType(source, R.id.tv_date_second_part_unit, "field 'tvDateSecondPartUnit'", TextView.class);
    target.tvRestfulHour = Utils.findRequiredViewAsType(source, R.id.tv_restful_hour, "field 'tvRestfulHour'", TextView.class);
    target.tvRestfulMinute = Utils.findRequiredViewAsType(source, R.id.tv_restful_minute, "field 'tvRestfulMinute'", TextView.class);
    // Two REM containers, llSleepRemTime here and llSleepRem further down, are bound apart from
    // the REM hour and minute texts.
    target.llSleepRemTime = Utils.findRequiredViewAsType(source, R.id.ll_sleep_rem_time, "field 'llSleepRemTime'", LinearLayout.class);
    target.tvSyncDate = Utils.findRequiredViewAsType(source, R.id.tv_sync_date, "field 'tvSyncDate'", TextView.class);
    // Measurement start and stop texts are separate from the sleep start and stop texts bound
    // above.
    target.tvStartMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_start_measure_time, "field 'tvStartMeasureTime'", TextView.class);
    target.tvStopMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_stop_measure_time, "field 'tvStopMeasureTime'", TextView.class);
    // Blood oxygen block: min and max texts, its chart, its start and end times, an average text
    // and its container llSleepBo.
    target.tvMinBo = Utils.findRequiredViewAsType(source, R.id.tv_min_bo, "field 'tvMinBo'", TextView.class);
    target.tvMaxBo = Utils.findRequiredViewAsType(source, R.id.tv_max_bo, "field 'tvMaxBo'", TextView.class);
    target.bloodOxygenChart = Utils.findRequiredViewAsType(source, R.id.blood_oxygen_chart, "field 'bloodOxygenChart'", CrpBarChart.class);
    target.tvBoStartTime = Utils.findRequiredViewAsType(source, R.id.tv_bo_start_time, "field 'tvBoStartTime'", TextView.class);
    target.tvBoEndTime = Utils.findRequiredViewAsType(source, R.id.tv_bo_end_time, "field 'tvBoEndTime'", TextView.class);
    target.llSleepRem = Utils.findRequiredViewAsType(source, R.id.ll_sleep_rem, "field 'llSleepRem'", LinearLayout.class);
    target.tvSleepAverageBo = Utils.findRequiredViewAsType(source, R.id.tv_sleep_average_bo, "field 'tvSleepAverageBo'", TextView.class);
    target.llSleepBo = Utils.findRequiredViewAsType(source, R.id.ll_sleep_bo, "field 'llSleepBo'", LinearLayout.class);
    // Heart rate block, laid out like the blood oxygen one: chart, container, highest, lowest and
    // average texts.
    target.heartRateChart = Utils.findRequiredViewAsType(source, R.id.heart_rate_chart, "field 'heartRateChart'", CrpBarChart.class);
    target.llSleepHr = Utils.findRequiredViewAsType(source, R.id.ll_sleep_hr, "field 'llSleepHr'", LinearLayout.class);
    target.tvHighestHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_highest_heart_rate, "field 'tvHighestHeartRate'", TextView.class);
    target.tvLowestHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_lowest_heart_rate, "field 'tvLowestHeartRate'", TextView.class);
    target.tvSleepAverageHr = Utils.findRequiredViewAsType(source, R.id.tv_sleep_average_hr, "field 'tvSleepAverageHr'", TextView.class);
    // Three comparison groups follow in the same pattern, each a container, a same age and gender
    // text and a percentage text; their charts were bound earlier.
    target.llSleepEarlyChart = Utils.findRequiredViewAsType(source, R.id.ll_sleep_early_chart, "field 'llSleepEarlyChart'", LinearLayout.class);
    target.tvSleepEarlySameAgeGender = Utils.findRequiredViewAsType(source, R.id.tv_sleep_early_same_age_gender, "field 'tvSleepEarlySameAgeGender'", TextView.class);
    // The field ends in Percent while the id ends in percentage; the same holds for the get-up and
    // less-sleep rows below.
    target.tvSleepEarlyComparedPercent = Utils.findRequiredViewAsType(source, R.id.tv_sleep_early_compared_percentage, "field 'tvSleepEarlyComparedPercent'", TextView.class);
    target.llGetUpChart = Utils.findRequiredViewAsType(source, R.id.ll_get_up_chart, "field 'llGetUpChart'", LinearLayout.class);
    target.tvGetUpSameAgeGender = Utils.findRequiredViewAsType(source, R.id.tv_get_up_same_age_gender, "field 'tvGetUpSameAgeGender'", TextView.class);
    target.tvGetUpComparedPercent = Utils.findRequiredViewAsType(source, R.id.tv_get_up_compared_percentage, "field 'tvGetUpComparedPercent'", TextView.class);
    target.llLessSleepChart = Utils.findRequiredViewAsType(source, R.id.ll_less_sleep_chart, "field 'llLessSleepChart'", LinearLayout.class);
    target.tvLessSleepSameAgeGender = Utils.findRequiredViewAsType(source, R.id.tv_less_sleep_same_age_gender, "field 'tvLessSleepSameAgeGender'", TextView.class);
    target.tvLessSleepComparedPercent = Utils.findRequiredViewAsType(source, R.id.tv_less_sleep_compared_percentage, "field 'tvLessSleepComparedPercent'", TextView.class);
  }

  /**
   * Marked CallSuper, so a subclass that overrides it must call this one to clear the fields and
   * the target.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before the check lets the fields be cleared after this.target is
    // already null.
    BandSleepStatisticsFragment target = this.target;
    // Guards double unbinding: the first call nulls this.target, so any later call fails here
    // without touching the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, one for one, so the fragment holds no
    // reference to views of a destroyed layout; a field added to the constructor needs a matching
    // line in this list.
    target.noDataHint = null;
    target.sleepDegreeView = null;
    target.tvSleepQuality = null;
    target.sleepQualitySliderBar = null;
    target.sleepTimeDistributeView = null;
    target.sleepTimeDistributedBar = null;
    target.tvRemHour = null;
    target.tvRemMinute = null;
    target.tvLightHour = null;
    target.tvLightMinute = null;
    target.tvAwakeHour = null;
    target.tvAwakeMinute = null;
    target.sleepTimeSegmentView = null;
    target.tvStartSleepTime = null;
    target.tvStopSleepTime = null;
    target.last7DaySleepTrendChart = null;
    target.sleepEarlySameGroupComparedChart = null;
    target.getUpSameGroupComparedChart = null;
    target.lessSleepSameGroupComparedChart = null;
    target.tvDataType = null;
    target.tvSleepTimeHour = null;
    target.tvDateFirstPartUnit = null;
    target.tvSleepTimeMinute = null;
    target.tvDateSecondPartUnit = null;
    target.tvRestfulHour = null;
    target.tvRestfulMinute = null;
    target.llSleepRemTime = null;
    target.tvSyncDate = null;
    target.tvStartMeasureTime = null;
    target.tvStopMeasureTime = null;
    target.tvMinBo = null;
    target.tvMaxBo = null;
    target.bloodOxygenChart = null;
    target.tvBoStartTime = null;
    target.tvBoEndTime = null;
    target.llSleepRem = null;
    target.tvSleepAverageBo = null;
    target.llSleepBo = null;
    target.heartRateChart = null;
    target.llSleepHr = null;
    target.tvHighestHeartRate = null;
    target.tvLowestHeartRate = null;
    target.tvSleepAverageHr = null;
    target.llSleepEarlyChart = null;
    target.tvSleepEarlySameAgeGender = null;
    target.tvSleepEarlyComparedPercent = null;
    target.llGetUpChart = null;
    target.tvGetUpSameAgeGender = null;
    target.tvGetUpComparedPercent = null;
    target.llLessSleepChart = null;
    target.tvLessSleepSameAgeGender = null;
    target.tvLessSleepComparedPercent = null;
  }
}
