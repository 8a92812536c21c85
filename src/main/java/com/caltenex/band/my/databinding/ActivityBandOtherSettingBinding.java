/*
 * Collects the views of the activity_band_other_setting layout into one object of final fields, so
 * callers can reach each row, switch, label and nested arrow binding without further lookups.
 * Either inflate overload inflates the layout and hands its root to bind; bind can also be called
 * directly on a tree that was inflated elsewhere. bind looks up every id beneath the root and
 * wraps included sub-layouts in their own binding classes. It then passes all results to the
 * private constructor, which only stores them. If any id is absent, no instance is built and a
 * NullPointerException names the first missing id.
 */
package com.caltenex.band.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenex.band.noise.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivityBandOtherSettingBinding implements ViewBinding {
  /**
   * Top of the bound tree. It stays private and is handed out only through getRoot. Its type comes
   * from the cast in bind, so a root that is not a CoordinatorLayout fails there rather than here.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the result of ContinueArrowBinding.bind on the view with id arrow_device_language; the
   * raw view itself is not kept as a field.
   */
  @NonNull
  public final ContinueArrowBinding arrowDeviceLanguage;

  /**
   * Nested binding for arrow_display_time, built like every ContinueArrowBinding field: lookup by
   * id, then ContinueArrowBinding.bind.
   */
  @NonNull
  public final ContinueArrowBinding arrowDisplayTime;

  /**
   * Nested binding for arrow_drink_water. It is separate from the count and period arrows below,
   * which each come from their own id.
   */
  @NonNull
  public final ContinueArrowBinding arrowDrinkWater;

  /**
   * Nested binding for arrow_drink_water_count; bind stops before construction if that id is
   * absent.
   */
  @NonNull
  public final ContinueArrowBinding arrowDrinkWaterCount;

  /**
   * Nested binding for arrow_drink_water_period, looked up right after the count arrow.
   */
  @NonNull
  public final ContinueArrowBinding arrowDrinkWaterPeriod;

  /**
   * Nested binding for arrow_hand_washing_count.
   */
  @NonNull
  public final ContinueArrowBinding arrowHandWashingCount;

  /**
   * Nested binding for arrow_hand_washing_period.
   */
  @NonNull
  public final ContinueArrowBinding arrowHandWashingPeriod;

  /**
   * Nested binding for arrow_hand_washing_start_time.
   */
  @NonNull
  public final ContinueArrowBinding arrowHandWashingStartTime;

  /**
   * Nested binding for arrow_last_menstrual_date.
   */
  @NonNull
  public final ContinueArrowBinding arrowLastMenstrualDate;

  /**
   * Nested binding for arrow_location. This is a different id from location_arrow, which fills the
   * separate locationArrow field, so edits to one do not reach the other.
   */
  @NonNull
  public final ContinueArrowBinding arrowLocation;

  /**
   * Nested binding for arrow_max_heart_rate.
   */
  @NonNull
  public final ContinueArrowBinding arrowMaxHeartRate;

  /**
   * Nested binding for arrow_menstrual_period.
   */
  @NonNull
  public final ContinueArrowBinding arrowMenstrualPeriod;

  /**
   * Nested binding for arrow_physiological_cycle.
   */
  @NonNull
  public final ContinueArrowBinding arrowPhysiologicalCycle;

  /**
   * Nested binding for arrow_physiological_cycle_calendar, distinct from the
   * arrow_physiological_cycle binding above.
   */
  @NonNull
  public final ContinueArrowBinding arrowPhysiologicalCycleCalendar;

  /**
   * Nested binding for arrow_reminder_mode.
   */
  @NonNull
  public final ContinueArrowBinding arrowReminderMode;

  /**
   * Nested binding for arrow_reminder_time.
   */
  @NonNull
  public final ContinueArrowBinding arrowReminderTime;

  /**
   * Nested binding for arrow_weather_temp_system.
   */
  @NonNull
  public final ContinueArrowBinding arrowWeatherTempSystem;

  /**
   * Found under btn_reset and must be a Button, or a subclass of it, for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final Button btnReset;

  /**
   * Nested binding for do_not_disturb_arrow. In bind it comes from the local doNotDisturbArrow2.
   */
  @NonNull
  public final ContinueArrowBinding doNotDisturbArrow;

  /**
   * Title area from included_title, wrapped by BandDataAppbarBinding.bind instead of
   * ContinueArrowBinding.
   */
  @NonNull
  public final BandDataAppbarBinding includedTitle;

  /**
   * Plain View from line_device_setting_control. Any view class with this id satisfies it, because
   * only its presence is checked.
   */
  @NonNull
  public final View lineDeviceSettingControl;

  /**
   * Plain View from line_device_setting_scene_mode; only presence is required.
   */
  @NonNull
  public final View lineDeviceSettingSceneMode;

  /**
   * Plain View from line_drink_water_remind.
   */
  @NonNull
  public final View lineDrinkWaterRemind;

  /**
   * Plain View from line_hand_washing_remind.
   */
  @NonNull
  public final View lineHandWashingRemind;

  /**
   * Plain View from line_heart_rate_warning.
   */
  @NonNull
  public final View lineHeartRateWarning;

  /**
   * Plain View from line_physiological_period_remind.
   */
  @NonNull
  public final View linePhysiologicalPeriodRemind;

  /**
   * Typed as RelativeLayout, so the view with id ll_heart_rate_warning must be a RelativeLayout;
   * the class comes from the layout, not from the id prefix.
   */
  @NonNull
  public final RelativeLayout llHeartRateWarning;

  /**
   * LinearLayout found under ll_physiological_period_content.
   */
  @NonNull
  public final LinearLayout llPhysiologicalPeriodContent;

  /**
   * LinearLayout found under ll_quick_view_period.
   */
  @NonNull
  public final LinearLayout llQuickViewPeriod;

  /**
   * Nested binding for location_arrow. It is separate from arrowLocation, which comes from
   * arrow_location.
   */
  @NonNull
  public final ContinueArrowBinding locationArrow;

  /**
   * The NestedScrollView under nsv_content. It is an ordinary required child, not the root.
   */
  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * Nested binding for quick_response_arrow.
   */
  @NonNull
  public final ContinueArrowBinding quickResponseArrow;

  /**
   * RelativeLayout under rl_battery_saving. Like every rl field, it is required, and bind fails if
   * the layout lacks it.
   */
  @NonNull
  public final RelativeLayout rlBatterySaving;

  /**
   * RelativeLayout under rl_connect_media_audio.
   */
  @NonNull
  public final RelativeLayout rlConnectMediaAudio;

  /**
   * RelativeLayout under rl_device_language.
   */
  @NonNull
  public final RelativeLayout rlDeviceLanguage;

  /**
   * RelativeLayout under rl_display_time.
   */
  @NonNull
  public final RelativeLayout rlDisplayTime;

  /**
   * RelativeLayout under rl_do_not_disturb.
   */
  @NonNull
  public final RelativeLayout rlDoNotDisturb;

  /**
   * RelativeLayout under rl_drink_water_count.
   */
  @NonNull
  public final RelativeLayout rlDrinkWaterCount;

  /**
   * RelativeLayout under rl_drink_water_period.
   */
  @NonNull
  public final RelativeLayout rlDrinkWaterPeriod;

  /**
   * RelativeLayout under rl_drink_water_remind.
   */
  @NonNull
  public final RelativeLayout rlDrinkWaterRemind;

  /**
   * RelativeLayout under rl_drink_water_start_time. No arrow binding field is declared for this id
   * group, unlike the count and period rows.
   */
  @NonNull
  public final RelativeLayout rlDrinkWaterStartTime;

  /**
   * RelativeLayout under rl_hand_washing_count.
   */
  @NonNull
  public final RelativeLayout rlHandWashingCount;

  /**
   * RelativeLayout under rl_hand_washing_period.
   */
  @NonNull
  public final RelativeLayout rlHandWashingPeriod;

  /**
   * RelativeLayout under rl_hand_washing_remind.
   */
  @NonNull
  public final RelativeLayout rlHandWashingRemind;

  /**
   * RelativeLayout under rl_hand_washing_start_time.
   */
  @NonNull
  public final RelativeLayout rlHandWashingStartTime;

  /**
   * RelativeLayout under rl_last_menstrual_date.
   */
  @NonNull
  public final RelativeLayout rlLastMenstrualDate;

  /**
   * RelativeLayout under rl_max_heart_rate.
   */
  @NonNull
  public final RelativeLayout rlMaxHeartRate;

  /**
   * RelativeLayout under rl_menstrual_period.
   */
  @NonNull
  public final RelativeLayout rlMenstrualPeriod;

  /**
   * RelativeLayout under rl_music_player.
   */
  @NonNull
  public final RelativeLayout rlMusicPlayer;

  /**
   * RelativeLayout under rl_physiological_cycle.
   */
  @NonNull
  public final RelativeLayout rlPhysiologicalCycle;

  /**
   * RelativeLayout under rl_physiological_cycle_calendar.
   */
  @NonNull
  public final RelativeLayout rlPhysiologicalCycleCalendar;

  /**
   * RelativeLayout under rl_physiological_period_remind.
   */
  @NonNull
  public final RelativeLayout rlPhysiologicalPeriodRemind;

  /**
   * RelativeLayout under rl_quick_response.
   */
  @NonNull
  public final RelativeLayout rlQuickResponse;

  /**
   * RelativeLayout under rl_reminder_mode.
   */
  @NonNull
  public final RelativeLayout rlReminderMode;

  /**
   * RelativeLayout under rl_reminder_time.
   */
  @NonNull
  public final RelativeLayout rlReminderTime;

  /**
   * RelativeLayout under rl_sos.
   */
  @NonNull
  public final RelativeLayout rlSos;

  /**
   * RelativeLayout under rl_stress_timing_measure.
   */
  @NonNull
  public final RelativeLayout rlStressTimingMeasure;

  /**
   * RelativeLayout under rl_tap_to_wake.
   */
  @NonNull
  public final RelativeLayout rlTapToWake;

  /**
   * RelativeLayout under rl_temp_timing_measure.
   */
  @NonNull
  public final RelativeLayout rlTempTimingMeasure;

  /**
   * RelativeLayout under rl_time_system.
   */
  @NonNull
  public final RelativeLayout rlTimeSystem;

  /**
   * RelativeLayout under rl_timing_blood_oxygen.
   */
  @NonNull
  public final RelativeLayout rlTimingBloodOxygen;

  /**
   * RelativeLayout under rl_timing_heart_rate.
   */
  @NonNull
  public final RelativeLayout rlTimingHeartRate;

  /**
   * RelativeLayout under rl_unit_system.
   */
  @NonNull
  public final RelativeLayout rlUnitSystem;

  /**
   * RelativeLayout under rl_weather.
   */
  @NonNull
  public final RelativeLayout rlWeather;

  /**
   * RelativeLayout under rl_weather_location.
   */
  @NonNull
  public final RelativeLayout rlWeatherLocation;

  /**
   * RelativeLayout under rl_weather_temp_system. It is the last of the RelativeLayout fields,
   * matching the order of the lookups in bind.
   */
  @NonNull
  public final RelativeLayout rlWeatherTempSystem;

  /**
   * SwitchButton from the com.kyleduo.switchbutton library, found under sbtn_battery_saving; the
   * view must be of that class.
   */
  @NonNull
  public final SwitchButton sbtnBatterySaving;

  /**
   * SwitchButton under sbtn_connect_media_audio.
   */
  @NonNull
  public final SwitchButton sbtnConnectMediaAudio;

  /**
   * SwitchButton under sbtn_daily_quotes.
   */
  @NonNull
  public final SwitchButton sbtnDailyQuotes;

  /**
   * SwitchButton under sbtn_drink_water.
   */
  @NonNull
  public final SwitchButton sbtnDrinkWater;

  /**
   * SwitchButton under sbtn_hand_washing.
   */
  @NonNull
  public final SwitchButton sbtnHandWashing;

  /**
   * SwitchButton under sbtn_heart_rate_warning.
   */
  @NonNull
  public final SwitchButton sbtnHeartRateWarning;

  /**
   * SwitchButton under sbtn_music_player.
   */
  @NonNull
  public final SwitchButton sbtnMusicPlayer;

  /**
   * SwitchButton under sbtn_physiological_period.
   */
  @NonNull
  public final SwitchButton sbtnPhysiologicalPeriod;

  /**
   * SwitchButton under sbtn_quick_view.
   */
  @NonNull
  public final SwitchButton sbtnQuickView;

  /**
   * SwitchButton under sbtn_reminder_to_move. No rl field is declared with a matching name, so its
   * container is not exposed here.
   */
  @NonNull
  public final SwitchButton sbtnReminderToMove;

  /**
   * SwitchButton under sbtn_stress_timing_measure.
   */
  @NonNull
  public final SwitchButton sbtnStressTimingMeasure;

  /**
   * SwitchButton under sbtn_tap_to_wake.
   */
  @NonNull
  public final SwitchButton sbtnTapToWake;

  /**
   * SwitchButton under sbtn_temp_timing_measure.
   */
  @NonNull
  public final SwitchButton sbtnTempTimingMeasure;

  /**
   * SwitchButton under sbtn_weather.
   */
  @NonNull
  public final SwitchButton sbtnWeather;

  /**
   * Nested binding for time_system_arrow, looked up after the switches rather than with the other
   * arrows.
   */
  @NonNull
  public final ContinueArrowBinding timeSystemArrow;

  /**
   * Nested binding for timing_blood_oxygen_arrow.
   */
  @NonNull
  public final ContinueArrowBinding timingBloodOxygenArrow;

  /**
   * Nested binding for timing_heart_rate_arrow.
   */
  @NonNull
  public final ContinueArrowBinding timingHeartRateArrow;

  /**
   * TextView under tv_device_language. A TextView subclass in the layout also fits this field.
   */
  @NonNull
  public final TextView tvDeviceLanguage;

  /**
   * TextView under tv_device_setting_control.
   */
  @NonNull
  public final TextView tvDeviceSettingControl;

  /**
   * TextView under tv_device_setting_scene_mode.
   */
  @NonNull
  public final TextView tvDeviceSettingSceneMode;

  /**
   * TextView under tv_display_time.
   */
  @NonNull
  public final TextView tvDisplayTime;

  /**
   * TextView under tv_do_not_disturb, separate from tv_do_not_disturb_name below.
   */
  @NonNull
  public final TextView tvDoNotDisturb;

  /**
   * TextView under tv_do_not_disturb_name.
   */
  @NonNull
  public final TextView tvDoNotDisturbName;

  /**
   * TextView under tv_drink_water_count.
   */
  @NonNull
  public final TextView tvDrinkWaterCount;

  /**
   * TextView under tv_drink_water_period.
   */
  @NonNull
  public final TextView tvDrinkWaterPeriod;

  /**
   * TextView under tv_drink_water_start_time.
   */
  @NonNull
  public final TextView tvDrinkWaterStartTime;

  /**
   * TextView under tv_hand_washing_count.
   */
  @NonNull
  public final TextView tvHandWashingCount;

  /**
   * TextView under tv_hand_washing_period.
   */
  @NonNull
  public final TextView tvHandWashingPeriod;

  /**
   * TextView under tv_hand_washing_start_time.
   */
  @NonNull
  public final TextView tvHandWashingStartTime;

  /**
   * TextView under tv_heart_rate_warning_hint.
   */
  @NonNull
  public final TextView tvHeartRateWarningHint;

  /**
   * TextView under tv_last_menstrual_period_date; the field name and the id both carry the word
   * period.
   */
  @NonNull
  public final TextView tvLastMenstrualPeriodDate;

  /**
   * TextView under tv_location.
   */
  @NonNull
  public final TextView tvLocation;

  /**
   * TextView under tv_max_heart_rate.
   */
  @NonNull
  public final TextView tvMaxHeartRate;

  /**
   * TextView under tv_menstrual_period.
   */
  @NonNull
  public final TextView tvMenstrualPeriod;

  /**
   * TextView under tv_music_player.
   */
  @NonNull
  public final TextView tvMusicPlayer;

  /**
   * TextView under tv_physiological_cycle.
   */
  @NonNull
  public final TextView tvPhysiologicalCycle;

  /**
   * TextView under tv_quick_response.
   */
  @NonNull
  public final TextView tvQuickResponse;

  /**
   * TextView under tv_quick_response_state, a second label beside tv_quick_response.
   */
  @NonNull
  public final TextView tvQuickResponseState;

  /**
   * TextView under tv_quick_view_hint.
   */
  @NonNull
  public final TextView tvQuickViewHint;

  /**
   * TextView under tv_quick_view_period.
   */
  @NonNull
  public final TextView tvQuickViewPeriod;

  /**
   * TextView under tv_reminder_time.
   */
  @NonNull
  public final TextView tvReminderTime;

  /**
   * TextView under tv_reminder_to_move.
   */
  @NonNull
  public final TextView tvReminderToMove;

  /**
   * TextView under tv_time_system.
   */
  @NonNull
  public final TextView tvTimeSystem;

  /**
   * TextView under tv_time_system_name.
   */
  @NonNull
  public final TextView tvTimeSystemName;

  /**
   * TextView under tv_timing_blood_oxygen.
   */
  @NonNull
  public final TextView tvTimingBloodOxygen;

  /**
   * TextView under tv_timing_blood_oxygen_mode.
   */
  @NonNull
  public final TextView tvTimingBloodOxygenMode;

  /**
   * TextView under tv_timing_heart_rate_time.
   */
  @NonNull
  public final TextView tvTimingHeartRateTime;

  /**
   * TextView under tv_unit_system.
   */
  @NonNull
  public final TextView tvUnitSystem;

  /**
   * TextView under tv_unit_system_name.
   */
  @NonNull
  public final TextView tvUnitSystemName;

  /**
   * TextView under tv_weather_temp_system.
   */
  @NonNull
  public final TextView tvWeatherTempSystem;

  /**
   * TextView under tv_weather_title.
   */
  @NonNull
  public final TextView tvWeatherTitle;

  /**
   * Nested binding for unit_system_arrow. It is the last field filled, and its id is the last one
   * bind checks.
   */
  @NonNull
  public final ContinueArrowBinding unitSystemArrow;

  /**
   * Private, so bind is the only way in. It stores each argument unchecked and relies on bind
   * having rejected every null lookup first. Long runs of parameters share a type
   * (ContinueArrowBinding, RelativeLayout, SwitchButton, TextView), so a reordered parameter list
   * or call still compiles while wiring the wrong view to a field. Keep the parameter order and
   * the argument order at the call in bind identical.
   */
  private ActivityBandOtherSettingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContinueArrowBinding arrowDeviceLanguage,
      @NonNull ContinueArrowBinding arrowDisplayTime, @NonNull ContinueArrowBinding arrowDrinkWater,
      @NonNull ContinueArrowBinding arrowDrinkWaterCount,
      @NonNull ContinueArrowBinding arrowDrinkWaterPeriod,
      @NonNull ContinueArrowBinding arrowHandWashingCount,
      @NonNull ContinueArrowBinding arrowHandWashingPeriod,
      @NonNull ContinueArrowBinding arrowHandWashingStartTime,
      @NonNull ContinueArrowBinding arrowLastMenstrualDate,
      @NonNull ContinueArrowBinding arrowLocation, @NonNull ContinueArrowBinding arrowMaxHeartRate,
      @NonNull ContinueArrowBinding arrowMenstrualPeriod,
      @NonNull ContinueArrowBinding arrowPhysiologicalCycle,
      @NonNull ContinueArrowBinding arrowPhysiologicalCycleCalendar,
      @NonNull ContinueArrowBinding arrowReminderMode,
      @NonNull ContinueArrowBinding arrowReminderTime,
      @NonNull ContinueArrowBinding arrowWeatherTempSystem, @NonNull Button btnReset,
      @NonNull ContinueArrowBinding doNotDisturbArrow,
      @NonNull BandDataAppbarBinding includedTitle,
      @NonNull View lineDeviceSettingControl, @NonNull View lineDeviceSettingSceneMode,
      @NonNull View lineDrinkWaterRemind, @NonNull View lineHandWashingRemind,
      @NonNull View lineHeartRateWarning, @NonNull View linePhysiologicalPeriodRemind,
      @NonNull RelativeLayout llHeartRateWarning,
      @NonNull LinearLayout llPhysiologicalPeriodContent,
      @NonNull LinearLayout llQuickViewPeriod, @NonNull ContinueArrowBinding locationArrow,
      @NonNull NestedScrollView nsvContent, @NonNull ContinueArrowBinding quickResponseArrow,
      @NonNull RelativeLayout rlBatterySaving, @NonNull RelativeLayout rlConnectMediaAudio,
      @NonNull RelativeLayout rlDeviceLanguage, @NonNull RelativeLayout rlDisplayTime,
      @NonNull RelativeLayout rlDoNotDisturb, @NonNull RelativeLayout rlDrinkWaterCount,
      @NonNull RelativeLayout rlDrinkWaterPeriod, @NonNull RelativeLayout rlDrinkWaterRemind,
      @NonNull RelativeLayout rlDrinkWaterStartTime, @NonNull RelativeLayout rlHandWashingCount,
      @NonNull RelativeLayout rlHandWashingPeriod, @NonNull RelativeLayout rlHandWashingRemind,
      @NonNull RelativeLayout rlHandWashingStartTime, @NonNull RelativeLayout rlLastMenstrualDate,
      @NonNull RelativeLayout rlMaxHeartRate, @NonNull RelativeLayout rlMenstrualPeriod,
      @NonNull RelativeLayout rlMusicPlayer, @NonNull RelativeLayout rlPhysiologicalCycle,
      @NonNull RelativeLayout rlPhysiologicalCycleCalendar,
      @NonNull RelativeLayout rlPhysiologicalPeriodRemind, @NonNull RelativeLayout rlQuickResponse,
      @NonNull RelativeLayout rlReminderMode, @NonNull RelativeLayout rlReminderTime,
      @NonNull RelativeLayout rlSos, @NonNull RelativeLayout rlStressTimingMeasure,
      @NonNull RelativeLayout rlTapToWake, @NonNull RelativeLayout rlTempTimingMeasure,
      @NonNull RelativeLayout rlTimeSystem, @NonNull RelativeLayout rlTimingBloodOxygen,
      @NonNull RelativeLayout rlTimingHeartRate, @NonNull RelativeLayout rlUnitSystem,
      @NonNull RelativeLayout rlWeather, @NonNull RelativeLayout rlWeatherLocation,
      @NonNull RelativeLayout rlWeatherTempSystem, @NonNull SwitchButton sbtnBatterySaving,
      @NonNull SwitchButton sbtnConnectMediaAudio, @NonNull SwitchButton sbtnDailyQuotes,
      @NonNull SwitchButton sbtnDrinkWater, @NonNull SwitchButton sbtnHandWashing,
      @NonNull SwitchButton sbtnHeartRateWarning, @NonNull SwitchButton sbtnMusicPlayer,
      @NonNull SwitchButton sbtnPhysiologicalPeriod, @NonNull SwitchButton sbtnQuickView,
      @NonNull SwitchButton sbtnReminderToMove, @NonNull SwitchButton sbtnStressTimingMeasure,
      @NonNull SwitchButton sbtnTapToWake, @NonNull SwitchButton sbtnTempTimingMeasure,
      @NonNull SwitchButton sbtnWeather, @NonNull ContinueArrowBinding timeSystemArrow,
      @NonNull ContinueArrowBinding timingBloodOxygenArrow,
      @NonNull ContinueArrowBinding timingHeartRateArrow, @NonNull TextView tvDeviceLanguage,
      @NonNull TextView tvDeviceSettingControl, @NonNull TextView tvDeviceSettingSceneMode,
      @NonNull TextView tvDisplayTime, @NonNull TextView tvDoNotDisturb,
      @NonNull TextView tvDoNotDisturbName, @NonNull TextView tvDrinkWaterCount,
      @NonNull TextView tvDrinkWaterPeriod, @NonNull TextView tvDrinkWaterStartTime,
      @NonNull TextView tvHandWashingCount, @NonNull TextView tvHandWashingPeriod,
      @NonNull TextView tvHandWashingStartTime, @NonNull TextView tvHeartRateWarningHint,
      @NonNull TextView tvLastMenstrualPeriodDate, @NonNull TextView tvLocation,
      @NonNull TextView tvMaxHeartRate, @NonNull TextView tvMenstrualPeriod,
      @NonNull TextView tvMusicPlayer, @NonNull TextView tvPhysiologicalCycle,
      @NonNull TextView tvQuickResponse, @NonNull TextView tvQuickResponseState,
      @NonNull TextView tvQuickViewHint, @NonNull TextView tvQuickViewPeriod,
      @NonNull TextView tvReminderTime, @NonNull TextView tvReminderToMove,
      @NonNull TextView tvTimeSystem, @NonNull TextView tvTimeSystemName,
      @NonNull TextView tvTimingBloodOxygen, @NonNull TextView tvTimingBloodOxygenMode,
      @NonNull TextView tvTimingHeartRateTime, @NonNull TextView tvUnitSystem,
      @NonNull TextView tvUnitSystemName, @NonNull TextView tvWeatherTempSystem,
      @NonNull TextView tvWeatherTitle, @NonNull ContinueArrowBinding unitSystemArrow) {
    // Straight copies follow. Because every field is final, each reference is fixed for the life
    // of this binding, and no field is ever reassigned.
    this.rootView = rootView;
    this.arrowDeviceLanguage = arrowDeviceLanguage;
    this.arrowDisplayTime = arrowDisplayTime;
    this.arrowDrinkWater = arrowDrinkWater;
    this.arrowDrinkWaterCount = arrowDrinkWaterCount;
    this.arrowDrinkWaterPeriod = arrowDrinkWaterPeriod;
    this.arrowHandWashingCount = arrowHandWashingCount;
    this.arrowHandWashingPeriod = arrowHandWashingPeriod;
    this.arrowHandWashingStartTime = arrowHandWashingStartTime;
    this.arrowLastMenstrualDate = arrowLastMenstrualDate;
    this.arrowLocation = arrowLocation;
    this.arrowMaxHeartRate = arrowMaxHeartRate;
    this.arrowMenstrualPeriod = arrowMenstrualPeriod;
    this.arrowPhysiologicalCycle = arrowPhysiologicalCycle;
    this.arrowPhysiologicalCycleCalendar = arrowPhysiologicalCycleCalendar;
    this.arrowReminderMode = arrowReminderMode;
    this.arrowReminderTime = arrowReminderTime;
    this.arrowWeatherTempSystem = arrowWeatherTempSystem;
    this.btnReset = btnReset;
    this.doNotDisturbArrow = doNotDisturbArrow;
    this.includedTitle = includedTitle;
    this.lineDeviceSettingControl = lineDeviceSettingControl;
    this.lineDeviceSettingSceneMode = lineDeviceSettingSceneMode;
    this.lineDrinkWaterRemind = lineDrinkWaterRemind;
    this.lineHandWashingRemind = lineHandWashingRemind;
    this.lineHeartRateWarning = lineHeartRateWarning;
    this.linePhysiologicalPeriodRemind = linePhysiologicalPeriodRemind;
    this.llHeartRateWarning = llHeartRateWarning;
    this.llPhysiologicalPeriodContent = llPhysiologicalPeriodContent;
    this.llQuickViewPeriod = llQuickViewPeriod;
    this.locationArrow = locationArrow;
    this.nsvContent = nsvContent;
    this.quickResponseArrow = quickResponseArrow;
    this.rlBatterySaving = rlBatterySaving;
    this.rlConnectMediaAudio = rlConnectMediaAudio;
    this.rlDeviceLanguage = rlDeviceLanguage;
    this.rlDisplayTime = rlDisplayTime;
    this.rlDoNotDisturb = rlDoNotDisturb;
    this.rlDrinkWaterCount = rlDrinkWaterCount;
    this.rlDrinkWaterPeriod = rlDrinkWaterPeriod;
    this.rlDrinkWaterRemind = rlDrinkWaterRemind;
    this.rlDrinkWaterStartTime = rlDrinkWaterStartTime;
    this.rlHandWashingCount = rlHandWashingCount;
    this.rlHandWashingPeriod = rlHandWashingPeriod;
    this.rlHandWashingRemind = rlHandWashingRemind;
    this.rlHandWashingStartTime = rlHandWashingStartTime;
    this.rlLastMenstrualDate = rlLastMenstrualDate;
    this.rlMaxHeartRate = rlMaxHeartRate;
    this.rlMenstrualPeriod = rlMenstrualPeriod;
    this.rlMusicPlayer = rlMusicPlayer;
    this.rlPhysiologicalCycle = rlPhysiologicalCycle;
    this.rlPhysiologicalCycleCalendar = rlPhysiologicalCycleCalendar;
    this.rlPhysiologicalPeriodRemind = rlPhysiologicalPeriodRemind;
    this.rlQuickResponse = rlQuickResponse;
    this.rlReminderMode = rlReminderMode;
    this.rlReminderTime = rlReminderTime;
    this.rlSos = rlSos;
    this.rlStressTimingMeasure = rlStressTimingMeasure;
    this.rlTapToWake = rlTapToWake;
    this.rlTempTimingMeasure = rlTempTimingMeasure;
    this.rlTimeSystem = rlTimeSystem;
    this.rlTimingBloodOxygen = rlTimingBloodOxygen;
    this.rlTimingHeartRate = rlTimingHeartRate;
    this.rlUnitSystem = rlUnitSystem;
    this.rlWeather = rlWeather;
    this.rlWeatherLocation = rlWeatherLocation;
    this.rlWeatherTempSystem = rlWeatherTempSystem;
    this.sbtnBatterySaving = sbtnBatterySaving;
    this.sbtnConnectMediaAudio = sbtnConnectMediaAudio;
    this.sbtnDailyQuotes = sbtnDailyQuotes;
    this.sbtnDrinkWater = sbtnDrinkWater;
    this.sbtnHandWashing = sbtnHandWashing;
    this.sbtnHeartRateWarning = sbtnHeartRateWarning;
    this.sbtnMusicPlayer = sbtnMusicPlayer;
    this.sbtnPhysiologicalPeriod = sbtnPhysiologicalPeriod;
    this.sbtnQuickView = sbtnQuickView;
    this.sbtnReminderToMove = sbtnReminderToMove;
    this.sbtnStressTimingMeasure = sbtnStressTimingMeasure;
    this.sbtnTapToWake = sbtnTapToWake;
    this.sbtnTempTimingMeasure = sbtnTempTimingMeasure;
    this.sbtnWeather = sbtnWeather;
    this.timeSystemArrow = timeSystemArrow;
    this.timingBloodOxygenArrow = timingBloodOxygenArrow;
    this.timingHeartRateArrow = timingHeartRateArrow;
    this.tvDeviceLanguage = tvDeviceLanguage;
    this.tvDeviceSettingControl = tvDeviceSettingControl;
    this.tvDeviceSettingSceneMode = tvDeviceSettingSceneMode;
    this.tvDisplayTime = tvDisplayTime;
    this.tvDoNotDisturb = tvDoNotDisturb;
    this.tvDoNotDisturbName = tvDoNotDisturbName;
    this.tvDrinkWaterCount = tvDrinkWaterCount;
    this.tvDrinkWaterPeriod = tvDrinkWaterPeriod;
    this.tvDrinkWaterStartTime = tvDrinkWaterStartTime;
    this.tvHandWashingCount = tvHandWashingCount;
    this.tvHandWashingPeriod = tvHandWashingPeriod;
    this.tvHandWashingStartTime = tvHandWashingStartTime;
    this.tvHeartRateWarningHint = tvHeartRateWarningHint;
    this.tvLastMenstrualPeriodDate = tvLastMenstrualPeriodDate;
    this.tvLocation = tvLocation;
    this.tvMaxHeartRate = tvMaxHeartRate;
    this.tvMenstrualPeriod = tvMenstrualPeriod;
    this.tvMusicPlayer = tvMusicPlayer;
    this.tvPhysiologicalCycle = tvPhysiologicalCycle;
    this.tvQuickResponse = tvQuickResponse;
    this.tvQuickResponseState = tvQuickResponseState;
    this.tvQuickViewHint = tvQuickViewHint;
    this.tvQuickViewPeriod = tvQuickViewPeriod;
    this.tvReminderTime = tvReminderTime;
    this.tvReminderToMove = tvReminderToMove;
    this.tvTimeSystem = tvTimeSystem;
    this.tvTimeSystemName = tvTimeSystemName;
    this.tvTimingBloodOxygen = tvTimingBloodOxygen;
    this.tvTimingBloodOxygenMode = tvTimingBloodOxygenMode;
    this.tvTimingHeartRateTime = tvTimingHeartRateTime;
    this.tvUnitSystem = tvUnitSystem;
    this.tvUnitSystemName = tvUnitSystemName;
    this.tvWeatherTempSystem = tvWeatherTempSystem;
    this.tvWeatherTitle = tvWeatherTitle;
    this.unitSystemArrow = unitSystemArrow;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the exact view that bind received, now typed as CoordinatorLayout; this satisfies
    // the ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static ActivityBandOtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params on the layout's root are not resolved against any
    // container and nothing is attached; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBandOtherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attachToParent is true. Parent then only supplies
    // layout params for root, and the returned view is root itself. With true, inflate would
    // return parent, and bind would cast and search from parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_band_other_setting, parent, false);
    // Precondition: when attachToParent is true, parent must not be null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, but its lookups depend only on root's own subtree, so the attach
    // step does not change which views are found.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a CoordinatorLayout and that holds every id checked below,
   * whether it came from inflate or from elsewhere. Lookups run in a fixed order, so when several
   * ids are absent, only the first one in that order is reported.
   */
  @NonNull
  public static ActivityBandOtherSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends in the exception below.
    int id;
    // The labeled block gives every failed lookup one shared exit by break. Control never falls
    // out of the block normally, because it ends in a return.
    missingId: {
      // id is reassigned before each lookup. After a break it still holds the id that was just not
      // found, and the code after the block reports that id.
      id = R.id.arrow_device_language;
      View arrowDeviceLanguage = ViewBindings.findChildViewById(rootView, id);
      if (arrowDeviceLanguage == null) {
        break missingId;
      }
      // The included view is wrapped right away; the constructor receives this local binding, not
      // the raw view.
      ContinueArrowBinding binding_arrowDeviceLanguage = ContinueArrowBinding.bind(arrowDeviceLanguage);

      id = R.id.arrow_display_time;
      View arrowDisplayTime = ViewBindings.findChildViewById(rootView, id);
      if (arrowDisplayTime == null) {
        break missingId;
      }
      ContinueArrowBinding binding_arrowDisplayTime = ContinueArrowBinding.bind(arrowDisplayTime);

      // Same pattern as above, repeated for each arrow: look up, stop on null, wrap with
      // ContinueArrowBinding.bind.
      id = R.id.arrow_drink_water;
      View arrowDrinkWater = ViewBindings.findChildViewById(rootView, id);
      if (arrowDrinkWater == null) {
        break missingId;
      }
      ContinueArrowBinding binding_arrowDrinkWater = ContinueArrowBinding.bind(arrowDrinkWater);

      id = R.id.arrow_drink_water_count;
      View arrowDrinkWaterCount = ViewBindings.findChildViewById(rootView, id);
      if (arrowDrinkWaterCount == null) {
        break missingId;
      }
      ContinueArrowBinding binding_arrowDrinkWaterCount = ContinueArrowBinding.bind(arrowDrinkWaterCount);

      id = R.id.arrow_drink_water_period;
      View arrowDrinkWaterPeriod = ViewBindings.findChildViewById(rootView, id);
      if (arrowDrinkWaterPeriod == null) {
        break missingId;
      }
      ContinueArrowBinding binding_arrowDrinkWaterPeriod = ContinueArrowBinding.bind(arrowDrinkWaterPeriod);

      id = R.id.arrow_hand_washing_count;
      View arrowHandWashingCount = ViewBindings.findChildViewById(rootView, id);
      if (arrowHandWashingCount == null) {
        break missingId;
      }
      ContinueArrowBinding binding_arrowHandWashingCount = ContinueArrowBinding.bind(arrowHandWashingCount);

      id = R.id.arrow_hand_washing_period;
      View arrowHandWashingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (arrowHandWashingPeriod == null) {
        break missingId;
      }
      ContinueArrowBinding binding_arrowHandWashingPeriod = ContinueArrowBinding.bind(arrowHandWashingPeriod);

      id = R.id.arrow_hand_washing_start_time;
      View arrowHandWashingStartTime = ViewBindings.findChildViewById(rootView, id);
      if (arrowHandWashingStartTime == null) {
        break missingId;
      }
      ContinueArrowBinding binding_arrowHandWashingStartTime = ContinueArrowBinding.bind(arrowHandWashingStartTime);

      id = R.id.arrow_last_menstrual_date;
      View arrowLastMenstrualDate = ViewBindings.findChildViewById(rootView, id);
      if (arrowLastMenstrualDate == null) {
        break missingId;
      }
      ContinueArrowBinding binding_arrowLastMenstrualDate = ContinueArrowBinding.bind(arrowLastMenstrualDate);

      id = R.id.arrow_location;
      View arrowLocation = ViewBindings.findChildViewById(rootView, id);
      if (arrowLocation == null) {
        break missingId;
      }
      ContinueArrowBinding binding_arrowLocation = ContinueArrowBinding.bind(arrowLocation);

      id = R.id.arrow_max_heart_rate;
      View arrowMaxHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (arrowMaxHeartRate == null) {
        break missingId;
      }
      ContinueArrowBinding binding_arrowMaxHeartRate = ContinueArrowBinding.bind(arrowMaxHeartRate);

      id = R.id.arrow_menstrual_period;
      View arrowMenstrualPeriod = ViewBindings.findChildViewById(rootView, id);
      if (arrowMenstrualPeriod == null) {
        break missingId;
      }
      ContinueArrowBinding binding_arrowMenstrualPeriod = ContinueArrowBinding.bind(arrowMenstrualPeriod);

      id = R.id.arrow_physiological_cycle;
      View arrowPhysiologicalCycle = ViewBindings.findChildViewById(rootView, id);
      if (arrowPhysiologicalCycle == null) {
        break missingId;
      }
      ContinueArrowBinding binding_arrowPhysiologicalCycle = ContinueArrowBinding.bind(arrowPhysiologicalCycle);

      id = R.id.arrow_physiological_cycle_calendar;
      View arrowPhysiologicalCycleCalendar = ViewBindings.findChildViewById(rootView, id);
      if (arrowPhysiologicalCycleCalendar == null) {
        break missingId;
      }
      ContinueArrowBinding binding_arrowPhysiologicalCycleCalendar = ContinueArrowBinding.bind(arrowPhysiologicalCycleCalendar);

      id = R.id.arrow_reminder_mode;
      View arrowReminderMode = ViewBindings.findChildViewById(rootView, id);
      if (arrowReminderMode == null) {
        break missingId;
      }
      ContinueArrowBinding binding_arrowReminderMode = ContinueArrowBinding.bind(arrowReminderMode);

      id = R.id.arrow_reminder_time;
      View arrowReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (arrowReminderTime == null) {
        break missingId;
      }
      ContinueArrowBinding binding_arrowReminderTime = ContinueArrowBinding.bind(arrowReminderTime);

      id = R.id.arrow_weather_temp_system;
      View arrowWeatherTempSystem = ViewBindings.findChildViewById(rootView, id);
      if (arrowWeatherTempSystem == null) {
        break missingId;
      }
      ContinueArrowBinding binding_arrowWeatherTempSystem = ContinueArrowBinding.bind(arrowWeatherTempSystem);

      id = R.id.btn_reset;
      // findChildViewById has a generic return type, so the result is cast implicitly to Button. A
      // view of another class under this id throws ClassCastException here, before the null check
      // is reached.
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.do_not_disturb_arrow;
      // The local is named doNotDisturbArrow2, but it is wrapped into binding_doNotDisturbArrow
      // and ends up in the doNotDisturbArrow field.
      View doNotDisturbArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (doNotDisturbArrow2 == null) {
        break missingId;
      }
      ContinueArrowBinding binding_doNotDisturbArrow = ContinueArrowBinding.bind(doNotDisturbArrow2);

      id = R.id.included_title;
      View includedTitle = ViewBindings.findChildViewById(rootView, id);
      if (includedTitle == null) {
        break missingId;
      }
      // The title area uses BandDataAppbarBinding rather than ContinueArrowBinding, but it is
      // found and wrapped the same way.
      BandDataAppbarBinding binding_includedTitle = BandDataAppbarBinding.bind(includedTitle);

      id = R.id.line_device_setting_control;
      // Locals typed as View accept any view class, so for these ids only a missing view leads to
      // the error path.
      View lineDeviceSettingControl = ViewBindings.findChildViewById(rootView, id);
      if (lineDeviceSettingControl == null) {
        break missingId;
      }

      id = R.id.line_device_setting_scene_mode;
      View lineDeviceSettingSceneMode = ViewBindings.findChildViewById(rootView, id);
      if (lineDeviceSettingSceneMode == null) {
        break missingId;
      }

      id = R.id.line_drink_water_remind;
      View lineDrinkWaterRemind = ViewBindings.findChildViewById(rootView, id);
      if (lineDrinkWaterRemind == null) {
        break missingId;
      }

      id = R.id.line_hand_washing_remind;
      View lineHandWashingRemind = ViewBindings.findChildViewById(rootView, id);
      if (lineHandWashingRemind == null) {
        break missingId;
      }

      id = R.id.line_heart_rate_warning;
      View lineHeartRateWarning = ViewBindings.findChildViewById(rootView, id);
      if (lineHeartRateWarning == null) {
        break missingId;
      }

      id = R.id.line_physiological_period_remind;
      View linePhysiologicalPeriodRemind = ViewBindings.findChildViewById(rootView, id);
      if (linePhysiologicalPeriodRemind == null) {
        break missingId;
      }

      id = R.id.ll_heart_rate_warning;
      // Looked up as a RelativeLayout despite the ll prefix; the layout must declare this id on a
      // RelativeLayout, or the implicit cast fails.
      RelativeLayout llHeartRateWarning = ViewBindings.findChildViewById(rootView, id);
      if (llHeartRateWarning == null) {
        break missingId;
      }

      id = R.id.ll_physiological_period_content;
      LinearLayout llPhysiologicalPeriodContent = ViewBindings.findChildViewById(rootView, id);
      if (llPhysiologicalPeriodContent == null) {
        break missingId;
      }

      id = R.id.ll_quick_view_period;
      LinearLayout llQuickViewPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llQuickViewPeriod == null) {
        break missingId;
      }

      // location_arrow is a separate lookup from arrow_location above, and each goes into its own
      // field.
      id = R.id.location_arrow;
      View locationArrow = ViewBindings.findChildViewById(rootView, id);
      if (locationArrow == null) {
        break missingId;
      }
      ContinueArrowBinding binding_locationArrow = ContinueArrowBinding.bind(locationArrow);

      id = R.id.nsv_content;
      // The scroll container is required like any child, and it must be a NestedScrollView for the
      // assignment to succeed.
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.quick_response_arrow;
      View quickResponseArrow = ViewBindings.findChildViewById(rootView, id);
      if (quickResponseArrow == null) {
        break missingId;
      }
      ContinueArrowBinding binding_quickResponseArrow = ContinueArrowBinding.bind(quickResponseArrow);

      id = R.id.rl_battery_saving;
      // The RelativeLayout lookups follow in alphabetical order of their ids; each one is
      // required.
      RelativeLayout rlBatterySaving = ViewBindings.findChildViewById(rootView, id);
      if (rlBatterySaving == null) {
        break missingId;
      }

      id = R.id.rl_connect_media_audio;
      RelativeLayout rlConnectMediaAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlConnectMediaAudio == null) {
        break missingId;
      }

      id = R.id.rl_device_language;
      RelativeLayout rlDeviceLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceLanguage == null) {
        break missingId;
      }

      id = R.id.rl_display_time;
      RelativeLayout rlDisplayTime = ViewBindings.findChildViewById(rootView, id);
      if (rlDisplayTime == null) {
        break missingId;
      }

      id = R.id.rl_do_not_disturb;
      RelativeLayout rlDoNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (rlDoNotDisturb == null) {
        break missingId;
      }

      id = R.id.rl_drink_water_count;
      RelativeLayout rlDrinkWaterCount = ViewBindings.findChildViewById(rootView, id);
      if (rlDrinkWaterCount == null) {
        break missingId;
      }

      id = R.id.rl_drink_water_period;
      RelativeLayout rlDrinkWaterPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rlDrinkWaterPeriod == null) {
        break missingId;
      }

      id = R.id.rl_drink_water_remind;
      RelativeLayout rlDrinkWaterRemind = ViewBindings.findChildViewById(rootView, id);
      if (rlDrinkWaterRemind == null) {
        break missingId;
      }

      id = R.id.rl_drink_water_start_time;
      RelativeLayout rlDrinkWaterStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlDrinkWaterStartTime == null) {
        break missingId;
      }

      id = R.id.rl_hand_washing_count;
      RelativeLayout rlHandWashingCount = ViewBindings.findChildViewById(rootView, id);
      if (rlHandWashingCount == null) {
        break missingId;
      }

      id = R.id.rl_hand_washing_period;
      RelativeLayout rlHandWashingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rlHandWashingPeriod == null) {
        break missingId;
      }

      id = R.id.rl_hand_washing_remind;
      RelativeLayout rlHandWashingRemind = ViewBindings.findChildViewById(rootView, id);
      if (rlHandWashingRemind == null) {
        break missingId;
      }

      id = R.id.rl_hand_washing_start_time;
      RelativeLayout rlHandWashingStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlHandWashingStartTime == null) {
        break missingId;
      }

      id = R.id.rl_last_menstrual_date;
      RelativeLayout rlLastMenstrualDate = ViewBindings.findChildViewById(rootView, id);
      if (rlLastMenstrualDate == null) {
        break missingId;
      }

      id = R.id.rl_max_heart_rate;
      RelativeLayout rlMaxHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (rlMaxHeartRate == null) {
        break missingId;
      }

      id = R.id.rl_menstrual_period;
      RelativeLayout rlMenstrualPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rlMenstrualPeriod == null) {
        break missingId;
      }

      id = R.id.rl_music_player;
      RelativeLayout rlMusicPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlMusicPlayer == null) {
        break missingId;
      }

      id = R.id.rl_physiological_cycle;
      RelativeLayout rlPhysiologicalCycle = ViewBindings.findChildViewById(rootView, id);
      if (rlPhysiologicalCycle == null) {
        break missingId;
      }

      id = R.id.rl_physiological_cycle_calendar;
      RelativeLayout rlPhysiologicalCycleCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rlPhysiologicalCycleCalendar == null) {
        break missingId;
      }

      id = R.id.rl_physiological_period_remind;
      RelativeLayout rlPhysiologicalPeriodRemind = ViewBindings.findChildViewById(rootView, id);
      if (rlPhysiologicalPeriodRemind == null) {
        break missingId;
      }

      id = R.id.rl_quick_response;
      RelativeLayout rlQuickResponse = ViewBindings.findChildViewById(rootView, id);
      if (rlQuickResponse == null) {
        break missingId;
      }

      id = R.id.rl_reminder_mode;
      RelativeLayout rlReminderMode = ViewBindings.findChildViewById(rootView, id);
      if (rlReminderMode == null) {
        break missingId;
      }

      id = R.id.rl_reminder_time;
      RelativeLayout rlReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (rlReminderTime == null) {
        break missingId;
      }

      id = R.id.rl_sos;
      RelativeLayout rlSos = ViewBindings.findChildViewById(rootView, id);
      if (rlSos == null) {
        break missingId;
      }

      id = R.id.rl_stress_timing_measure;
      RelativeLayout rlStressTimingMeasure = ViewBindings.findChildViewById(rootView, id);
      if (rlStressTimingMeasure == null) {
        break missingId;
      }

      id = R.id.rl_tap_to_wake;
      RelativeLayout rlTapToWake = ViewBindings.findChildViewById(rootView, id);
      if (rlTapToWake == null) {
        break missingId;
      }

      id = R.id.rl_temp_timing_measure;
      RelativeLayout rlTempTimingMeasure = ViewBindings.findChildViewById(rootView, id);
      if (rlTempTimingMeasure == null) {
        break missingId;
      }

      id = R.id.rl_time_system;
      RelativeLayout rlTimeSystem = ViewBindings.findChildViewById(rootView, id);
      if (rlTimeSystem == null) {
        break missingId;
      }

      id = R.id.rl_timing_blood_oxygen;
      RelativeLayout rlTimingBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (rlTimingBloodOxygen == null) {
        break missingId;
      }

      id = R.id.rl_timing_heart_rate;
      RelativeLayout rlTimingHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (rlTimingHeartRate == null) {
        break missingId;
      }

      id = R.id.rl_unit_system;
      RelativeLayout rlUnitSystem = ViewBindings.findChildViewById(rootView, id);
      if (rlUnitSystem == null) {
        break missingId;
      }

      id = R.id.rl_weather;
      RelativeLayout rlWeather = ViewBindings.findChildViewById(rootView, id);
      if (rlWeather == null) {
        break missingId;
      }

      id = R.id.rl_weather_location;
      RelativeLayout rlWeatherLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlWeatherLocation == null) {
        break missingId;
      }

      id = R.id.rl_weather_temp_system;
      // Final RelativeLayout lookup before the switch rows.
      RelativeLayout rlWeatherTempSystem = ViewBindings.findChildViewById(rootView, id);
      if (rlWeatherTempSystem == null) {
        break missingId;
      }

      id = R.id.sbtn_battery_saving;
      // The SwitchButton lookups start here. Every one listed is required, and a view of another
      // class under one of these ids fails the implicit cast.
      SwitchButton sbtnBatterySaving = ViewBindings.findChildViewById(rootView, id);
      if (sbtnBatterySaving == null) {
        break missingId;
      }

      id = R.id.sbtn_connect_media_audio;
      SwitchButton sbtnConnectMediaAudio = ViewBindings.findChildViewById(rootView, id);
      if (sbtnConnectMediaAudio == null) {
        break missingId;
      }

      id = R.id.sbtn_daily_quotes;
      // sbtn_daily_quotes is required like the others, though no rl or tv field with a matching
      // name is declared.
      SwitchButton sbtnDailyQuotes = ViewBindings.findChildViewById(rootView, id);
      if (sbtnDailyQuotes == null) {
        break missingId;
      }

      id = R.id.sbtn_drink_water;
      SwitchButton sbtnDrinkWater = ViewBindings.findChildViewById(rootView, id);
      if (sbtnDrinkWater == null) {
        break missingId;
      }

      id = R.id.sbtn_hand_washing;
      SwitchButton sbtnHandWashing = ViewBindings.findChildViewById(rootView, id);
      if (sbtnHandWashing == null) {
        break missingId;
      }

      id = R.id.sbtn_heart_rate_warning;
      SwitchButton sbtnHeartRateWarning = ViewBindings.findChildViewById(rootView, id);
      if (sbtnHeartRateWarning == null) {
        break missingId;
      }

      id = R.id.sbtn_music_player;
      SwitchButton sbtnMusicPlayer = ViewBindings.findChildViewById(rootView, id);
      if (sbtnMusicPlayer == null) {
        break missingId;
      }

      id = R.id.sbtn_physiological_period;
      SwitchButton sbtnPhysiologicalPeriod = ViewBindings.findChildViewById(rootView, id);
      if (sbtnPhysiologicalPeriod == null) {
        break missingId;
      }

      id = R.id.sbtn_quick_view;
      SwitchButton sbtnQuickView = ViewBindings.findChildViewById(rootView, id);
      if (sbtnQuickView == null) {
        break missingId;
      }

      id = R.id.sbtn_reminder_to_move;
      SwitchButton sbtnReminderToMove = ViewBindings.findChildViewById(rootView, id);
      if (sbtnReminderToMove == null) {
        break missingId;
      }

      id = R.id.sbtn_stress_timing_measure;
      SwitchButton sbtnStressTimingMeasure = ViewBindings.findChildViewById(rootView, id);
      if (sbtnStressTimingMeasure == null) {
        break missingId;
      }

      id = R.id.sbtn_tap_to_wake;
      SwitchButton sbtnTapToWake = ViewBindings.findChildViewById(rootView, id);
      if (sbtnTapToWake == null) {
        break missingId;
      }

      id = R.id.sbtn_temp_timing_measure;
      SwitchButton sbtnTempTimingMeasure = ViewBindings.findChildViewById(rootView, id);
      if (sbtnTempTimingMeasure == null) {
        break missingId;
      }

      id = R.id.sbtn_weather;
      SwitchButton sbtnWeather = ViewBindings.findChildViewById(rootView, id);
      if (sbtnWeather == null) {
        break missingId;
      }

      id = R.id.time_system_arrow;
      // The arrow lookups resume here for the time system and the timed measurements, using the
      // same wrap-after-find pattern.
      View timeSystemArrow = ViewBindings.findChildViewById(rootView, id);
      if (timeSystemArrow == null) {
        break missingId;
      }
      ContinueArrowBinding binding_timeSystemArrow = ContinueArrowBinding.bind(timeSystemArrow);

      id = R.id.timing_blood_oxygen_arrow;
      View timingBloodOxygenArrow = ViewBindings.findChildViewById(rootView, id);
      if (timingBloodOxygenArrow == null) {
        break missingId;
      }
      ContinueArrowBinding binding_timingBloodOxygenArrow = ContinueArrowBinding.bind(timingBloodOxygenArrow);

      id = R.id.timing_heart_rate_arrow;
      View timingHeartRateArrow = ViewBindings.findChildViewById(rootView, id);
      if (timingHeartRateArrow == null) {
        break missingId;
      }
      ContinueArrowBinding binding_timingHeartRateArrow = ContinueArrowBinding.bind(timingHeartRateArrow);

      id = R.id.tv_device_language;
      // The TextView lookups follow; a TextView subclass in the layout also satisfies each
      // assignment.
      TextView tvDeviceLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceLanguage == null) {
        break missingId;
      }

      id = R.id.tv_device_setting_control;
      TextView tvDeviceSettingControl = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSettingControl == null) {
        break missingId;
      }

      id = R.id.tv_device_setting_scene_mode;
      TextView tvDeviceSettingSceneMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSettingSceneMode == null) {
        break missingId;
      }

      id = R.id.tv_display_time;
      TextView tvDisplayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayTime == null) {
        break missingId;
      }

      id = R.id.tv_do_not_disturb;
      TextView tvDoNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (tvDoNotDisturb == null) {
        break missingId;
      }

      id = R.id.tv_do_not_disturb_name;
      TextView tvDoNotDisturbName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoNotDisturbName == null) {
        break missingId;
      }

      id = R.id.tv_drink_water_count;
      TextView tvDrinkWaterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkWaterCount == null) {
        break missingId;
      }

      id = R.id.tv_drink_water_period;
      TextView tvDrinkWaterPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkWaterPeriod == null) {
        break missingId;
      }

      id = R.id.tv_drink_water_start_time;
      TextView tvDrinkWaterStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkWaterStartTime == null) {
        break missingId;
      }

      id = R.id.tv_hand_washing_count;
      TextView tvHandWashingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHandWashingCount == null) {
        break missingId;
      }

      id = R.id.tv_hand_washing_period;
      TextView tvHandWashingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvHandWashingPeriod == null) {
        break missingId;
      }

      id = R.id.tv_hand_washing_start_time;
      TextView tvHandWashingStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHandWashingStartTime == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_warning_hint;
      TextView tvHeartRateWarningHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateWarningHint == null) {
        break missingId;
      }

      id = R.id.tv_last_menstrual_period_date;
      TextView tvLastMenstrualPeriodDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMenstrualPeriodDate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      // tv_location is a label separate from both location arrows, and it must be a TextView.
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_max_heart_rate;
      TextView tvMaxHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_menstrual_period;
      TextView tvMenstrualPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvMenstrualPeriod == null) {
        break missingId;
      }

      id = R.id.tv_music_player;
      TextView tvMusicPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicPlayer == null) {
        break missingId;
      }

      id = R.id.tv_physiological_cycle;
      TextView tvPhysiologicalCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysiologicalCycle == null) {
        break missingId;
      }

      id = R.id.tv_quick_response;
      TextView tvQuickResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickResponse == null) {
        break missingId;
      }

      id = R.id.tv_quick_response_state;
      TextView tvQuickResponseState = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickResponseState == null) {
        break missingId;
      }

      id = R.id.tv_quick_view_hint;
      TextView tvQuickViewHint = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickViewHint == null) {
        break missingId;
      }

      id = R.id.tv_quick_view_period;
      TextView tvQuickViewPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickViewPeriod == null) {
        break missingId;
      }

      id = R.id.tv_reminder_time;
      TextView tvReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderTime == null) {
        break missingId;
      }

      id = R.id.tv_reminder_to_move;
      TextView tvReminderToMove = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderToMove == null) {
        break missingId;
      }

      id = R.id.tv_time_system;
      TextView tvTimeSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSystem == null) {
        break missingId;
      }

      id = R.id.tv_time_system_name;
      TextView tvTimeSystemName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSystemName == null) {
        break missingId;
      }

      id = R.id.tv_timing_blood_oxygen;
      TextView tvTimingBloodOxygen = ViewBindings.findChildViewById(rootView, id);
      if (tvTimingBloodOxygen == null) {
        break missingId;
      }

      id = R.id.tv_timing_blood_oxygen_mode;
      TextView tvTimingBloodOxygenMode = ViewBindings.findChildViewById(rootView, id);
      if (tvTimingBloodOxygenMode == null) {
        break missingId;
      }

      id = R.id.tv_timing_heart_rate_time;
      TextView tvTimingHeartRateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimingHeartRateTime == null) {
        break missingId;
      }

      id = R.id.tv_unit_system;
      TextView tvUnitSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitSystem == null) {
        break missingId;
      }

      id = R.id.tv_unit_system_name;
      TextView tvUnitSystemName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitSystemName == null) {
        break missingId;
      }

      id = R.id.tv_weather_temp_system;
      TextView tvWeatherTempSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTempSystem == null) {
        break missingId;
      }

      id = R.id.tv_weather_title;
      TextView tvWeatherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTitle == null) {
        break missingId;
      }

      id = R.id.unit_system_arrow;
      // Last required lookup. Reaching the return below means every id above was found.
      View unitSystemArrow = ViewBindings.findChildViewById(rootView, id);
      if (unitSystemArrow == null) {
        break missingId;
      }
      ContinueArrowBinding binding_unitSystemArrow = ContinueArrowBinding.bind(unitSystemArrow);

      // The cast of rootView is the only check of the root's own class. It runs after all child
      // lookups, so a non-CoordinatorLayout root throws ClassCastException only when every child
      // exists. The arguments must follow the constructor's parameter order exactly.
      return new ActivityBandOtherSettingBinding((CoordinatorLayout) rootView,
          binding_arrowDeviceLanguage, binding_arrowDisplayTime, binding_arrowDrinkWater,
          binding_arrowDrinkWaterCount, binding_arrowDrinkWaterPeriod, binding_arrowHandWashingCount,
          binding_arrowHandWashingPeriod, binding_arrowHandWashingStartTime,
          binding_arrowLastMenstrualDate, binding_arrowLocation, binding_arrowMaxHeartRate,
          binding_arrowMenstrualPeriod, binding_arrowPhysiologicalCycle,
          binding_arrowPhysiologicalCycleCalendar, binding_arrowReminderMode,
          binding_arrowReminderTime, binding_arrowWeatherTempSystem, btnReset,
          binding_doNotDisturbArrow, binding_includedTitle, lineDeviceSettingControl,
          lineDeviceSettingSceneMode, lineDrinkWaterRemind, lineHandWashingRemind,
          lineHeartRateWarning, linePhysiologicalPeriodRemind, llHeartRateWarning,
          llPhysiologicalPeriodContent, llQuickViewPeriod, binding_locationArrow, nsvContent,
          binding_quickResponseArrow, rlBatterySaving, rlConnectMediaAudio, rlDeviceLanguage,
          rlDisplayTime, rlDoNotDisturb, rlDrinkWaterCount, rlDrinkWaterPeriod,
          rlDrinkWaterRemind, rlDrinkWaterStartTime, rlHandWashingCount, rlHandWashingPeriod,
          rlHandWashingRemind, rlHandWashingStartTime, rlLastMenstrualDate, rlMaxHeartRate,
          rlMenstrualPeriod, rlMusicPlayer, rlPhysiologicalCycle, rlPhysiologicalCycleCalendar,
          rlPhysiologicalPeriodRemind, rlQuickResponse, rlReminderMode, rlReminderTime, rlSos,
          rlStressTimingMeasure, rlTapToWake, rlTempTimingMeasure, rlTimeSystem,
          rlTimingBloodOxygen, rlTimingHeartRate, rlUnitSystem, rlWeather, rlWeatherLocation,
          rlWeatherTempSystem, sbtnBatterySaving, sbtnConnectMediaAudio, sbtnDailyQuotes,
          sbtnDrinkWater, sbtnHandWashing, sbtnHeartRateWarning, sbtnMusicPlayer,
          sbtnPhysiologicalPeriod, sbtnQuickView, sbtnReminderToMove, sbtnStressTimingMeasure,
          sbtnTapToWake, sbtnTempTimingMeasure, sbtnWeather, binding_timeSystemArrow,
          binding_timingBloodOxygenArrow, binding_timingHeartRateArrow, tvDeviceLanguage,
          tvDeviceSettingControl, tvDeviceSettingSceneMode, tvDisplayTime, tvDoNotDisturb,
          tvDoNotDisturbName, tvDrinkWaterCount, tvDrinkWaterPeriod, tvDrinkWaterStartTime,
          tvHandWashingCount, tvHandWashingPeriod, tvHandWashingStartTime, tvHeartRateWarningHint,
          tvLastMenstrualPeriodDate, tvLocation, tvMaxHeartRate, tvMenstrualPeriod, tvMusicPlayer,
          tvPhysiologicalCycle, tvQuickResponse, tvQuickResponseState, tvQuickViewHint,
          tvQuickViewPeriod, tvReminderTime, tvReminderToMove, tvTimeSystem, tvTimeSystemName,
          tvTimingBloodOxygen, tvTimingBloodOxygenMode, tvTimingHeartRateTime, tvUnitSystem,
          tvUnitSystemName, tvWeatherTempSystem, tvWeatherTitle, binding_unitSystemArrow);
    }
    // Reached only through break. id holds the first missing id in lookup order and is turned into
    // its resource entry name for the message; Resources.getResourceName throws NotFoundException
    // for an id with no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers of bind and of both inflate
    // overloads never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
