/*
 * Reuses the single-measurement heart rate fragment under its own type code; its factory picks the
 * record by statistic id.
 */
package com.caltenex.band.my.health.heartrate;

/**
 * An active heart rate measurement.
 */
public class BandActiveHeartRateMeasureFragment extends BandOnceHeartRateMeasureFragment {

    public BandActiveHeartRateMeasureFragment() {
        super(16);
    }

    public static BandActiveHeartRateMeasureFragment newInstance(long statisticId) {
        return withId(new BandActiveHeartRateMeasureFragment(), statisticId);
    }
}
