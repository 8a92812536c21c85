/*
 * Maps Training records to the training table. The type, duration in seconds, distance in metres
 * and calories go in integer columns, and the heart rate list is flattened to text by toValues and
 * parsed back by fromCursor. getByStartTime finds a stored training by its exact start date and
 * type.
 */
package com.caltenex.band.my.model.db.proxy;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.caltenex.band.my.model.db.Training;

import java.util.ArrayList;
import java.util.List;

/**
 * The training records. The heart rate readings are kept as one comma-separated text.
 */
public class TrainingDaoProxy extends BaseDaoProxy<Training> {

    public TrainingDaoProxy() {
        super("training", "type INTEGER, duration INTEGER, distance INTEGER, calories INTEGER, heart_rates TEXT");
    }

    /**
     * The training of this type that started at startTime, or null.
     */
    public Training getByStartTime(long startTime, int type) {
        // Matches the date column exactly, in milliseconds, together with the type; no order is
        // given, so if several rows match, the one returned is whichever SQLite yields first.
        List<Training> list = query(DATE + " = ? AND type = ?",
                new String[]{String.valueOf(startTime), String.valueOf(type)}, null, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    protected ContentValues toValues(Training item) {
        ContentValues values = new ContentValues();
        values.put("type", item.getType());
        values.put("duration", item.getDuration());
        values.put("distance", item.getDistance());
        values.put("calories", item.getCalories());
        // TextUtils.join puts commas between the readings: [72, 75, 80] becomes "72,75,80", and an
        // empty list becomes the empty string.
        values.put("heart_rates", TextUtils.join(",", item.getHeartRates()));
        return values;
    }

    @Override
    protected Training fromCursor(Cursor cursor) {
        Training training = new Training();
        training.setType(cursor.getInt(cursor.getColumnIndexOrThrow("type")));
        training.setDuration(cursor.getInt(cursor.getColumnIndexOrThrow("duration")));
        training.setDistance(cursor.getInt(cursor.getColumnIndexOrThrow("distance")));
        training.setCalories(cursor.getInt(cursor.getColumnIndexOrThrow("calories")));
        List<Integer> heartRates = new ArrayList<>();
        String text = cursor.getString(cursor.getColumnIndexOrThrow("heart_rates"));
        // Empty or null text leaves the list empty instead of passing an empty part to
        // Integer.valueOf, which would throw.
        if (!TextUtils.isEmpty(text)) {
            for (String value : text.split(",")) {
                heartRates.add(Integer.valueOf(value));
            }
        }
        training.setHeartRates(heartRates);
        return training;
    }
}
