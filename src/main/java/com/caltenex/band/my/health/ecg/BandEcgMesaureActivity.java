/*
 * Hosts the ECG measurement flow in a screen with a title and a back button. onCreate inflates the
 * layout, binds views and hands a new start-measure fragment to loadFragment for the content
 * container. The screen stays on only while the activity is resumed.
 */
package com.caltenex.band.my.health.ecg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.baseui.BaseActivity;

public class BandEcgMesaureActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Only builds the intent. The caller has to start it.
     */
    public static Intent getStartIntent(Context activity) {
        return new Intent(activity, BandEcgMesaureActivity.class);
    }

    /**
     * tvTitle is set only after ButterKnife.bind in onCreate, so this must not be called before
     * then.
     */
    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    @OnClick(R.id.iv_back)
    public void onBackClicked() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecg_measure);
        // Binding has to follow setContentView, because the required views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        loadFragment(R.id.ecg_measure_content, BandEcgStartMeasureFragment.newInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Added in onResume and cleared in onPause, so the keep-on flag holds only while the
        // activity is in the foreground.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
