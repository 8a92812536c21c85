/*
 * Holds one body temperature in Celsius, which OnceTempDaoProxy stores in a REAL column of its own
 * table.
 */
package com.caltenex.band.my.model.db;

/**
 * A body temperature measurement, Celsius.
 */
public class OnceTemp extends BaseRecord {
    private float temp;

    public float getTemp() {
        return temp;
    }

    public void setTemp(float temp) {
        this.temp = temp;
    }
}
