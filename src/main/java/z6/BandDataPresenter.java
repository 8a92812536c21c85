package z6;

import b7.BandDataView;

import com.caltenex.band.my.model.BandDataTypeModel;

import connection.BandConnectionManager;

import device.DeviceChecker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Today's data on the health home page: the date, the cards and pull to refresh. Each card reads
 * its stored records when it is shown.
 */
public class BandDataPresenter {
    // The data cards in page order. 19 is left out: it shows the same continuous heart rate as 17.
    private static final int[] DATA_TYPES = {2, 3, 16, 18, 17, 4, 5, 22, 6, 20, 21, 23, 25, 35, 34, 36};

    private BandDataView view;

    public void attachView(BandDataView view) {
        this.view = view;
    }

    public void init() {
    }

    public void prepareData() {
    }

    /**
     * Shows today's date and the cards: the date card, the add-band card while no band is bound,
     * then the data cards.
     */
    public void loadData() {
        boolean bound = DeviceChecker.matchesPrimaryDevice() || DeviceChecker.matchesSecondaryDevice();
        List<BandDataTypeModel> list = new ArrayList<>();
        list.add(new BandDataTypeModel(0));
        if (!bound) {
            list.add(new BandDataTypeModel(1));
        }
        for (int type : DATA_TYPES) {
            list.add(new BandDataTypeModel(type));
        }
        view.setRefreshEnabled(bound);
        view.showTodayDate(new Date());
        view.showBandData(list);
    }

    /**
     * Asks a connected band for its data, then shows the stored records again.
     */
    public void refresh() {
        BandConnectionManager manager = BandConnectionManager.getInstance();
        if (manager.isConnected()) {
            manager.getDevice().syncData();
        }
        loadData();
        view.hideRefreshing();
    }

    /**
     * Back on the page (from a card's screen or from adding a band) the cards are shown anew.
     */
    public void onResume() {
        loadData();
    }

    public void onPause() {
    }

    public void onSaveInstanceState() {
    }

    public void detachView() {
        view = null;
    }
}
