package com.caltenex.band.my.model.db.proxy;

import com.caltenex.band.my.model.db.BaseRecord;

import java.util.Date;
import java.util.List;

/**
 * A record table with a "type" column (how the value was taken), read by type.
 */
public abstract class TypeDaoProxy<T extends BaseRecord> extends BaseDaoProxy<T> {
    protected static final String TYPE = "type";

    protected TypeDaoProxy(String table, String columns) {
        super(table, columns + ", " + TYPE + " INTEGER");
    }

    /**
     * The records of the type, newest first.
     */
    public List<T> getByType(int type) {
        return query(TYPE + " = ?", new String[]{String.valueOf(type)}, DATE + " DESC, " + ID + " DESC", null);
    }

    /**
     * The newest record of the type, or null.
     */
    public T getLastByType(int type) {
        List<T> list = query(TYPE + " = ?", new String[]{String.valueOf(type)}, DATE + " DESC, " + ID + " DESC", "1");
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The records of the type dated from start (included) to end (excluded), oldest first.
     */
    public List<T> getBetweenByType(int type, Date start, Date end) {
        return query(TYPE + " = ? AND " + DATE + " >= ? AND " + DATE + " < ?",
                new String[]{String.valueOf(type), String.valueOf(start.getTime()), String.valueOf(end.getTime())},
                DATE + " ASC, " + ID + " ASC", null);
    }
}
