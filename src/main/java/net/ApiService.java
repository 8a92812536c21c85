/*
 * Declares the app's single web call, a city search whose result list arrives through an RxJava
 * Observable.
 */
package net;

import com.caltenex.band.my.model.net.CitySearchEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The app's web API.
 */
public interface ApiService {

    @GET("city/search")
    Observable<List<CitySearchEntity>> searchCity(@Query("q") String query);
}
