package y5;

import com.caltenex.band.my.model.db.proxy.SleepDaoProxy;

import health.BaseCalendarHistoryPresenter;

/**
 * Sleep history: the days with a sleep record.
 */
public class CalendarHistoryPresenter extends BaseCalendarHistoryPresenter {

    @Override
    public void loadData() {
        showRecords(new SleepDaoProxy().getAll());
    }
}
