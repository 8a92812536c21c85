package connection;

import android.content.Context;
import android.util.Log;

import com.caltenex.ble.conn.BandDevice;

/**
 * Holds the connection to the bound band. A connect to another address drops the one before.
 */
public class BandConnectionManager {
    private static final String TAG = "BandConnectionManager";
    private static final BandConnectionManager INSTANCE = new BandConnectionManager();

    private BandDevice device;
    private int connectionState = BandDevice.STATE_DISCONNECTED;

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
        device.setConnectionStateListener(this::onConnectionStateChange);
        device.connect();
    }

    public void disconnect() {
        if (device != null) {
            device.disconnect();
            device = null;
        }
    }

    public boolean isConnected() {
        return connectionState == BandDevice.STATE_CONNECTED;
    }

    private void onConnectionStateChange(int state) {
        Log.d(TAG, "connection state " + state);
        connectionState = state;
    }
}
