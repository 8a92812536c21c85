/*
 * Shows the history page for one measurement type, chosen by the measure_data_type extra (-1 if
 * absent). HistoryPresenter picks the title and fragment through the HistoryView callbacks here.
 * onCreate binds views, attaches the presenter and then calls showHistory. onResume and onPause
 * forward start and stop, and onDestroy detaches the presenter.
 */
package com.caltenex.band.my.health.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.baseui.BaseFragement;
import com.dravelio.dafit.module.common.baseui.BaseSlideActivity;

import health.HistoryPresenter;
import health.HistoryView;

//历史数据
public class BandHistoryDataActivity extends BaseSlideActivity implements HistoryView {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private HistoryPresenter presenter = new HistoryPresenter();

    public static Intent createIntent(Context context, int measureDataType) {
        Intent intent = new Intent(context, BandHistoryDataActivity.class);
        intent.putExtra("measure_data_type", measureDataType);
        return intent;
    }

    @Override
    public void navigateBack() {
        // Delegates to the base activity's own back handling.
        super.navigateBack();
    }

    @Override
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void showFragment(BaseFragement fragement) {
        loadFragment(R.id.band_histroy_data_content, fragement);
    }

    @OnClick(R.id.iv_back)
    public void onCloseClick() {
        navigateBack();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_history_data);
        ButterKnife.bind(this);
        presenter.attachView(this);

        int measureDataType = getIntent().getIntExtra("measure_data_type", -1);
        // Must follow bind and attachView, because it can call setTitle and showFragment, which
        // use bound views.
        presenter.showHistory(this, measureDataType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onStart();
    }
}
