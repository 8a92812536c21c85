package c6;

import com.caltenex.band.my.model.db.proxy.StepDaoProxy;

import health.BaseCalendarHistoryPresenter;

/**
 * Step history: the days with a step record.
 */
public class CalendarHistoryPresenter extends BaseCalendarHistoryPresenter {

    @Override
    public void loadData() {
        showRecords(new StepDaoProxy().getAll());
    }
}
