/*
 * Singleton that turns each start or stop request into a call on the device held by
 * BandConnectionManager. Every public method goes through send with a fixed type code. The start
 * and stop of the same measure share that code, and the boolean chooses between startMeasure and
 * stopMeasure.
 */
package measure;

import com.caltenex.ble.conn.BandDevice;

import connection.BandConnectionManager;

/**
 * Sends the measure commands to the band. Each returns true only when the band took the
 * command, that is while it is connected; the band then reports the start, end and result.
 */
public class BandMeasureManager {
    private static final BandMeasureManager INSTANCE = new BandMeasureManager();

    public static BandMeasureManager getInstance() {
        return INSTANCE;
    }

    public boolean startHeartRateMeasure() {
        return send(18, true);
    }

    public boolean stopHeartRateMeasure() {
        return send(18, false);
    }

    public boolean startActiveHeartRateMeasure() {
        return send(16, true);
    }

    public boolean stopActiveHeartRateMeasure() {
        return send(16, false);
    }

    public boolean startHrvMeasure() {
        return send(23, true);
    }

    public boolean stopHrvMeasure() {
        return send(23, false);
    }

    public boolean startStressMeasure() {
        return send(25, true);
    }

    public boolean stopStressMeasure() {
        return send(25, false);
    }

    public boolean startBloodOxygenMeasure() {
        return send(5, true);
    }

    public boolean stopBloodOxygenMeasure() {
        return send(5, false);
    }

    public boolean startBloodPressureMeasure() {
        return send(4, true);
    }

    public boolean stopBloodPressureMeasure() {
        return send(4, false);
    }

    public boolean startTemperatureMeasure() {
        return send(21, true);
    }

    public boolean stopTemperatureMeasure() {
        return send(21, false);
    }

    private boolean send(int type, boolean start) {
        // The device is looked up on every call, so a device set after a reconnect is used at
        // once.
        BandDevice device = BandConnectionManager.getInstance().getDevice();
        // With no device it returns false without sending anything; otherwise the result is
        // whatever the device call reports.
        if (device == null) {
            return false;
        }
        return start ? device.startMeasure(type) : device.stopMeasure(type);
    }
}
