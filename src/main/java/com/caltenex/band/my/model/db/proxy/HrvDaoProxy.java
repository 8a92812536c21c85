/*
 * Stores HRV records, one millisecond value per row, in the hrv table through BaseDaoProxy's
 * insert and query methods.
 */
package com.caltenex.band.my.model.db.proxy;

import android.content.ContentValues;
import android.database.Cursor;

import com.caltenex.band.my.model.db.Hrv;

public class HrvDaoProxy extends BaseDaoProxy<Hrv> {

    public HrvDaoProxy() {
        super("hrv", "hrv INTEGER");
    }

    @Override
    protected ContentValues toValues(Hrv item) {
        ContentValues values = new ContentValues();
        // Only the value is mapped here; BaseDaoProxy adds the date and reads back the id.
        values.put("hrv", item.getHrv());
        return values;
    }

    @Override
    protected Hrv fromCursor(Cursor cursor) {
        Hrv item = new Hrv();
        item.setHrv(cursor.getInt(cursor.getColumnIndexOrThrow("hrv")));
        return item;
    }
}
