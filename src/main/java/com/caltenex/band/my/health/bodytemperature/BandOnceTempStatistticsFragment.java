/*
 * Shows a temperature record of type 21 with one decimal place and the Celsius unit. newInstance
 * opens one stored record by its id.
 */
package com.caltenex.band.my.health.bodytemperature;

import com.caltenex.band.my.health.base.MeasureRecordFragment;
import com.caltenex.band.my.model.db.OnceTemp;
import com.caltenex.band.my.model.db.proxy.OnceTempDaoProxy;
import com.caltenex.band.noise.R;

import utils.FormatUtils;

/**
 * A single temperature measurement.
 */
public class BandOnceTempStatistticsFragment extends MeasureRecordFragment<OnceTemp> {

    public BandOnceTempStatistticsFragment() {
        super(21, R.string.celsius_unit, new OnceTempDaoProxy());
    }

    public static BandOnceTempStatistticsFragment newInstance(long statisticId) {
        return withId(new BandOnceTempStatistticsFragment(), statisticId);
    }

    @Override
    protected void bind(OnceTemp record) {
        // The "0.0" pattern keeps one decimal place, so a reading of 36 shows as 36.0.
        showValue(FormatUtils.formatDecimal(record.getTemp(), "0.0"), record.getDate());
    }
}
