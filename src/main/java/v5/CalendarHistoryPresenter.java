package v5;

import com.caltenex.band.my.model.db.proxy.StressDaoProxy;

import health.BaseCalendarHistoryPresenter;

/**
 * Stress history: the days with a stress record.
 */
public class CalendarHistoryPresenter extends BaseCalendarHistoryPresenter {

    @Override
    public void loadData() {
        showRecords(new StressDaoProxy().getAll());
    }
}
