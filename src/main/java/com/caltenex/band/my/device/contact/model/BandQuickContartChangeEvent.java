package com.caltenex.band.my.device.contact.model;

/**
 * Posted when the band has reported whether it supports quick contacts.
 */
public class BandQuickContartChangeEvent {
    private final boolean supported;

    public BandQuickContartChangeEvent(boolean supported) {
        this.supported = supported;
    }

    public boolean isSupported() {
        return supported;
    }
}
