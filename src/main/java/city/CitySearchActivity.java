/*
 * Screen that searches for cities by name and lists the results that CitySearchPresenter returns.
 * onCreate builds the list adapter, attaches itself to the presenter, and hands the search box's
 * text to searchCity on an editor action. The presenter answers through showCities, which replaces
 * the list, and onDestroy detaches the view.
 */
package city;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.caltenex.band.my.model.net.CitySearchEntity;
import com.caltenex.band.noise.R;

import java.util.List;

/**
 * Finds the weather's city: the typed name is searched on the keyboard's search key and the
 * cities found are listed.
 */
public class CitySearchActivity extends AppCompatActivity implements CitySearchView {
    private final CitySearchPresenter presenter = new CitySearchPresenter();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_search);
        // showCities writes into this adapter, so it is created before the view is attached to the
        // presenter.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.lv_city)).setAdapter(adapter);
        presenter.attachView(this);
        ((EditText) findViewById(R.id.et_search)).setOnEditorActionListener((v, actionId, event) -> {
            presenter.searchCity(v.getText().toString());
            // Returning true marks the action as handled, so the editor's default handling of the
            // key does not run.
            return true;
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in onCreate.
        presenter.detachView();
    }

    @Override
    public void showCities(List<CitySearchEntity> cities) {
        // Each result replaces the whole list, so an empty result leaves the list empty. Each row
        // reads as name, country.
        adapter.clear();
        for (CitySearchEntity city : cities) {
            adapter.add(city.getName() + ", " + city.getCountry());
        }
    }
}
