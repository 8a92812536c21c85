package net;

import preference.PreferenceStore;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Reaches the app's web API at the base URL of the setting api_base_url.
 */
public class ApiClient {
    private static final ApiClient INSTANCE = new ApiClient();

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /**
     * Made for the setting's current URL, so a changed setting holds from the next call.
     */
    public ApiService getApiService() {
        return new Retrofit.Builder()
                .baseUrl(PreferenceStore.getInstance().getString("api_base_url", "http://127.0.0.1:8088/"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
