package com.caltenex.band.my.model.db;

import java.util.Date;

/**
 * A heart rate; type 18 a single measurement, 16 an active measurement, 17 a continuous reading.
 */
public class HeartRate {
    private long id;
    private Date date;
    private int heartRate;
    private int type;

    public HeartRate() {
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
