package com.caltenex.band.my.model.db;

import java.util.Date;

/**
 * A blood pressure measurement: systolic and diastolic, mmHg.
 */
public class BloodPressure {
    private long id;
    private Date date;
    private int sbp;
    private int dbp;

    public BloodPressure() {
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

    public int getSbp() {
        return sbp;
    }

    public void setSbp(int sbp) {
        this.sbp = sbp;
    }

    public int getDbp() {
        return dbp;
    }

    public void setDbp(int dbp) {
        this.dbp = dbp;
    }
}
