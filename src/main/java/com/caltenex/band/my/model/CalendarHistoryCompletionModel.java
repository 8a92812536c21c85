package com.caltenex.band.my.model;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import utils.DateFormatter;

/**
 * The days of one data type that have stored records, marked on the history calendar.
 */
public class CalendarHistoryCompletionModel {
    private static final String DAY_PATTERN = "yyyyMMdd";

    private final Set<String> days = new HashSet<>();
    private Date firstDate;

    public CalendarHistoryCompletionModel(List<Date> dates) {
        for (Date date : dates) {
            days.add(DateFormatter.format(date, DAY_PATTERN));
            if (firstDate == null || date.before(firstDate)) {
                firstDate = date;
            }
        }
    }

    public boolean isCompleted(Date day) {
        return days.contains(DateFormatter.format(day, DAY_PATTERN));
    }

    /**
     * The oldest record's date, or null when there is none.
     */
    public Date getFirstDate() {
        return firstDate;
    }
}
