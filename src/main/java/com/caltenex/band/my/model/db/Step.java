/*
 * Holds one day's step count, distance in metres and calories. StepDaoProxy stores all three as
 * integers beside the record's date, so fractions of a metre or calorie are not kept.
 */
package com.caltenex.band.my.model.db;

/**
 * The day's steps, distance (metres) and calories: one record per day.
 */
public class Step extends BaseRecord {
    private int steps;
    private int distance;
    private int calories;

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
