package com.caltenex.band.my.health.pressure.model;

/**
 * Posted when the band starts or ends a measurement of the type.
 */
public class BandMeasureStateChangeEvent {

    private final int type;
    private final boolean measuring;

    public BandMeasureStateChangeEvent(int type, boolean measuring) {
        this.type = type;
        this.measuring = measuring;
    }

    public int getType() {
        return type;
    }

    public boolean isMeasuring() {
        return measuring;
    }
}
