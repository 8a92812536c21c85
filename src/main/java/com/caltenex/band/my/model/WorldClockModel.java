package com.caltenex.band.my.model;

/**
 * A city a clock can be added for: its name, its search key (pinyin) and its time zone id.
 */
public class WorldClockModel {
    private final String city;
    private final String pinyin;
    private final String timeZone;

    public WorldClockModel(String city, String pinyin, String timeZone) {
        this.city = city;
        this.pinyin = pinyin;
        this.timeZone = timeZone;
    }

    public String getCity() {
        return city;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getTimeZone() {
        return timeZone;
    }
}
