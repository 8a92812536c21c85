package contract;

/**
 * The run page as the presenter starts a run on it.
 */
public interface GpsRunView {
    void startCountdown();
}
