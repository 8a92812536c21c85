/*
 * Once the view exists, reads the Ecg record whose id is in its arguments and fills the page. It
 * shows a waveform fitted to the view's width, the average heart rate in the same bpm text as the
 * result screen, and the measure time in the result screen's date pattern.
 */
package com.caltenex.band.my.health.ecg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.caltenex.band.my.health.ecg.view.EcgView;
import com.caltenex.band.my.model.db.Ecg;
import com.caltenex.band.my.model.db.proxy.EcgDaoProxy;
import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.baseui.BaseFragement;

import utils.DateFormatter;

/**
 * A stored ECG on the measurement screen: the whole waveform, the average heart rate and when
 * it was measured.
 */
public class BandEcgStatisticsFragment extends BaseFragement {
    private static final String ARG_ECG_ID = "ecg_id";

    /**
     * The id is kept in the arguments bundle, so a recreated fragment loads the same record.
     */
    public static BandEcgStatisticsFragment newInstance(long id) {
        Bundle args = new Bundle();
        args.putLong(ARG_ECG_ID, id);
        BandEcgStatisticsFragment fragment = new BandEcgStatisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ecg_statistics, container, false);
    }

    @Override
    public void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // The record is loaded each time the view is created and is not kept in a field.
        Ecg ecg = new EcgDaoProxy().get(requireArguments().getLong(ARG_ECG_ID));
        View view = requireView();
        EcgView ecgView = view.findViewById(R.id.ecg_statistics_view);
        // Fitting the width shows the whole recording at once instead of a scrolling trace, as the
        // result screen's thumbnail does.
        ecgView.setFitWidth(true);
        ecgView.setSamples(ecg.getSamples());
        ((TextView) view.findViewById(R.id.tv_ecg_average_heart_rate))
                .setText(getString(R.string.ecg_heart_rate_bpm, ecg.getAverageHeartRate()));
        ((TextView) view.findViewById(R.id.tv_ecg_date))
                .setText(DateFormatter.format(ecg.getDate(), BandEcgMeasureResultActivity.DATE_PATTERN));
    }
}
