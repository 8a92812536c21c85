package com.caltenex.band.my.model.db;

/**
 * One ECG measurement: the band's samples, the average heart rate and when it was measured.
 */
public class Ecg extends BaseRecord {
    private int[] samples;
    private int averageHeartRate;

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
