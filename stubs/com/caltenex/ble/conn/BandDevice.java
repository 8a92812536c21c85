package com.caltenex.ble.conn;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;

/**
 * Stand-in for the band's BLE SDK, which is not served: one band at a Bluetooth address. It is
 * not a radio; a connect to a well-formed address reaches the connected state on the next turn of
 * the main looper, as a radio would answer, and a malformed address stays disconnected.
 */
public class BandDevice {
    private static final int STATE_DISCONNECTED = 0;
    private static final int STATE_CONNECTING = 1;
    private static final int STATE_CONNECTED = 2;

    private final Handler handler;
    private final String address;
    private int state = STATE_DISCONNECTED;

    public BandDevice(Context context, String address) {
        this.handler = new Handler(context.getMainLooper());
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void connect() {
        if (state != STATE_DISCONNECTED || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return;
        }
        state = STATE_CONNECTING;
        handler.post(() -> {
            if (state == STATE_CONNECTING) {
                state = STATE_CONNECTED;
            }
        });
    }

    public void disconnect() {
        state = STATE_DISCONNECTED;
    }

    public boolean isConnected() {
        return state == STATE_CONNECTED;
    }

    // Adding a band and refreshing (home page): a scan reports the stand-in's bands in range, by
    // name and address, on the next turn of the main looper.
    private static final String[][] BANDS_IN_RANGE = {{"Band 7", "C4:7C:8D:6A:21:07"}, {"Band 8", "C4:7C:8D:6A:21:08"}};

    public interface ScanCallback {
        void onScanning(String name, String address);
    }

    public static void scan(Context context, ScanCallback callback) {
        new Handler(context.getMainLooper()).post(() -> {
            for (String[] band : BANDS_IN_RANGE) {
                callback.onScanning(band[0], band[1]);
            }
        });
    }

    /**
     * Asks the band to send the data it holds; false when it is not connected. The stand-in band
     * reports each reading as it takes it, so it holds none back.
     */
    public boolean syncData() {
        return isConnected();
    }
}
