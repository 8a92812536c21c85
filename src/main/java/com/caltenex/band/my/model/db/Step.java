package com.caltenex.band.my.model.db;

import java.util.Date;

/**
 * The day's steps, distance (metres) and calories: one record per day.
 */
public class Step {
    private long id;
    private Date date;
    private int steps;
    private int distance;
    private int calories;

    public Step() {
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

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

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
}
