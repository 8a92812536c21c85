package com.caltenex.band.my.model.db;

import java.util.Date;

/**
 * A blood oxygen percentage; type 5 a measurement, 22 a continuous reading.
 */
public class BloodOxygen {
    private long id;
    private Date date;
    private int bloodOxygen;
    private int type;

    public BloodOxygen() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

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
