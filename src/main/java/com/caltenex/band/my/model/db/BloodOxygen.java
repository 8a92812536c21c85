package com.caltenex.band.my.model.db;

/**
 * A blood oxygen percentage; type 5 a measurement, 22 a continuous reading.
 */
public class BloodOxygen extends BaseRecord {
    private int bloodOxygen;
    private int type;

    public int getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(int bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
