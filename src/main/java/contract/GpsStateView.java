package contract;

/**
 * Shows the GPS state: 1 disabled, 2 normal, 3 unavailable.
 */
public interface GpsStateView {
    void updateGpsState(int gpsState);
}
