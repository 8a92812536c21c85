/*
 * Stores blood pressure records in the blood_pressure table, one row per measurement, with
 * systolic and diastolic mmHg as integer columns beside the id and date.
 */
package com.caltenex.band.my.model.db.proxy;

import android.content.ContentValues;
import android.database.Cursor;

import com.caltenex.band.my.model.db.BloodPressure;

public class BloodPressureDaoProxy extends BaseDaoProxy<BloodPressure> {

    public BloodPressureDaoProxy() {
        super("blood_pressure", "sbp INTEGER, dbp INTEGER");
    }

    @Override
    protected ContentValues toValues(BloodPressure item) {
        ContentValues values = new ContentValues();
        values.put("sbp", item.getSbp());
        values.put("dbp", item.getDbp());
        return values;
    }

    @Override
    protected BloodPressure fromCursor(Cursor cursor) {
        BloodPressure item = new BloodPressure();
        // getColumnIndexOrThrow throws if a name here differs from the one in the constructor's
        // column list.
        item.setSbp(cursor.getInt(cursor.getColumnIndexOrThrow("sbp")));
        item.setDbp(cursor.getInt(cursor.getColumnIndexOrThrow("dbp")));
        return item;
    }
}
