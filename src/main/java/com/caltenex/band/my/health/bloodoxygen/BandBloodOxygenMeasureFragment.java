/*
 * Shows a blood oxygen record's value with the percent unit. The page follows data type 5 by
 * default, or the type a subclass passes. newInstance opens one stored record by its id.
 */
package com.caltenex.band.my.health.bloodoxygen;

import com.caltenex.band.my.health.base.MeasureRecordFragment;
import com.caltenex.band.my.model.db.BloodOxygen;
import com.caltenex.band.my.model.db.proxy.BloodOxygenDaoProxy;
import com.caltenex.band.noise.R;

/**
 * A blood oxygen record of one type: a measurement here.
 */
public class BandBloodOxygenMeasureFragment extends MeasureRecordFragment<BloodOxygen> {

    public BandBloodOxygenMeasureFragment() {
        this(5);
    }

    /**
     * Lets a subclass follow another measurement type while keeping this table, unit and bind.
     */
    protected BandBloodOxygenMeasureFragment(int type) {
        super(type, R.string.percent_unit, new BloodOxygenDaoProxy());
    }

    public static BandBloodOxygenMeasureFragment newInstance(long statisticId) {
        return withId(new BandBloodOxygenMeasureFragment(), statisticId);
    }

    @Override
    protected void bind(BloodOxygen record) {
        showValue(String.valueOf(record.getBloodOxygen()), record.getDate());
    }
}
