/*
 * Lists the cities from CityNameHelper and narrows the list as text is typed. On a tap it saves a
 * world clock for that city, with its key, zone and time difference, then closes.
 */
package com.caltenex.band.my.device.worldclock;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Filter;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.caltenex.band.my.device.worldclock.adapter.SearchClockAdapter;
import com.caltenex.band.my.model.WorldClockModel;
import com.caltenex.band.my.model.db.WorldClock;
import com.caltenex.band.my.model.db.proxy.WorldClockDaoProxy;
import com.caltenex.band.noise.R;

import java.util.Date;
import java.util.TimeZone;

import utils.CityNameHelper;

/**
 * The cities a clock can be added for, filtered by the typed text. A tapped city is stored as a
 * clock and the screen closes.
 */
public class AddWorldClockActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_world_clock);
        // The empty text view goes to the adapter for when no city is in the list.
        SearchClockAdapter adapter = new SearchClockAdapter(CityNameHelper.getCities(), findViewById(R.id.tv_empty));
        adapter.setOnItemClickListener((quickAdapter, view, position) -> addClock(adapter.getItem(position)));
        ((RecyclerView) findViewById(R.id.rv_city)).setAdapter(adapter);
        Filter filter = adapter.getFilter();
        ((EditText) findViewById(R.id.et_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change filters again. Android's Filter runs the filtering on a worker
                // thread and posts the result back.
                filter.filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The jet lag is how far the city's zone is ahead of the phone's now, in seconds.
     */
    private void addClock(WorldClockModel city) {
        long now = System.currentTimeMillis();
        WorldClock clock = new WorldClock();
        clock.setDate(new Date(now));
        clock.setCityKey(city.getPinyin());
        clock.setTimeZone(city.getTimeZone());
        // Both offsets are taken at the same instant, so daylight time is counted. A city at
        // UTC+5:30 with the phone at UTC+1 gives (19800000 - 3600000) / 1000 = 16200 seconds; a
        // city behind the phone gives a negative value.
        clock.setJetLag((TimeZone.getTimeZone(city.getTimeZone()).getOffset(now) - TimeZone.getDefault().getOffset(now)) / 1000);
        // The clock is stored before closing, and the list screen reloads the clocks when it
        // resumes.
        new WorldClockDaoProxy().insert(clock);
        finish();
    }
}
