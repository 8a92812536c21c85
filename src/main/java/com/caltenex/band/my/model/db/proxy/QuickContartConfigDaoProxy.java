/*
 * Maps QuickContartConfig records to the quick_contact_config table, one row per reported config,
 * with the supported flag kept as an integer column.
 */
package com.caltenex.band.my.model.db.proxy;

import android.content.ContentValues;
import android.database.Cursor;

import com.caltenex.band.my.model.db.QuickContartConfig;

public class QuickContartConfigDaoProxy extends BaseDaoProxy<QuickContartConfig> {

    public QuickContartConfigDaoProxy() {
        super("quick_contact_config", "name TEXT, supported INTEGER, count INTEGER, width INTEGER, "
                + "height INTEGER, max_name_length INTEGER");
    }

    @Override
    protected ContentValues toValues(QuickContartConfig item) {
        ContentValues values = new ContentValues();
        values.put("name", item.getName());
        // The boolean is passed to ContentValues as is, and SQLite stores it in the INTEGER column
        // as 1 for true and 0 for false.
        values.put("supported", item.isSupported());
        values.put("count", item.getCount());
        values.put("width", item.getWidth());
        values.put("height", item.getHeight());
        values.put("max_name_length", item.getMaxNameLength());
        return values;
    }

    @Override
    protected QuickContartConfig fromCursor(Cursor cursor) {
        QuickContartConfig config = new QuickContartConfig();
        // The name may be null, since getString returns null for a NULL column.
        config.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        // Only a stored 1 reads as supported; 0, and any other number, read as false.
        config.setSupported(cursor.getInt(cursor.getColumnIndexOrThrow("supported")) == 1);
        config.setCount(cursor.getInt(cursor.getColumnIndexOrThrow("count")));
        config.setWidth(cursor.getInt(cursor.getColumnIndexOrThrow("width")));
        config.setHeight(cursor.getInt(cursor.getColumnIndexOrThrow("height")));
        config.setMaxNameLength(cursor.getInt(cursor.getColumnIndexOrThrow("max_name_length")));
        return config;
    }
}
