package analytics;

import a7.DataTypePageNames;

/**
 * The event logged when a measurement of a data type is started.
 */
public class MeasureEventProvider {

    public static String getMeasureEvent(int dataType) {
        return "start_measure_" + DataTypePageNames.getPageName(dataType);
    }
}
