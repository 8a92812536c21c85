/*
 * Shows the ECG start button and sets the screen title. A tap checks the band connection, then
 * either shows a toast or replaces this page with the measuring page in the activity's content
 * container.
 */
package com.caltenex.band.my.health.ecg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.baseui.BaseFragement;

import connection.BandConnectionManager;
import utils.ToastUtil;

/**
 * The first page of the ECG screen: its button goes on to the measuring page while the band is
 * connected.
 */
public class BandEcgStartMeasureFragment extends BaseFragement {

    public static BandEcgStartMeasureFragment newInstance() {
        return new BandEcgStartMeasureFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ecg_start_measure, container, false);
        // The check runs at tap time, not when the page opens, so a band that disconnects in
        // between is still caught.
        view.findViewById(R.id.btn_ecg_start_measure).setOnClickListener(v -> startMeasure());
        return view;
    }

    @Override
    public void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        ((BandEcgMesaureActivity) requireActivity()).setTitleText(getString(R.string.ecg));
    }

    private void startMeasure() {
        // Only the connection is checked here. The measuring page handles a band that then refuses
        // to start.
        if (!BandConnectionManager.getInstance().isConnected()) {
            ToastUtil.show(getContext(), getString(R.string.ecg_band_not_connected));
            return;
        }
        ((BandEcgMesaureActivity) requireActivity()).loadFragment(R.id.ecg_measure_content,
                BandEcgMeasureFragment.newInstance());
    }
}
