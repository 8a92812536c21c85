/*
 * Shows the newest type 20 temperature record of a given day, with one decimal place and the
 * Celsius unit. newInstance opens the page by date, not id, so it shows the latest reading again
 * when a type 20 measurement ends.
 */
package com.caltenex.band.my.health.bodytemperature;

import com.caltenex.band.my.health.base.MeasureRecordFragment;
import com.caltenex.band.my.model.db.TimingTemp;
import com.caltenex.band.my.model.db.proxy.TimingTempDaoProxy;
import com.caltenex.band.noise.R;

import java.util.Date;

import utils.FormatUtils;

/**
 * The day's latest timed temperature reading.
 */
public class BandTimingTempStatistticsFragment extends MeasureRecordFragment<TimingTemp> {

    public BandTimingTempStatistticsFragment() {
        super(20, R.string.celsius_unit, new TimingTempDaoProxy());
    }

    public static BandTimingTempStatistticsFragment newInstance(Date date) {
        return withDate(new BandTimingTempStatistticsFragment(), date);
    }

    @Override
    protected void bind(TimingTemp record) {
        showValue(FormatUtils.formatDecimal(record.getTemp(), "0.0"), record.getDate());
    }
}
