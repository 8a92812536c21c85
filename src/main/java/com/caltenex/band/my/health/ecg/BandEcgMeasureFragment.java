/*
 * Starts an ECG measurement on the connected band as soon as the page's view exists, and collects
 * what the band sends back through the OnEcgListener callbacks. Samples are drawn live and kept in
 * a list, and each positive heart rate is added to a running sum and count. When the band reports
 * the end, a completed run is stored as an Ecg record and the result screen replaces this page. An
 * incomplete run, a missing band or a refused start goes back to the start page. Leaving the page
 * stops a measurement still running, along with the timer and the animation.
 */
package com.caltenex.band.my.health.ecg;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.caltenex.ble.conn.BandDevice;
import com.caltenex.band.my.health.ecg.ecgbreatheanim.EcgBreatheAnimView;
import com.caltenex.band.my.health.ecg.view.EcgMeasureView;
import com.caltenex.band.my.model.db.Ecg;
import com.caltenex.band.my.model.db.proxy.EcgDaoProxy;
import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.baseui.BaseFragement;

import connection.BandConnectionManager;
import utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Measures the ECG on the band: shows the samples and heart rate it streams, then stores the
 * record and opens the result when the band ends the measurement.
 */
public class BandEcgMeasureFragment extends BaseFragement implements BandDevice.OnEcgListener {
    EcgMeasureView ecgMeasureView;
    TextView tvHeartRate;
    TextView tvEcgMeasureTitle;
    ProgressBar ecgMeasureProgressbar;
    TextView tvEcgMeasureTip;
    ImageView ivEcgMeasure;
    EcgBreatheAnimView ecgBreatheView;
    private Unbinder unbinder;

    /**
     * Bound to the main looper, so progressTick changes the progress bar on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Every sample from the band, in arrival order. onEcgEnd copies them into the stored record.
     */
    private final List<Integer> samples = new ArrayList<>();
    /**
     * Sum and count of positive heart rates only. Readings of 70, 0 and 80 give 150 over 2, an
     * average of 75.
     */
    private int heartRateSum;
    private int heartRateCount;
    // The band while it measures, so leaving the page can stop it.
    private BandDevice device;

    // The progress bar counts the measurement's seconds.
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            ecgMeasureProgressbar.incrementProgressBy(1);
            handler.postDelayed(this, 1000);
        }
    };

    public static BandEcgMeasureFragment newInstance() {
        return new BandEcgMeasureFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ecg_measure, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        ((BandEcgMesaureActivity) requireActivity()).setTitleText(getString(R.string.ecg));
        // The bar's maximum is the measurement length in seconds, and progressTick adds one per
        // second.
        ecgMeasureProgressbar.setMax(BandDevice.ECG_SECONDS);
        BandDevice band = BandConnectionManager.getInstance().getDevice();
        // A missing band or a refused start takes the same path as an unfinished measurement: a
        // toast and the start page. The timer and animation never start in that case.
        if (band == null || !band.startEcgMeasure(this)) {
            onEcgEnd(false);
            return;
        }
        // Set only after the start succeeded, so onDestroyView stops only a measurement that is
        // running.
        device = band;
        ecgBreatheView.start();
        handler.postDelayed(progressTick, 1000);
    }

    @Override
    public void onEcgData(int[] data, int heartRate) {
        ecgMeasureView.addSamples(data);
        for (int sample : data) {
            samples.add(sample);
        }
        // Zero or negative rates are left out, so they neither lower the average nor replace the
        // last rate shown.
        if (heartRate > 0) {
            heartRateSum += heartRate;
            heartRateCount++;
            tvHeartRate.setText(getString(R.string.ecg_heart_rate_bpm, heartRate));
        }
    }

    @Override
    public void onEcgEnd(boolean completed) {
        // Cleared first, so the onDestroyView that follows replacing or finishing does not stop a
        // measurement that has already ended.
        device = null;
        if (!completed) {
            ToastUtil.show(getContext(), getString(R.string.ecg_band_disconnected));
            ((BandEcgMesaureActivity) requireActivity()).loadFragment(R.id.ecg_measure_content,
                    BandEcgStartMeasureFragment.newInstance());
            return;
        }
        // Unboxes the list into the int array that the record stores.
        int[] values = new int[samples.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = samples.get(i);
        }
        Ecg ecg = new Ecg();
        ecg.setDate(new Date());
        ecg.setSamples(values);
        // Integer division truncates, so 151 over 2 gives 75. With no valid rate the average is 0
        // and no division happens.
        ecg.setAverageHeartRate(heartRateCount == 0 ? 0 : heartRateSum / heartRateCount);
        // The id of the inserted row goes to the result screen, which loads the record by it.
        long id = new EcgDaoProxy().insert(ecg);
        startActivity(BandEcgMeasureResultActivity.getStartIntent(requireContext(), id));
        // Finishing this activity means going back from the result screen does not return to the
        // measuring page.
        requireActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reached only when the page closes mid-measurement, since onEcgEnd clears device.
        if (device != null) {
            device.stopEcgMeasure();
        }
        handler.removeCallbacks(progressTick);
        ecgBreatheView.stop();
        unbinder.unbind();
    }
}
