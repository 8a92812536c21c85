/*
 * Reuses the blood oxygen page with measurement type 22. It is opened by date instead of id, so it
 * shows the newest record of that day rather than one chosen record.
 */
package com.caltenex.band.my.health.bloodoxygen;

import java.util.Date;

/**
 * The day's latest continuous blood oxygen reading.
 */
public class BandTimerBloodOxygenStatistticsFragment extends BandBloodOxygenMeasureFragment {

    public BandTimerBloodOxygenStatistticsFragment() {
        super(22);
    }

    public static BandTimerBloodOxygenStatistticsFragment newInstance(Date date) {
        return withDate(new BandTimerBloodOxygenStatistticsFragment(), date);
    }
}
