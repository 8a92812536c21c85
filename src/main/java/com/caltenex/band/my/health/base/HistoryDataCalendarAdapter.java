/*
 * Builds one row per calendar month, from the month of the completion model's first date up to the
 * current month, and draws each row as a Sunday-first grid of day cells. updateCompletion must run
 * first: it stores the model used to mark days and fills the month list that the row count and
 * binding read. A day cell is selected when the model reports that day completed. Only days not
 * after now get a click, which passes the day's midnight date to the listener.
 */
package com.caltenex.band.my.health.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltenex.band.my.model.CalendarHistoryCompletionModel;
import com.caltenex.band.noise.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import utils.DateFormatter;

/**
 * The history calendar: one row per month, from the month of the oldest record to this month, with
 * the days that have records marked. A tapped day up to today goes to the listener.
 */
public class HistoryDataCalendarAdapter extends RecyclerView.Adapter<HistoryDataCalendarAdapter.MonthHolder> {

    private final Context context;
    private final List<Date> months = new ArrayList<>();
    /**
     * Null until updateCompletion. There are no rows before then, so binding never reads it as
     * null.
     */
    private CalendarHistoryCompletionModel completion;
    private OnStatisticsDateListener listener;

    public HistoryDataCalendarAdapter(Context context) {
        this.context = context;
    }

    public void setOnStatisticsDateListener(OnStatisticsDateListener listener) {
        this.listener = listener;
    }

    public void updateCompletion(CalendarHistoryCompletionModel completion) {
        this.completion = completion;
        Date firstDate = completion.getFirstDate();
        Calendar month = Calendar.getInstance();
        // With no first date, only the current month is shown.
        month.setTime(firstDate == null ? new Date() : firstDate);
        // Set to midnight on the 1st, so the loop compares month starts with now; a first date two
        // months back gives three rows, this month included.
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        month.set(Calendar.MILLISECOND, 0);
        Date now = new Date();
        months.clear();
        while (!month.getTime().after(now)) {
            months.add(month.getTime());
            month.add(Calendar.MONTH, 1);
        }
        notifyDataSetChanged();
    }

    /**
     * The first day of the row's month, or null for a position outside the rows.
     */
    public Date getItemDate(int position) {
        return position >= 0 && position < months.size() ? months.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    @NonNull
    @Override
    public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MonthHolder(LayoutInflater.from(context).inflate(R.layout.item_history_calendar_month, parent, false));
    }

    /**
     * Weeks start on Sunday; the cells before the 1st and after the last day stay empty.
     */
    @Override
    public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
        Calendar day = Calendar.getInstance();
        day.setTime(months.get(position));
        holder.tvMonth.setText(DateFormatter.format(day.getTime(), context.getString(R.string.history_month_format)));
        holder.llDays.removeAllViews();

        // DAY_OF_WEEK counts from SUNDAY = 1, so offset is the number of empty cells before the
        // 1st, from 0 to 6.
        int offset = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int dayCount = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        Date now = new Date();
        LinearLayout week = null;
        // The cell count rounds up to whole weeks: a month starting on Wednesday has offset 3, so
        // 31 days give (3 + 31 + 6) / 7 * 7 = 35 cells in five rows, with the last cell empty.
        for (int i = 0; i < (offset + dayCount + 6) / 7 * 7; i++) {
            if (i % 7 == 0) {
                week = new LinearLayout(context);
                holder.llDays.addView(week);
            }
            TextView cell = (TextView) LayoutInflater.from(context).inflate(R.layout.item_history_calendar_day, week, false);
            week.addView(cell);
            if (i >= offset && i < offset + dayCount) {
                // getTime returns a new Date, so each click listener keeps its own day.
                final Date date = day.getTime();
                cell.setText(String.valueOf(i - offset + 1));
                cell.setSelected(completion.isCompleted(date));
                // Days after now, later in this month, get no click.
                if (!date.after(now)) {
                    cell.setOnClickListener(v -> listener.onStatisticsDateClick(date));
                }
                // day moves only on real day cells, so it always holds the date of the next cell
                // to fill.
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
    }

    static class MonthHolder extends RecyclerView.ViewHolder {
        final TextView tvMonth;
        final LinearLayout llDays;

        MonthHolder(View itemView) {
            super(itemView);
            tvMonth = itemView.findViewById(R.id.tv_history_month);
            llDays = itemView.findViewById(R.id.ll_history_month_days);
        }
    }

    public interface OnStatisticsDateListener {
        void onStatisticsDateClick(Date date);
    }
}
