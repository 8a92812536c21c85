package com.caltenex.band.my.model.db;

import java.util.Date;

/**
 * A stress measurement.
 */
public class Stress {
    private long id;
    private Date date;
    private Integer stress;

    public Stress() {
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

    public Integer getStress() {
        return stress;
    }

    public void setStress(Integer stress) {
        this.stress = stress;
    }
}
