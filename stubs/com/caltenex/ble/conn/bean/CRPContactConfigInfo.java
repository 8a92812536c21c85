/*
 * Each value is fixed in the constructor and read back by its getter; toString lists all five.
 */
package com.caltenex.ble.conn.bean;

/**
 * Part of the band SDK stand-in (see BandDevice): the quick-contact limits a band reports.
 */
public class CRPContactConfigInfo {
    private final boolean supported;
    private final int count;
    private final int width;
    private final int height;
    private final int nameLength;

    public CRPContactConfigInfo(boolean supported, int count, int width, int height, int nameLength) {
        this.supported = supported;
        this.count = count;
        this.width = width;
        this.height = height;
        this.nameLength = nameLength;
    }

    public boolean isSupported() {
        return supported;
    }

    public int getCount() {
        return count;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getNameLength() {
        return nameLength;
    }

    @Override
    public String toString() {
        return "CRPContactConfigInfo{supported=" + supported + ", count=" + count + ", width=" + width
                + ", height=" + height + ", nameLength=" + nameLength + "}";
    }
}
