package com.dravelio.dafit.module.common.utils;

/**
 * The training types the app records.
 */
public class TrainingTypeUtils {
    /**
     * A run recorded with GPS by GpsTrainingActivity.
     */
    public static final int GPS_RUN = 1;

    /**
     * The type as stored, or -1 for a type the app does not know (-1 also when none was given).
     */
    public static int getTrainingType(int type) {
        return type == GPS_RUN ? GPS_RUN : -1;
    }
}
