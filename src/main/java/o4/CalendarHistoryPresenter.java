package o4;

import com.caltenex.band.my.model.db.proxy.BloodOxygenDaoProxy;

import health.BaseCalendarHistoryPresenter;

/**
 * Continuous blood oxygen history (type 22): the days with a reading.
 */
public class CalendarHistoryPresenter extends BaseCalendarHistoryPresenter {

    @Override
    public void loadData() {
        showRecords(new BloodOxygenDaoProxy().getByType(22));
    }
}
