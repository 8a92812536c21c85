package com.caltenex.band.my.device.worldclock.model;

import java.util.TimeZone;

/**
 * Conversions for the world clock list.
 */
public class WorldClockConvert {

    /**
     * Now moved by the zone's lead over the phone's zone, so that formatted in the phone's zone it
     * shows the wall time of the zone.
     */
    public static long getOffsetTimeInMillis(String timeZone) {
        long now = System.currentTimeMillis();
        return now + TimeZone.getTimeZone(timeZone).getOffset(now) - TimeZone.getDefault().getOffset(now);
    }

    /**
     * The name without the parts in parentheses, e.g. "Kolkata (Calcutta)" gives "Kolkata".
     */
    public static String removeParentheses(String name) {
        return name.replaceAll("\\s*\\(.*?\\)", "");
    }
}
