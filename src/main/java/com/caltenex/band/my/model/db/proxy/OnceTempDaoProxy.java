/*
 * Stores one-off body temperatures in the once_temp table as REAL Celsius values, separate from
 * the timed readings kept in timing_temp.
 */
package com.caltenex.band.my.model.db.proxy;

import android.content.ContentValues;
import android.database.Cursor;

import com.caltenex.band.my.model.db.OnceTemp;

public class OnceTempDaoProxy extends BaseDaoProxy<OnceTemp> {

    public OnceTempDaoProxy() {
        super("once_temp", "temp REAL");
    }

    @Override
    protected ContentValues toValues(OnceTemp item) {
        ContentValues values = new ContentValues();
        values.put("temp", item.getTemp());
        return values;
    }

    @Override
    protected OnceTemp fromCursor(Cursor cursor) {
        OnceTemp item = new OnceTemp();
        // getFloat reads the REAL column back as a float, matching the field the value came from.
        item.setTemp(cursor.getFloat(cursor.getColumnIndexOrThrow("temp")));
        return item;
    }
}
