/*
 * Shows one heart rate record as its value text and date, handing the shared measure-record base a
 * type code, the heart rate unit string and a heart rate DAO proxy.
 */
package com.caltenex.band.my.health.heartrate;

import com.caltenex.band.my.health.base.MeasureRecordFragment;
import com.caltenex.band.my.model.db.HeartRate;
import com.caltenex.band.my.model.db.proxy.HeartRateDaoProxy;
import com.caltenex.band.noise.R;

/**
 * A heart rate record of one type: a single measurement here.
 */
public class BandOnceHeartRateMeasureFragment extends MeasureRecordFragment<HeartRate> {

    public BandOnceHeartRateMeasureFragment() {
        this(18);
    }

    /**
     * Protected so subclasses keep this unit, proxy and binding and change only the type code.
     */
    protected BandOnceHeartRateMeasureFragment(int type) {
        super(type, R.string.history_heart_rate_unit, new HeartRateDaoProxy());
    }

    public static BandOnceHeartRateMeasureFragment newInstance(long statisticId) {
        return withId(new BandOnceHeartRateMeasureFragment(), statisticId);
    }

    @Override
    protected void bind(HeartRate record) {
        showValue(String.valueOf(record.getHeartRate()), record.getDate());
    }
}
