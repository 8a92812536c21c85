/*
 * Stores stress records in the stress table, keeping a null stress as SQL NULL so it reads back as
 * null rather than 0.
 */
package com.caltenex.band.my.model.db.proxy;

import android.content.ContentValues;
import android.database.Cursor;

import com.caltenex.band.my.model.db.Stress;

public class StressDaoProxy extends BaseDaoProxy<Stress> {

    public StressDaoProxy() {
        super("stress", "stress INTEGER");
    }

    @Override
    protected ContentValues toValues(Stress item) {
        ContentValues values = new ContentValues();
        values.put("stress", item.getStress());
        return values;
    }

    @Override
    protected Stress fromCursor(Cursor cursor) {
        Stress item = new Stress();
        int index = cursor.getColumnIndexOrThrow("stress");
        // getInt would give 0 for a NULL column, so isNull is checked first to keep a missing
        // reading null.
        item.setStress(cursor.isNull(index) ? null : cursor.getInt(index));
        return item;
    }
}
