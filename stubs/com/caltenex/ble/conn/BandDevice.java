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

    // Local music: the band's free space for songs, in bytes, and the file names of the songs
    // saved on it.
    private int musicSpace = 8 * 1024 * 1024;
    private final java.util.List<String> savedSongs = new java.util.ArrayList<>();

    public int getMusicSpace() {
        return musicSpace;
    }

    public java.util.List<String> getSavedSongs() {
        return new java.util.ArrayList<>(savedSongs);
    }

    public void saveSong(String fileName, int size) {
        if (isConnected()) {
            savedSongs.add(fileName);
            musicSpace -= size;
        }
    }
}
