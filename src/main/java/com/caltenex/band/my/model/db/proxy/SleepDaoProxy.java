package com.caltenex.band.my.model.db.proxy;

import android.content.ContentValues;
import android.database.Cursor;

import com.caltenex.band.my.model.db.Sleep;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import utils.DateFormatter;

/**
 * The stored nights. The segments are kept in one text column as "type,start,end" items (times in
 * milliseconds) separated by ";".
 */
public class SleepDaoProxy extends BaseDaoProxy<Sleep> {

    public SleepDaoProxy() {
        super("sleep", "quality INTEGER, detail TEXT");
    }

    @Override
    protected ContentValues toValues(Sleep item) {
        StringBuilder detail = new StringBuilder();
        for (Sleep.Segment segment : item.getDetail()) {
            if (detail.length() > 0) {
                detail.append(';');
            }
            detail.append(segment.getType()).append(',').append(segment.getStart().getTime())
                    .append(',').append(segment.getEnd().getTime());
        }
        ContentValues values = new ContentValues();
        values.put("quality", item.getQuality());
        values.put("detail", detail.toString());
        return values;
    }

    @Override
    protected Sleep fromCursor(Cursor cursor) {
        Sleep sleep = new Sleep();
        sleep.setQuality(cursor.getInt(cursor.getColumnIndexOrThrow("quality")));
        List<Sleep.Segment> detail = new ArrayList<>();
        for (String item : cursor.getString(cursor.getColumnIndexOrThrow("detail")).split(";")) {
            if (!item.isEmpty()) {
                String[] parts = item.split(",");
                detail.add(new Sleep.Segment(Integer.parseInt(parts[0]), new Date(Long.parseLong(parts[1])),
                        new Date(Long.parseLong(parts[2]))));
            }
        }
        sleep.setDetail(detail);
        return sleep;
    }

    /**
     * The night stored for the day that starts at dayStart (the newest if the band sent it more
     * than once), or null.
     */
    public Sleep getByDay(Date dayStart) {
        List<Sleep> list = getBetween(dayStart, DateFormatter.offsetDays(dayStart, 1));
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }
}
