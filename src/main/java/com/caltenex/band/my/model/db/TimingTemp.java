package com.caltenex.band.my.model.db;

/**
 * A body temperature the band reads on its own timer, Celsius.
 */
public class TimingTemp extends BaseRecord {
    private float temp;

    public float getTemp() {
        return temp;
    }

    public void setTemp(float temp) {
        this.temp = temp;
    }
}
