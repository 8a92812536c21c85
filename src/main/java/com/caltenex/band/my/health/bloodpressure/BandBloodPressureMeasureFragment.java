/*
 * Shows a blood pressure record as systolic and diastolic joined by a slash, so 120 and 80 show as
 * "120/80", next to the blood pressure unit. The page follows type 4, and newInstance opens one
 * stored record by its id.
 */
package com.caltenex.band.my.health.bloodpressure;

import com.caltenex.band.my.health.base.MeasureRecordFragment;
import com.caltenex.band.my.model.db.BloodPressure;
import com.caltenex.band.my.model.db.proxy.BloodPressureDaoProxy;
import com.caltenex.band.noise.R;

/**
 * A blood pressure measurement, systolic over diastolic.
 */
public class BandBloodPressureMeasureFragment extends MeasureRecordFragment<BloodPressure> {

    public BandBloodPressureMeasureFragment() {
        super(4, R.string.history_blood_pressure_unit, new BloodPressureDaoProxy());
    }

    public static BandBloodPressureMeasureFragment newInstance(long statisticId) {
        return withId(new BandBloodPressureMeasureFragment(), statisticId);
    }

    @Override
    protected void bind(BloodPressure record) {
        showValue(record.getSbp() + "/" + record.getDbp(), record.getDate());
    }
}
