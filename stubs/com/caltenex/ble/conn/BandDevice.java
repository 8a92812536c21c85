package com.caltenex.ble.conn;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;

import com.caltenex.ble.conn.bean.CRPContactConfigInfo;
import com.caltenex.ble.conn.callback.CRPContactConfigCallback;

import java.util.ArrayList;
import java.util.List;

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
                reportContactConfig();
            }
        });
    }

    public void disconnect() {
        state = STATE_DISCONNECTED;
    }

    public boolean isConnected() {
        return state == STATE_CONNECTED;
    }

    // Quick contacts, calendar events and reset: the band reports its contact limits once
    // connected and keeps the calendar events it is sent; a reset wipes them and restarts the
    // band, which drops the connection.
    private final CRPContactConfigInfo contactConfig = new CRPContactConfigInfo(true, 10, 240, 240, 20);
    private final List<String> calendarEvents = new ArrayList<>();
    private CRPContactConfigCallback contactConfigCallback;

    public void setContactConfigCallback(CRPContactConfigCallback callback) {
        contactConfigCallback = callback;
    }

    private void reportContactConfig() {
        if (contactConfigCallback != null) {
            contactConfigCallback.onContactConfig(contactConfig);
        }
    }

    public boolean sendCalendarEvent(String title, long startTime) {
        if (!isConnected()) {
            return false;
        }
        calendarEvents.add(startTime + " " + title);
        return true;
    }

    public boolean reset() {
        if (!isConnected()) {
            return false;
        }
        calendarEvents.clear();
        disconnect();
        return true;
    }
}
