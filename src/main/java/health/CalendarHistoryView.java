/*
 * Receives the record dates that BaseCalendarHistoryPresenter subclasses want marked.
 */
package health;

import com.caltenex.band.my.model.CalendarHistoryCompletionModel;

public interface CalendarHistoryView {

    void showCompletion(CalendarHistoryCompletionModel completion);
}
