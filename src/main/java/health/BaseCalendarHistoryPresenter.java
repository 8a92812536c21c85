package health;

import com.caltenex.band.my.model.CalendarHistoryCompletionModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class BaseCalendarHistoryPresenter {

    protected CalendarHistoryView view;

    public void onStart() {
    }

    public void detachView() {
        view = null;
    }

    public void attachView(CalendarHistoryView view) {
        this.view = view;
    }

    /**
     * Subclasses load data into view, which is null after detachView.
     */
    public abstract void loadData();

    /**
     * Marks the days of the records' dates.
     */
    protected <T> void showRecords(List<T> records, RecordDate<T> recordDate) {
        List<Date> dates = new ArrayList<>();
        for (T record : records) {
            dates.add(recordDate.of(record));
        }
        view.showCompletion(new CalendarHistoryCompletionModel(dates));
    }

    protected interface RecordDate<T> {
        Date of(T record);
    }
}
