package sport;

/**
 * The day's sport data; the band's handlers keep nothing here yet.
 */
public class SportCache {
}
