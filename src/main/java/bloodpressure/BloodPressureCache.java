/*
 * Holds the one record last passed to setBloodPressure, which replaces any earlier one.
 */
package bloodpressure;

import com.caltenex.band.my.model.db.BloodPressure;

/**
 * Today's last blood pressure measurement.
 */
public class BloodPressureCache {
    private BloodPressure bloodPressure;

    public void setBloodPressure(BloodPressure bloodPressure) {
        this.bloodPressure = bloodPressure;
    }
}
