/*
 * Shows one HRV record as its value text and date, handing the shared measure-record base a type
 * code, the millisecond unit string and an HRV DAO proxy; the factory picks the record by
 * statistic id.
 */
package com.caltenex.band.my.health.hrv;

import com.caltenex.band.my.health.base.MeasureRecordFragment;
import com.caltenex.band.my.model.db.Hrv;
import com.caltenex.band.my.model.db.proxy.HrvDaoProxy;
import com.caltenex.band.noise.R;

/**
 * A heart rate variability measurement.
 */
public class BandHrvDetailFragment extends MeasureRecordFragment<Hrv> {

    public BandHrvDetailFragment() {
        super(23, R.string.millisecond, new HrvDaoProxy());
    }

    public static BandHrvDetailFragment newInstance(long statisticId) {
        return withId(new BandHrvDetailFragment(), statisticId);
    }

    @Override
    protected void bind(Hrv record) {
        showValue(String.valueOf(record.getHrv()), record.getDate());
    }
}
