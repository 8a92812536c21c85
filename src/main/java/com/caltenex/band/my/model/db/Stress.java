/*
 * Holds one stress measurement; the value is an Integer, so a missing reading can stay null.
 */
package com.caltenex.band.my.model.db;

/**
 * A stress measurement.
 */
public class Stress extends BaseRecord {
    private Integer stress;

    public Integer getStress() {
        return stress;
    }

    public void setStress(Integer stress) {
        this.stress = stress;
    }
}
