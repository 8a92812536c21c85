/*
 * Stores the body temperatures the band reads on its timer in the timing_temp table as REAL
 * Celsius values, apart from the once_temp measurements.
 */
package com.caltenex.band.my.model.db.proxy;

import android.content.ContentValues;
import android.database.Cursor;

import com.caltenex.band.my.model.db.TimingTemp;

public class TimingTempDaoProxy extends BaseDaoProxy<TimingTemp> {

    public TimingTempDaoProxy() {
        super("timing_temp", "temp REAL");
    }

    @Override
    protected ContentValues toValues(TimingTemp item) {
        ContentValues values = new ContentValues();
        // The float goes into a REAL column and comes back through getFloat below.
        values.put("temp", item.getTemp());
        return values;
    }

    @Override
    protected TimingTemp fromCursor(Cursor cursor) {
        TimingTemp item = new TimingTemp();
        item.setTemp(cursor.getFloat(cursor.getColumnIndexOrThrow("temp")));
        return item;
    }
}
