/*
 * Fills one list row per saved WorldClock with its city name, the current time in its zone and a
 * day label with the offset from local time. The base adapter calls convert for each row, which
 * runs bindCityName, bindTime and buildTimeZoneLabel in turn. bindTime and buildTimeZoneLabel each
 * ask WorldClockConvert.getOffsetTimeInMillis for the zone's time separately, and both rely on
 * mContext from the base adapter for strings.
 */
package com.caltenex.band.my.device.worldclock.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.my.device.worldclock.model.WorldClockConvert;
import com.caltenex.band.my.model.band.provider.BandTimeSystemProvider;
import com.caltenex.band.my.model.db.WorldClock;
import com.caltenex.band.noise.R;

import java.util.Calendar;
import java.util.Date;

import utils.CityNameHelper;
import utils.DateFormatter;

/**
 * 世界时钟适配器
 */

public class AddedClockAdapter extends BaseQuickAdapter<WorldClock, BaseViewHolder> {

    public AddedClockAdapter() {
        super(R.layout.item_world_clock);
    }

    /**
     * Reads the local month and day, then reuses the same Calendar for the shifted instant, so
     * both pairs of fields come from one Calendar in the device's zone. Example: local 31 Dec
     * gives Y*12+11, while a zone already on 1 Jan gives (Y+1)*12+0 = Y*12+12, which is larger, so
     * the label is tomorrow.
     */
    private String buildTimeZoneLabel(WorldClock worldClock) {
        Calendar currentTime = Calendar.getInstance();
        // month index counted with the year, so a change of year compares correctly
        int currentMonth = currentTime.get(Calendar.YEAR) * 12 + currentTime.get(Calendar.MONTH);
        int currentDay = currentTime.get(Calendar.DAY_OF_MONTH);

        currentTime.setTimeInMillis(WorldClockConvert.getOffsetTimeInMillis(worldClock.getTimeZone()));
        int focusedMonth = currentTime.get(Calendar.YEAR) * 12 + currentTime.get(Calendar.MONTH);
        int focusedDay = currentTime.get(Calendar.DAY_OF_MONTH);

        String timeZoneLabel = mContext.getString(R.string.world_clock_today);
        String yesterday = mContext.getString(R.string.world_clock_yesterday);
        String tomorrow = mContext.getString(R.string.world_clock_tomorrow);

        // A later month means tomorrow and an earlier one means yesterday, whatever the days are.
        // Only within the same month are the days compared, and equal days keep today. Example:
        // local 1 Mar against focused 28 Feb gives yesterday.
        if (focusedMonth >= currentMonth) {
            if (focusedMonth > currentMonth) {
                timeZoneLabel = tomorrow;
            } else {
                if (focusedDay < currentDay) {
                    timeZoneLabel = yesterday;
                } else if (focusedDay > currentDay) {
                    timeZoneLabel = tomorrow;
                }
            }
        } else {
            timeZoneLabel = yesterday;
        }
        return timeZoneLabel + " " + formatJetLag(worldClock);
    }

    /**
     * Turns getJetLag() into "+H:MM" text by dividing twice by 60, e.g. 19800 gives 330, then 5 and
     * 30, so "+5:30". Whole values get the hours unit instead, e.g. 7200 gives "+2" plus the unit.
     * Division truncates toward zero, so -12600 gives -3 and -30, shown as "-3:30".
     */
    private String formatJetLag(WorldClock worldClock) {
        int timeLag = worldClock.getJetLag();
        int timeLagMinutes = timeLag / 60;
        int timeLagHours = timeLagMinutes / 60;
        timeLagMinutes = timeLagMinutes % 60;

        // Only a remainder of exactly 59 moves up to the next hour. Example: 7140 seconds gives
        // 119 minutes, so 1 h 59 m, which becomes 2 h and is shown as "+2" plus the unit.
        if (timeLagMinutes == 59) {
            timeLagHours = timeLagHours + 1;
            timeLagMinutes = 0;
        }

        String jetLagText;
        if (timeLagMinutes == 0) {
            if (timeLagHours >= 0) {
                jetLagText = "+" + timeLagHours + mContext.getString(R.string.world_clock_unit_hours);
            } else {
                jetLagText = timeLagHours + mContext.getString(R.string.world_clock_unit_hours);
            }
        } else {
            // The sign comes from timeLag rather than the hours, because offsets under an hour
            // have zero hours. Example: -1800 gives 0 h and -30 m, shown as "-0:30".
            if (timeLag >= 0) {
                jetLagText = "+" + timeLagHours + ":" + String.format("%02d", timeLagMinutes);
            } else {
                jetLagText = "-" + Math.abs(timeLagHours) + ":" + String.format("%02d", Math.abs(timeLagMinutes));
            }
        }
        return jetLagText;
    }

    private void bindCityName(BaseViewHolder helper, WorldClock worldClock) {
        String cityName = CityNameHelper.getCityName(worldClock.getCityKey());
        // The helper maps the key to a display name, then removeParentheses strips bracketed text
        // before the name is shown.
        cityName = WorldClockConvert.removeParentheses(cityName);
        helper.setText(R.id.tv_city, cityName);
    }

    private void bindTime(BaseViewHolder helper, WorldClock worldClock) {
        long timeInMillis = WorldClockConvert.getOffsetTimeInMillis(worldClock.getTimeZone());

        String time = DateFormatter.format(new Date(timeInMillis), mContext.getString(R.string.hour_minute_format_24));
        if (BandTimeSystemProvider.is12HourTime()) {
            String time12 = DateFormatter.format(new Date(timeInMillis), mContext.getString(R.string.hour_minute_format_12));
            SpannableString spannableString = new SpannableString(time12);
            // Draws the last two characters of the 12-hour text at 40% of normal size, and the
            // rest at full size.
            spannableString.setSpan(new RelativeSizeSpan(0.4f), time12.length() - 2, time12.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.tv_time, spannableString);
        } else {
            helper.setText(R.id.tv_time, time);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WorldClock item) {

        bindCityName(helper, item);

        bindTime(helper, item);

        helper.setText(R.id.tv_time_zone, buildTimeZoneLabel(item));
    }
}
