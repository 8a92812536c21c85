package pressure;

/**
 * The day's stress; the band's handlers keep nothing here yet.
 */
public class PressureCache {
}
