/*
 * Stores blood oxygen records in the blood_oxygen table, mapping the percentage to its own column
 * and the record's type to the column named by TYPE.
 */
package com.caltenex.band.my.model.db.proxy;

import android.content.ContentValues;
import android.database.Cursor;

import com.caltenex.band.my.model.db.BloodOxygen;

public class BloodOxygenDaoProxy extends TypeDaoProxy<BloodOxygen> {

    public BloodOxygenDaoProxy() {
        super("blood_oxygen", "blood_oxygen INTEGER");
    }

    @Override
    protected ContentValues toValues(BloodOxygen item) {
        ContentValues values = new ContentValues();
        values.put("blood_oxygen", item.getBloodOxygen());
        // The type is kept with each value: 5 for a measurement or 22 for a continuous reading.
        values.put(TYPE, item.getType());
        return values;
    }

    @Override
    protected BloodOxygen fromCursor(Cursor cursor) {
        BloodOxygen item = new BloodOxygen();
        item.setBloodOxygen(cursor.getInt(cursor.getColumnIndexOrThrow("blood_oxygen")));
        item.setType(cursor.getInt(cursor.getColumnIndexOrThrow(TYPE)));
        return item;
    }
}
