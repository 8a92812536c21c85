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
        finishEcg(false);
    }

    public boolean isConnected() {
        return state == STATE_CONNECTED;
    }

    // ECG measurement: started while connected, the band streams samples and heart rate to the
    // listener and ends the measurement after ECG_SECONDS; a disconnect ends it unfinished. A test
    // or a run makes the band report through reportEcg and endEcgMeasure.
    public static final int ECG_SECONDS = 30;

    public interface OnEcgListener {
        void onEcgData(int[] samples, int heartRate);

        void onEcgEnd(boolean completed);
    }

    private OnEcgListener ecgListener;
    private final Runnable ecgTimeout = this::endEcgMeasure;

    public boolean startEcgMeasure(OnEcgListener listener) {
        if (!isConnected()) {
            return false;
        }
        ecgListener = listener;
        handler.removeCallbacks(ecgTimeout);
        handler.postDelayed(ecgTimeout, ECG_SECONDS * 1000L);
        return true;
    }

    public void stopEcgMeasure() {
        handler.removeCallbacks(ecgTimeout);
        ecgListener = null;
    }

    public void reportEcg(int[] samples, int heartRate) {
        if (ecgListener != null) {
            ecgListener.onEcgData(samples, heartRate);
        }
    }

    public void endEcgMeasure() {
        finishEcg(true);
    }

    private void finishEcg(boolean completed) {
        OnEcgListener listener = ecgListener;
        stopEcgMeasure();
        if (listener != null) {
            listener.onEcgEnd(completed);
        }
    }
}
