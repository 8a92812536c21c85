/*
 * Shows one stress record as its value text and date through the shared measure-record base,
 * picked either by statistic id or by day through its two factories.
 */
package com.caltenex.band.my.health.pressure;

import com.caltenex.band.my.health.base.MeasureRecordFragment;
import com.caltenex.band.my.model.db.Stress;
import com.caltenex.band.my.model.db.proxy.StressDaoProxy;

import java.util.Date;

/**
 * A stress measurement: the one with the id, or the day's latest.
 */
public class BandStressDetailFragment extends MeasureRecordFragment<Stress> {

    public BandStressDetailFragment() {
        // Passes 0 where the other record fragments pass a unit string resource.
        super(25, 0, new StressDaoProxy());
    }

    public static BandStressDetailFragment newInstance(long statisticId) {
        return withId(new BandStressDetailFragment(), statisticId);
    }

    public static BandStressDetailFragment newInstanceByDate(Date date) {
        return withDate(new BandStressDetailFragment(), date);
    }

    @Override
    protected void bind(Stress record) {
        showValue(record.getStress().toString(), record.getDate());
    }
}
