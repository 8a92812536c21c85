package com.caltenex.band.my.model.db;

import java.util.Date;

/**
 * A clock the user added: the city's key, its time zone id and how far the zone is ahead of the
 * phone's, in seconds.
 */
public class WorldClock {
    private long id;
    private Date date;
    private String cityKey;
    private String timeZone;
    private int jetLag;

    public WorldClock() {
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

    public String getCityKey() {
        return cityKey;
    }

    public void setCityKey(String cityKey) {
        this.cityKey = cityKey;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public int getJetLag() {
        return jetLag;
    }

    public void setJetLag(int jetLag) {
        this.jetLag = jetLag;
    }
}
