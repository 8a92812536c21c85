package w4;

import com.caltenex.band.my.model.db.proxy.TimingTempDaoProxy;

import health.BaseCalendarHistoryPresenter;

/**
 * Continuous temperature history: the days with a reading.
 */
public class CalendarHistoryPresenter extends BaseCalendarHistoryPresenter {

    @Override
    public void loadData() {
        showRecords(new TimingTempDaoProxy().getAll());
    }
}
