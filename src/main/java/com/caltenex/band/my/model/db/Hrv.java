package com.caltenex.band.my.model.db;

/**
 * A heart rate variability measurement, milliseconds.
 */
public class Hrv extends BaseRecord {
    private int hrv;

    public int getHrv() {
        return hrv;
    }

    public void setHrv(int hrv) {
        this.hrv = hrv;
    }
}
