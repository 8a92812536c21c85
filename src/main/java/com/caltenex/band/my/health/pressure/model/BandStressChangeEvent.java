/*
 * Carries one Stress record as an event payload. The no-argument constructor leaves the record
 * null, so getStress() can return null.
 */
package com.caltenex.band.my.health.pressure.model;

import com.caltenex.band.my.model.db.Stress;

public class BandStressChangeEvent {

    private Stress stress;

    public BandStressChangeEvent() {}

    public Stress getStress() {
        return stress;
    }

    public BandStressChangeEvent(Stress stress) {
        this.stress = stress;
    }
}
