/*
 * Converts Celsius to Fahrenheit, so 37 gives 98.6.
 */
package convert;

public class TemperatureConverter {

    public static float celsiusToFahrenheit(float celsius) {
        return celsius * 9 / 5 + 32;
    }
}
