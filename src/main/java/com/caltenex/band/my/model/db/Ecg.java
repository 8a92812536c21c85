package com.caltenex.band.my.model.db;

import java.util.Date;

/**
 * One ECG measurement: the band's samples, the average heart rate and when it was measured.
 */
public class Ecg {
    private long id;
    private Date date;
    private int[] samples;
    private int averageHeartRate;

    public Ecg() {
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

    public int[] getSamples() {
        return samples;
    }

    public void setSamples(int[] samples) {
        this.samples = samples;
    }

    public int getAverageHeartRate() {
        return averageHeartRate;
    }

    public void setAverageHeartRate(int averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }
}
