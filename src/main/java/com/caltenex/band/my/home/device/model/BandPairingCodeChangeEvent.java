/*
 * Carries a pairing code and its state, together with the band name read from the settings
 * singleton at the moment the event is constructed.
 */
package com.caltenex.band.my.home.device.model;

import band.BandSettingsCenter;

public class BandPairingCodeChangeEvent {
    private int code;
    private int state;
    private String name;

    public BandPairingCodeChangeEvent(int code, int state) {
        this.code = code;
        this.state = state;

        name = BandSettingsCenter.getInstance().getBandName();
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }

    /**
     * Only a state of exactly 1 counts as success; any other value, including 0, reports failure.
     */
    public boolean isSuccess() {
        return state == 1;
    }
}
