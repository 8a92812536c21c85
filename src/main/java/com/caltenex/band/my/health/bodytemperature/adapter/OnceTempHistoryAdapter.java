/*
 * Shows a list of single body-temperature readings, one row per OnceTemp item, for the list
 * adapter base class. For each row, convert reads the stored value and checks the app-wide
 * Fahrenheit setting. It then writes the value with the matching unit label and hands the
 * timestamp to a shared time binder.
 */
package com.caltenex.band.my.health.bodytemperature.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caltenex.band.my.model.band.provider.BandTempSystemProvider;
import com.caltenex.band.my.model.db.OnceTemp;
import com.caltenex.band.noise.R;

import java.util.List;

import health.MeasureTimeBinder;

import format.TemperatureFormatter;

import convert.TemperatureConverter;

public class OnceTempHistoryAdapter extends BaseQuickAdapter<OnceTemp, BaseViewHolder> {

    private Context context;

    public OnceTempHistoryAdapter(Context context, @Nullable List<OnceTemp> data) {
        super(R.layout.item_history_blood_pressure, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OnceTemp item) {
        // The stored reading is treated as Celsius, because it is converted only on the Fahrenheit
        // branch.
        float degree = item.getTemp();

        // The unit label and the value are set in the same branch, so a row never shows a
        // Fahrenheit number under a Celsius label.
        if (BandTempSystemProvider.isFahrenheit()) {
            helper.setText(R.id.tv_item_data_unit, R.string.fahrenheit_unit);
            degree = TemperatureConverter.celsiusToFahrenheit(degree);
        } else {
            helper.setText(R.id.tv_item_data_unit, R.string.celsius_unit);
        }
        helper.setText(R.id.tv_item_measure_data, TemperatureFormatter.format(degree));
        helper.setTextColor(R.id.tv_item_measure_data, ContextCompat.getColor(context, R.color.color_temperature));

        // Binding the measurement time is left to the shared binder, which gets the context, the
        // holder and the item date.
        MeasureTimeBinder.bindMeasureTime(context, helper, item.getDate());
    }
}
