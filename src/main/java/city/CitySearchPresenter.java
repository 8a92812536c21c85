/*
 * Runs a city search against the API service off the main thread and hands the results to an
 * attached CitySearchView. attachView sets the view and detachView clears it. searchCity stores
 * its subscription so that detachView can dispose of it. onCitiesLoaded checks the view for null
 * before delivering results. A failed request shows a toast built from the application context in
 * SdkInitializer, so the error path does not need the view.
 */
package city;

import android.content.Context;

import com.caltenex.band.my.model.net.CitySearchEntity;

import java.util.List;

import net.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.caltenex.band.noise.R;

import common.SdkInitializer;
import utils.ToastUtil;

public class CitySearchPresenter {

    private CitySearchView view;
    /**
     * Holds the most recent search subscription. It is set by searchCity and disposed by
     * detachView.
     */
    private Disposable searchDisposable;

    public void onStart() {
    }

    /**
     * Results that arrive after detachView are dropped.
     */
    private void onCitiesLoaded(List<CitySearchEntity> cities) {
        if (view != null) {
            view.showCities(cities);
        }
    }

    /**
     * Also disposes a pending search.
     */
    public void detachView() {
        view = null;
        // The field stays null until searchCity has run once, which is why it is checked here.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
    }

    public void onStop() {
    }

    /**
     * queryText is passed to the API service unchanged; results go to onCitiesLoaded, a failure to
     * a toast.
     */
    public void searchCity(String queryText) {
        // The request runs on the io scheduler and both callbacks run on the main thread, so
        // onCitiesLoaded and the toast run where view updates are allowed.
        searchDisposable = ApiClient.getInstance().getApiService().searchCity(queryText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CitySearchEntity>>() {
                    @Override
                    public void accept(List<CitySearchEntity> cities) {
                        onCitiesLoaded(cities);
                    }
                }, error -> {
                    Context context = SdkInitializer.getContext();
                    ToastUtil.show(context, context.getString(R.string.city_search_failed));
                });
    }

    public void attachView(CitySearchView view) {
        this.view = view;
    }
}
