/*
 * Maps ECG records to the ecg table: toValues flattens the sample array into one text column and
 * fromCursor parses it back, so a record's samples round-trip in order.
 */
package com.caltenex.band.my.model.db.proxy;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.caltenex.band.my.model.db.Ecg;

/**
 * The stored ECG measurements; the samples are kept as comma-separated text.
 */
public class EcgDaoProxy extends BaseDaoProxy<Ecg> {
    private static final String SAMPLES = "samples";
    private static final String AVERAGE_HEART_RATE = "average_heart_rate";

    public EcgDaoProxy() {
        super("ecg", SAMPLES + " TEXT, " + AVERAGE_HEART_RATE + " INTEGER");
    }

    /**
     * The newest ECG, or null when none is stored.
     */
    public Ecg getLastTimeEcg() {
        // The newest record is chosen by date, and by id among records with the same date.
        return getLast();
    }

    @Override
    protected ContentValues toValues(Ecg item) {
        StringBuilder samples = new StringBuilder();
        for (int sample : item.getSamples()) {
            // The separator goes before every sample but the first: {12, -3, 40} becomes
            // "12,-3,40", and an empty array becomes the empty string.
            samples.append(samples.length() == 0 ? "" : ",").append(sample);
        }
        ContentValues values = new ContentValues();
        values.put(SAMPLES, samples.toString());
        values.put(AVERAGE_HEART_RATE, item.getAverageHeartRate());
        return values;
    }

    @Override
    protected Ecg fromCursor(Cursor cursor) {
        String text = cursor.getString(cursor.getColumnIndexOrThrow(SAMPLES));
        // Empty or null text gives a zero-length array rather than one holding an empty part,
        // which Integer.parseInt would reject.
        String[] parts = TextUtils.isEmpty(text) ? new String[0] : text.split(",");
        int[] samples = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            samples[i] = Integer.parseInt(parts[i]);
        }
        Ecg ecg = new Ecg();
        ecg.setSamples(samples);
        ecg.setAverageHeartRate(cursor.getInt(cursor.getColumnIndexOrThrow(AVERAGE_HEART_RATE)));
        return ecg;
    }
}
