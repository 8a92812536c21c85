/*
 * Supplies the string resource ids for the heart rate pages' titles and measure prompts. Each
 * getter returns one fixed id, and the caller resolves it to text.
 */
package text;

import com.caltenex.band.noise.R;

/**
 * Texts of the active heart rate pages (type 16).
 */
public class HeartRateTextProvider {

    public static int getHistoryTitle() {
        return R.string.history_active_heart_rate_title;
    }

    public static int getTitle() {
        return R.string.active_heart_rate;
    }

    public static int getStartMeasureText() {
        return R.string.click_to_start_measure;
    }

    public static int getStopMeasureText() {
        return R.string.click_to_stop_measure;
    }
}
