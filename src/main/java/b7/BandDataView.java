package b7;

import com.caltenex.band.my.model.BandDataTypeModel;

import java.util.Date;
import java.util.List;

/**
 * The health home page, as BandDataPresenter drives it.
 */
public interface BandDataView {

    void setRefreshEnabled(boolean enable);

    void hideRefreshing();

    void showTodayDate(Date date);

    void showBandData(List<BandDataTypeModel> bandDataTypModels);
}
