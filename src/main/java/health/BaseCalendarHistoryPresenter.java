/*
 * Shared base for presenters that mark days on a calendar history view. Subclasses implement
 * loadData and pass their records to showRecords, which collects each record's date into a
 * CalendarHistoryCompletionModel for the attached view.
 */
package health;

import com.caltenex.band.my.model.CalendarHistoryCompletionModel;
import com.caltenex.band.my.model.db.BaseRecord;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class BaseCalendarHistoryPresenter {

    protected CalendarHistoryView view;

    public void onStart() {
    }

    public void onStop() {
    }

    public void detachView() {
        view = null;
    }

    public void attachView(CalendarHistoryView view) {
        this.view = view;
    }

    /**
     * Subclasses fetch their records here and end by calling showRecords.
     */
    public abstract void loadData();

    /**
     * Marks the days of the records' dates.
     */
    protected void showRecords(List<? extends BaseRecord> records) {
        List<Date> dates = new ArrayList<>();
        for (BaseRecord record : records) {
            dates.add(record.getDate());
        }
        // The view is used without a null check, so showRecords must run between attachView and
        // detachView.
        view.showCompletion(new CalendarHistoryCompletionModel(dates));
    }
}
