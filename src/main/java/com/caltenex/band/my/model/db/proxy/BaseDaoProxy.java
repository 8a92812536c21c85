package com.caltenex.band.my.model.db.proxy;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.caltenex.band.my.model.db.BandDatabase;
import com.caltenex.band.my.model.db.BaseRecord;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Reads and writes one record type in its table of the app's database. Every table has an _id and
 * the record's date (milliseconds), which this class maps; a subclass names its other columns and
 * maps them.
 */
public abstract class BaseDaoProxy<T extends BaseRecord> {
    protected static final String ID = "_id";
    protected static final String DATE = "date";

    private final String table;
    private final String columns;

    /**
     * @param columns the other columns as in CREATE TABLE, e.g. "steps INTEGER, distance REAL"
     */
    protected BaseDaoProxy(String table, String columns) {
        this.table = table;
        this.columns = columns;
    }

    /**
     * The record's values, without its id and date.
     */
    protected abstract ContentValues toValues(T item);

    /**
     * The record at the cursor's row, without its id and date.
     */
    protected abstract T fromCursor(Cursor cursor);

    protected SQLiteDatabase db() {
        SQLiteDatabase db = BandDatabase.get();
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (" + ID
                + " INTEGER PRIMARY KEY AUTOINCREMENT, " + DATE + " INTEGER NOT NULL, " + columns + ")");
        return db;
    }

    /**
     * Stores the record and returns its new id.
     */
    public long insert(T item) {
        return db().insert(table, null, valuesOf(item));
    }

    public void update(long id, T item) {
        db().update(table, valuesOf(item), ID + " = ?", new String[]{String.valueOf(id)});
    }

    public T get(long id) {
        List<T> list = query(ID + " = ?", new String[]{String.valueOf(id)}, null, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The newest record, or null when there is none.
     */
    public T getLast() {
        List<T> list = query(null, null, DATE + " DESC, " + ID + " DESC", "1");
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Every record, newest first.
     */
    public List<T> getAll() {
        return query(null, null, DATE + " DESC, " + ID + " DESC", null);
    }

    /**
     * The records dated from start (included) to end (excluded), oldest first.
     */
    public List<T> getBetween(Date start, Date end) {
        return query(DATE + " >= ? AND " + DATE + " < ?",
                new String[]{String.valueOf(start.getTime()), String.valueOf(end.getTime())},
                DATE + " ASC, " + ID + " ASC", null);
    }

    private ContentValues valuesOf(T item) {
        ContentValues values = toValues(item);
        values.put(DATE, item.getDate().getTime());
        return values;
    }

    protected List<T> query(String selection, String[] args, String orderBy, String limit) {
        List<T> list = new ArrayList<>();
        try (Cursor cursor = db().query(table, null, selection, args, null, null, orderBy, limit)) {
            while (cursor.moveToNext()) {
                T item = fromCursor(cursor);
                item.setId(cursor.getLong(cursor.getColumnIndexOrThrow(ID)));
                item.setDate(new Date(cursor.getLong(cursor.getColumnIndexOrThrow(DATE))));
                list.add(item);
            }
        }
        return list;
    }
}
