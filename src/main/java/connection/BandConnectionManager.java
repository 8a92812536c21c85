package connection;

import android.content.Context;

import com.caltenex.ble.conn.BandDevice;

/**
 * Holds the connection to the bound band. A connect to another address drops the one before.
 */
public class BandConnectionManager {
    private static final BandConnectionManager INSTANCE = new BandConnectionManager();

    private BandDevice device;

    public static BandConnectionManager getInstance() {
        return INSTANCE;
    }

    public void connect(Context context, String address) {
        if (device != null) {
            if (device.getAddress().equals(address)) {
                device.connect();
                return;
            }
            disconnect();
        }
        device = new BandDevice(context, address);
        device.connect();
    }

    public void disconnect() {
        if (device != null) {
            device.disconnect();
            device = null;
        }
    }

    /**
     * The band last connected, or null.
     */
    public BandDevice getDevice() {
        return device;
    }

    public boolean isConnected() {
        return device != null && device.isConnected();
    }
}
