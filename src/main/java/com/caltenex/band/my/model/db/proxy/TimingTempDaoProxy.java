package com.caltenex.band.my.model.db.proxy;

import android.content.ContentValues;
import android.database.Cursor;

import com.caltenex.band.my.model.db.TimingTemp;

import java.util.Date;

public class TimingTempDaoProxy extends BaseDaoProxy<TimingTemp> {

    public TimingTempDaoProxy() {
        super("timing_temp", "temp REAL");
    }

    @Override
    protected ContentValues toValues(TimingTemp item) {
        ContentValues values = new ContentValues();
        values.put(DATE, item.getDate().getTime());
        values.put("temp", item.getTemp());
        return values;
    }

    @Override
    protected TimingTemp fromCursor(Cursor cursor) {
        TimingTemp item = new TimingTemp();
        item.setId(cursor.getLong(cursor.getColumnIndexOrThrow(ID)));
        item.setDate(new Date(cursor.getLong(cursor.getColumnIndexOrThrow(DATE))));
        item.setTemp(cursor.getFloat(cursor.getColumnIndexOrThrow("temp")));
        return item;
    }
}
