package com.caltenex.band.my.model.db;

/**
 * A blood pressure measurement: systolic and diastolic, mmHg.
 */
public class BloodPressure extends BaseRecord {
    private int sbp;
    private int dbp;

    public int getSbp() {
        return sbp;
    }

    public void setSbp(int sbp) {
        this.sbp = sbp;
    }

    public int getDbp() {
        return dbp;
    }

    public void setDbp(int dbp) {
        this.dbp = dbp;
    }
}
