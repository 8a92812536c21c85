/*
 * Shows one heart rate record picked by day instead of by id, reusing the single-measurement heart
 * rate fragment with its own type code.
 */
package com.caltenex.band.my.health.heartrate;

import java.util.Date;

/**
 * The day's latest continuous heart rate reading.
 */
public class Band24HoursHeartRateStatisticsFragment extends BandOnceHeartRateMeasureFragment {

    public Band24HoursHeartRateStatisticsFragment() {
        super(17);
    }

    public static Band24HoursHeartRateStatisticsFragment newInstance(Date date) {
        return withDate(new Band24HoursHeartRateStatisticsFragment(), date);
    }
}
