package com.caltenex.band.my.model.net;

/**
 * A city the weather API found: its name and country code.
 */
public class CitySearchEntity {
    private String name;
    private String country;

    public String getName() {
        return name;
    }

    public String getCountry() {
        return country;
    }
}
