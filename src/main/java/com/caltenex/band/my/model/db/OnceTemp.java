package com.caltenex.band.my.model.db;

import java.util.Date;

/**
 * A body temperature measurement, Celsius.
 */
public class OnceTemp {
    private long id;
    private Date date;
    private float temp;

    public OnceTemp() {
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

    public float getTemp() {
        return temp;
    }

    public void setTemp(float temp) {
        this.temp = temp;
    }
}
