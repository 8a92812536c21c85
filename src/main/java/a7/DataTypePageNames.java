/*
 * Maps a data type number to the name its page is logged under, and MeasureEventProvider builds
 * its start-measure event name from this same result.
 */
package a7;

/**
 * The name a data type's page is logged under.
 */
public class DataTypePageNames {

    /**
     * Unknown types fall back to data_type_ followed by the number, for example 40 gives
     * data_type_40, so the result is never null.
     */
    public static String getPageName(int dataType) {
        switch (dataType) {
            case 2:
                return "steps";
            case 3:
                return "sleep";
            case 4:
                return "blood_pressure";
            case 5:
                return "blood_oxygen";
            case 6:
                return "ecg";
            case 16:
                return "active_heart_rate";
            // 19 shares the name of 17, and 24 shares the name of 25, so each pair is logged under
            // one name.
            case 17:
            case 19:
                return "continuous_heart_rate";
            case 18:
                return "heart_rate";
            case 20:
                return "continuous_temperature";
            case 21:
                return "temperature";
            case 22:
                return "continuous_blood_oxygen";
            case 23:
                return "hrv";
            case 24:
            case 25:
                return "stress";
            case 32:
                return "gps_run";
            case 33:
                return "training";
            default:
                return "data_type_" + dataType;
        }
    }
}
