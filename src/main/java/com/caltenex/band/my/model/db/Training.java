package com.caltenex.band.my.model.db;

import java.util.ArrayList;
import java.util.List;

/**
 * One training, dated by its start: its type, how long and far it went, the calories it burned
 * and the heart rate readings the band reported meanwhile.
 */
public class Training extends BaseRecord {
    private int type;
    private int duration;
    private int distance;
    private int calories;
    private List<Integer> heartRates = new ArrayList<>();

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * In seconds.
     */
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * In metres.
     */
    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public List<Integer> getHeartRates() {
        return heartRates;
    }

    public void setHeartRates(List<Integer> heartRates) {
        this.heartRates = heartRates;
    }
}
