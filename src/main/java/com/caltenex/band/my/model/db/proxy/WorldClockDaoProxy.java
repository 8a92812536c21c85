package com.caltenex.band.my.model.db.proxy;

import android.content.ContentValues;
import android.database.Cursor;

import com.caltenex.band.my.model.db.WorldClock;

import java.util.Date;

public class WorldClockDaoProxy extends BaseDaoProxy<WorldClock> {

    public WorldClockDaoProxy() {
        super("world_clock", "city_key TEXT, time_zone TEXT, jet_lag INTEGER");
    }

    @Override
    protected ContentValues toValues(WorldClock item) {
        ContentValues values = new ContentValues();
        values.put(DATE, item.getDate().getTime());
        values.put("city_key", item.getCityKey());
        values.put("time_zone", item.getTimeZone());
        values.put("jet_lag", item.getJetLag());
        return values;
    }

    @Override
    protected WorldClock fromCursor(Cursor cursor) {
        WorldClock item = new WorldClock();
        item.setId(cursor.getLong(cursor.getColumnIndexOrThrow(ID)));
        item.setDate(new Date(cursor.getLong(cursor.getColumnIndexOrThrow(DATE))));
        item.setCityKey(cursor.getString(cursor.getColumnIndexOrThrow("city_key")));
        item.setTimeZone(cursor.getString(cursor.getColumnIndexOrThrow("time_zone")));
        item.setJetLag(cursor.getInt(cursor.getColumnIndexOrThrow("jet_lag")));
        return item;
    }
}
