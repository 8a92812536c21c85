/*
 * Shows the stored world clocks, each with the time in its city; the add button opens
 * AddWorldClockActivity.
 */
package com.caltenex.band.my.device.worldclock;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.caltenex.band.my.device.worldclock.adapter.AddedClockAdapter;
import com.caltenex.band.my.model.db.proxy.WorldClockDaoProxy;
import com.caltenex.band.noise.R;

/**
 * The clocks the user added, with the time in each city; the add button opens the city list.
 */
public class WorldClockActivity extends AppCompatActivity {
    private final AddedClockAdapter adapter = new AddedClockAdapter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_world_clock);
        ((RecyclerView) findViewById(R.id.rv_world_clock)).setAdapter(adapter);
        findViewById(R.id.btn_add).setOnClickListener(v -> startActivity(new Intent(this, AddWorldClockActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes a clock added on the add screen show up on return. The
        // stored clocks are read again each time.
        adapter.setNewData(new WorldClockDaoProxy().getAll());
    }
}
