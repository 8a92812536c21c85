package com.caltenex.ble.conn;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;

/**
 * Stand-in for the band's BLE SDK, which is not served: one band at a Bluetooth address. It is
 * not a radio; a connect to a well-formed address reaches the connected state on the next turn of
 * the main looper, as the SDK's callback would, and a malformed address stays disconnected.
 */
public class BandDevice {
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;

    private final Handler handler;
    private final String address;
    private int state = STATE_DISCONNECTED;
    private ConnectionStateListener listener;

    public BandDevice(Context context, String address) {
        this.handler = new Handler(context.getMainLooper());
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setConnectionStateListener(ConnectionStateListener listener) {
        this.listener = listener;
    }

    public void connect() {
        if (state != STATE_DISCONNECTED || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return;
        }
        setState(STATE_CONNECTING);
        handler.post(() -> {
            if (state == STATE_CONNECTING) {
                setState(STATE_CONNECTED);
            }
        });
    }

    public void disconnect() {
        setState(STATE_DISCONNECTED);
    }

    public boolean isConnected() {
        return state == STATE_CONNECTED;
    }

    private void setState(int newState) {
        state = newState;
        if (listener != null) {
            listener.onConnectionStateChange(newState);
        }
    }

    public interface ConnectionStateListener {
        void onConnectionStateChange(int state);
    }
}
