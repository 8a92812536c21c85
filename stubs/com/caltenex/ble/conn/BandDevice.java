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
        finishEcg(false);
    }

    public boolean isConnected() {
        return state == STATE_CONNECTED;
    }

    // Measurements and readings: the band takes measure commands while connected and reports to
    // its listener when a measurement starts and ends and what it reads. A type is a kind of
    // measurement as the app numbers them: 18 heart rate, 16 active heart rate, 23 hrv, 25 stress,
    // 5 blood oxygen, 4 blood pressure, 21 temperature; readings outside a measurement are 17
    // heart rate, 22 blood oxygen and 20 temperature.
    public interface DataListener {
        void onMeasureStateChange(int type, boolean measuring);

        void onHeartRate(int type, int heartRate);

        void onBloodOxygen(int type, int bloodOxygen);

        void onBloodPressure(int sbp, int dbp);

        void onTemperature(int type, float temp);

        void onHrv(int hrv);

        void onStress(int stress);

        void onSteps(int steps, int distance, int calories);

        void onBatteryLevel(int level);

        void onSleep(int quality, long[][] segments);
    }

    private DataListener dataListener;
    private int measureType = -1;

    public void setDataListener(DataListener listener) {
        dataListener = listener;
    }

    /**
     * False when the band is not connected; otherwise it reports the start on the next turn.
     */
    public boolean startMeasure(int type) {
        if (!isConnected()) {
            return false;
        }
        measureType = type;
        handler.post(() -> reportState(type, true));
        return true;
    }

    public boolean stopMeasure(int type) {
        if (!isConnected()) {
            return false;
        }
        if (measureType == type) {
            endMeasure();
        }
        return true;
    }

    private void endMeasure() {
        int type = measureType;
        measureType = -1;
        handler.post(() -> reportState(type, false));
    }

    /**
     * What the band read, reported while connected. A value of the running measurement is its
     * result and ends it.
     */
    public void measuredHeartRate(int heartRate) {
        if (reporting()) {
            int type = measureType == 18 || measureType == 16 ? measureType : 17;
            dataListener.onHeartRate(type, heartRate);
            endMeasureOf(type);
        }
    }

    public void measuredBloodOxygen(int bloodOxygen) {
        if (reporting()) {
            int type = measureType == 5 ? 5 : 22;
            dataListener.onBloodOxygen(type, bloodOxygen);
            endMeasureOf(type);
        }
    }

    public void measuredBloodPressure(int sbp, int dbp) {
        if (reporting()) {
            dataListener.onBloodPressure(sbp, dbp);
            endMeasureOf(4);
        }
    }

    public void measuredTemperature(float temp) {
        if (reporting()) {
            int type = measureType == 21 ? 21 : 20;
            dataListener.onTemperature(type, temp);
            endMeasureOf(type);
        }
    }

    public void measuredHrv(int hrv) {
        if (reporting()) {
            dataListener.onHrv(hrv);
            endMeasureOf(23);
        }
    }

    public void measuredStress(int stress) {
        if (reporting()) {
            dataListener.onStress(stress);
            endMeasureOf(25);
        }
    }

    public void measuredSteps(int steps, int distance, int calories) {
        if (reporting()) {
            dataListener.onSteps(steps, distance, calories);
        }
    }

    public void measuredBatteryLevel(int level) {
        if (reporting()) {
            dataListener.onBatteryLevel(level);
        }
    }

    /**
     * A night the band recorded: its quality and its segments, each {state, start, end} with the
     * state 0 awake, 1 light, 2 deep, 3 REM and the times in milliseconds.
     */
    public void measuredSleep(int quality, long[]... segments) {
        if (reporting()) {
            dataListener.onSleep(quality, segments);
        }
    }

    private boolean reporting() {
        return isConnected() && dataListener != null;
    }

    private void reportState(int type, boolean measuring) {
        if (dataListener != null) {
            dataListener.onMeasureStateChange(type, measuring);
        }
    }

    private void endMeasureOf(int type) {
        if (measureType == type) {
            endMeasure();
        }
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

    // Local music: the band's free space for songs, in bytes, and the file names of the songs
    // saved on it.
    private int musicSpace = 8 * 1024 * 1024;
    private final List<String> savedSongs = new ArrayList<>();

    public int getMusicSpace() {
        return musicSpace;
    }

    public List<String> getSavedSongs() {
        return new ArrayList<>(savedSongs);
    }

    public void saveSong(String fileName, int size) {
        if (isConnected()) {
            savedSongs.add(fileName);
            musicSpace -= size;
        }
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
