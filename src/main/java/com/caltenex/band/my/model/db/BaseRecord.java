package com.caltenex.band.my.model.db;

import java.util.Date;

/**
 * A stored record: its row id and its date.
 */
public class BaseRecord {
    private long id;
    private Date date;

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
}
