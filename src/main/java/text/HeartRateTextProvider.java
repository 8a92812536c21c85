package text;

import com.caltenex.band.noise.R;

/**
 * Texts of the active heart rate pages (type 16).
 */
public class HeartRateTextProvider {

    public static int getHistoryTitle() {
        return R.string.history_active_heart_rate_title;
    }
}
