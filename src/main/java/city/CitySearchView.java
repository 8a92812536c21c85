/*
 * Callback through which CitySearchPresenter delivers search results on the main thread.
 */
package city;

import com.caltenex.band.my.model.net.CitySearchEntity;

import java.util.List;

public interface CitySearchView {

    void showCities(List<CitySearchEntity> cities);
}
