/*
 * Holds the quick-contact limits a band reported, with the band's name, as one row for
 * QuickContartConfigDaoProxy: whether contacts are supported, how many, a width and height, and
 * the longest name allowed.
 */
package com.caltenex.band.my.model.db;

import java.util.Date;

/**
 * The quick-contact limits a band reported, with the band's name.
 */
public class QuickContartConfig extends BaseRecord {
    private String name;
    private boolean supported;
    private int count;
    private int width;
    private int height;
    private int maxNameLength;

    /**
     * Dated when it is made, as the band reports it.
     */
    public QuickContartConfig() {
        // Gives each new config a date, which BaseDaoProxy writes on insert. When a config is read
        // from the table, the stored date replaces this one after fromCursor returns.
        setDate(new Date());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSupported() {
        return supported;
    }

    public void setSupported(boolean supported) {
        this.supported = supported;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getMaxNameLength() {
        return maxNameLength;
    }

    public void setMaxNameLength(int maxNameLength) {
        this.maxNameLength = maxNameLength;
    }
}
