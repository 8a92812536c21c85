/*
 * Stores heart rate records in the heart_rate table: the rate goes in its own column and the
 * reading's type (18 single, 16 active, 17 continuous) goes in the column named by TYPE.
 */
package com.caltenex.band.my.model.db.proxy;

import android.content.ContentValues;
import android.database.Cursor;

import com.caltenex.band.my.model.db.HeartRate;

public class HeartRateDaoProxy extends TypeDaoProxy<HeartRate> {

    public HeartRateDaoProxy() {
        super("heart_rate", "heart_rate INTEGER");
    }

    @Override
    protected ContentValues toValues(HeartRate item) {
        ContentValues values = new ContentValues();
        values.put("heart_rate", item.getHeartRate());
        // The type is written together with the rate, so each row keeps which kind of reading it
        // was.
        values.put(TYPE, item.getType());
        return values;
    }

    @Override
    protected HeartRate fromCursor(Cursor cursor) {
        HeartRate item = new HeartRate();
        item.setHeartRate(cursor.getInt(cursor.getColumnIndexOrThrow("heart_rate")));
        item.setType(cursor.getInt(cursor.getColumnIndexOrThrow(TYPE)));
        return item;
    }
}
