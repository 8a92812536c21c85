package utils;

/**
 * Distances in metres converted to the units shown.
 */
public class UnitConverter {

    public static double toKilometers(int metres) {
        return metres / 1000d;
    }

    public static double toMiles(int metres) {
        return metres / 1609.344d;
    }
}
