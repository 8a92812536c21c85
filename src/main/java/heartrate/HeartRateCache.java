package heartrate;

/**
 * Today's last heart rate the band read.
 */
public class HeartRateCache {
    private int heartRate;

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }
}
