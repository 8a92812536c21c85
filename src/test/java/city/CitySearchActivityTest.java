package city;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.caltenex.band.noise.R;
import com.sun.net.httpserver.HttpServer;

import citysearch.CitySearchServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import preference.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CitySearchActivityTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        server = CitySearchServer.start(0);
        PreferenceStore.getInstance().putString("api_base_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void tearDown() {
        server.stop(0);
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static List<String> search(Activity activity, String text) {
        EditText search = activity.findViewById(R.id.et_search);
        search.setText(text);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.lv_city);
        List<String> cities = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            cities.add((String) list.getItemAtPosition(i));
        }
        return cities;
    }

    @Test
    public void listsTheCitiesTheServerFindsAndNoneForAnUnknownName() {
        Activity activity = Robolectric.buildActivity(CitySearchActivity.class).setup().get();
        assertEquals(List.of("London, GB", "London, CA", "Londonderry, GB", "Barcelona, ES", "Long Beach, US"),
                search(activity, "lon"));
        assertEquals(List.of(), search(activity, "Atlantis"));
    }
}
