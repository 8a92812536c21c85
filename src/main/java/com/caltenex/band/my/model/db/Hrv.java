package com.caltenex.band.my.model.db;

import java.util.Date;

/**
 * A heart rate variability measurement, milliseconds.
 */
public class Hrv {
    private long id;
    private Date date;
    private int hrv;

    public Hrv() {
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

    public int getHrv() {
        return hrv;
    }

    public void setHrv(int hrv) {
        this.hrv = hrv;
    }
}
