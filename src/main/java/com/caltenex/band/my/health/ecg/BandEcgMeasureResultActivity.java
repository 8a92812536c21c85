/*
 * Loads the Ecg record whose id came as an intent extra and draws its samples twice: a scrolling
 * waveform and a thumbnail fitted to the width. Each drag position on the handle is forwarded to
 * the large view's scrollToFraction. Sharing sends plain text with the measure time and the
 * average heart rate through the system chooser.
 */
package com.caltenex.band.my.health.ecg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.caltenex.band.my.health.ecg.view.EcgView;
import com.caltenex.band.my.model.db.Ecg;
import com.caltenex.band.my.model.db.proxy.EcgDaoProxy;
import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.baseui.BaseActivity;
import com.dravelio.dafit.module.common.widgets.DragImageView;

import utils.DateFormatter;

/**
 * The ECG just measured: its waveform, scrolled by dragging over the whole one below it, and
 * the average heart rate, which can be shared.
 */
public class BandEcgMeasureResultActivity extends BaseActivity {
    /**
     * Package-visible so BandEcgStatisticsFragment formats its time the same way: minutes, 24-hour
     * clock.
     */
    static final String DATE_PATTERN = "yyyy-MM-dd HH:mm";
    private static final String EXTRA_ECG_ID = "ecg_id";

    TextView tvTitle;
    EcgView ecgview;
    EcgView thumbnailEcgview;
    TextView tvEcgAverageHeartRate;
    DragImageView ivDrag;
    Button btnTitleBack;
    Button btnTitleHistory;

    private Ecg ecg;

    /**
     * Callers pass the id returned by inserting the record.
     */
    public static Intent getStartIntent(Context context, long ecgId) {
        return new Intent(context, BandEcgMeasureResultActivity.class).putExtra(EXTRA_ECG_ID, ecgId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecg_measure_result);
        ButterKnife.bind(this);

        // -1 is the value read when the intent has no id extra.
        ecg = new EcgDaoProxy().get(getIntent().getLongExtra(EXTRA_ECG_ID, -1));
        ecgview.setSamples(ecg.getSamples());
        thumbnailEcgview.setFitWidth(true);
        thumbnailEcgview.setSamples(ecg.getSamples());
        // Moving the handle over the thumbnail scrolls the full-size trace to the matching point.
        ivDrag.setOnDragPositionListener(ecgview::scrollToFraction);
        tvEcgAverageHeartRate.setText(getString(R.string.ecg_heart_rate_bpm, ecg.getAverageHeartRate()));
    }

    void onBackClicked() {
        finish();
    }

    /**
     * Uses the record loaded in onCreate. The chooser lets the user pick the receiving app.
     */
    void onShareClicked() {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.ecg_share_text,
                        DateFormatter.format(ecg.getDate(), DATE_PATTERN), ecg.getAverageHeartRate()));
        startActivity(Intent.createChooser(intent, getString(R.string.ecg_share)));
    }
}
