/*
 * Stores the daily step totals in the step table, mapping steps, distance in metres and calories
 * to integer columns beside the id and date.
 */
package com.caltenex.band.my.model.db.proxy;

import android.content.ContentValues;
import android.database.Cursor;

import com.caltenex.band.my.model.db.Step;

public class StepDaoProxy extends BaseDaoProxy<Step> {

    public StepDaoProxy() {
        super("step", "steps INTEGER, distance INTEGER, calories INTEGER");
    }

    @Override
    protected ContentValues toValues(Step item) {
        // Each insert adds a new row; to change a day's totals in place, call update with that
        // row's id.
        ContentValues values = new ContentValues();
        values.put("steps", item.getSteps());
        values.put("distance", item.getDistance());
        values.put("calories", item.getCalories());
        return values;
    }

    @Override
    protected Step fromCursor(Cursor cursor) {
        Step item = new Step();
        item.setSteps(cursor.getInt(cursor.getColumnIndexOrThrow("steps")));
        item.setDistance(cursor.getInt(cursor.getColumnIndexOrThrow("distance")));
        item.setCalories(cursor.getInt(cursor.getColumnIndexOrThrow("calories")));
        return item;
    }
}
