package com.caltenex.band.my.model.db;

/**
 * A heart rate; type 18 a single measurement, 16 an active measurement, 17 a continuous reading.
 */
public class HeartRate extends BaseRecord {
    private int heartRate;
    private int type;

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
