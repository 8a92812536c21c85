package city;

import com.caltenex.band.my.model.net.CitySearchEntity;

import java.util.List;

import net.ApiClient;

import io.reactivex.functions.Consumer;

public class CitySearchPresenter {

    private CitySearchView view;

    public void onStart() {
    }

    /**
     * The view is used without a null check, so it must still be attached when results arrive.
     */
    private void onCitiesLoaded(List<CitySearchEntity> cities) {
        view.showCities(cities);
    }

    public void detachView() {
        view = null;
    }

    public void onStop() {
    }

    /**
     * queryText is passed to the API service unchanged; results go to onCitiesLoaded.
     */
    public void searchCity(String queryText) {
        ApiClient.getInstance().getApiService().searchCity(queryText)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CitySearchEntity>>() {
                    @Override
                    public void accept(List<CitySearchEntity> cities) {
                        onCitiesLoaded(cities);
                    }
                });
    }

    public void attachView(CitySearchView view) {
        this.view = view;
    }
}
