package i5;

import com.caltenex.band.my.model.db.proxy.HeartRateDaoProxy;

import health.BaseCalendarHistoryPresenter;

/**
 * Continuous heart rate history (type 17): the days with a reading.
 */
public class HistoryDataPresenter extends BaseCalendarHistoryPresenter {

    @Override
    public void loadData() {
        showRecords(new HeartRateDaoProxy().getByType(17));
    }
}
