package com.caltenex.band.my.model.db;

import java.util.Date;

/**
 * A body temperature the band reads on its own timer, Celsius.
 */
public class TimingTemp {
    private long id;
    private Date date;
    private float temp;

    public TimingTemp() {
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
