/*
 * Starts a band scan when the screen is created and lists each band reported, as a name and
 * address pair in the order found. Tapping a row stores that band's address and name, starts
 * connecting and closes with RESULT_OK.
 */
package com.caltenex.band.my.device.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import band.BandSettingsCenter;

import com.caltenex.ble.conn.BandDevice;
import com.caltenex.band.noise.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import device.DeviceChecker;
import device.DeviceConnector;

import java.util.ArrayList;
import java.util.List;

import preference.PreferenceStore;

/**
 * Lists the bands a scan finds. Tapping one binds it: it is stored as the bound band and
 * connected, and the screen closes with RESULT_OK.
 */
public class BandScanActivity extends AppCompatActivity {
    // Each band found: name and address
    private final List<String[]> bands = new ArrayList<>();

    /**
     * @param secondBand not read here: the home page binds the one band with false
     */
    public static Intent getStartIntent(Context context, boolean secondBand) {
        // The flag is not put into the intent, so both values open the same screen.
        return new Intent(context, BandScanActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_scan);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.home_scan_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        ScanResultAdapter adapter = new ScanResultAdapter();
        adapter.setNewData(bands);
        // The position indexes bands, the same list the adapter was given.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> bind(bands.get(position)));
        RecyclerView list = findViewById(R.id.rcv_band_scan);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Each report is appended and the whole list redrawn; a band reported twice shows twice.
        BandDevice.scan(this, (name, address) -> {
            bands.add(new String[]{name, address});
            adapter.notifyDataSetChanged();
        });
    }

    private void bind(String[] band) {
        // Index 1 is the address, stored under DeviceChecker's address key; index 0 is the name.
        PreferenceStore.getInstance().putString(DeviceChecker.KEY_BAND_ADDRESS, band[1]);
        BandSettingsCenter.getInstance().setBandName(band[0]);
        // The application context keeps the connection from holding this activity, which finishes
        // right after.
        DeviceConnector.connect(getApplicationContext());
        setResult(RESULT_OK);
        finish();
    }

    private static class ScanResultAdapter extends BaseQuickAdapter<String[], BaseViewHolder> {

        ScanResultAdapter() {
            super(R.layout.item_band_scan);
        }

        @Override
        protected void convert(BaseViewHolder helper, String[] item) {
            // Index 0 is shown as the name and index 1 as the address.
            helper.setText(R.id.tv_band_name, item[0]);
            helper.setText(R.id.tv_band_address, item[1]);
        }
    }
}
