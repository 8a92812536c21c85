/*
 * Hosts the statistics page for one measurement type and the band's measure button. Intent extras
 * choose the type and can add a record id, a date or a training start time. MeasureDetailPresenter
 * drives the screen through the MeasureDetailView callbacks here: title, fragment, button text and
 * background, measuring state and icons. onCreate binds views, attaches the presenter, sets the
 * type and only then calls handleIntent. onResume and onPause forward start and stop, and
 * onDestroy detaches the presenter.
 */
package com.caltenex.band.my.health.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.caltenex.band.my.MainActivity;
import com.caltenex.band.my.health.ecg.BandEcgMesaureActivity;
import com.caltenex.band.noise.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravelio.dafit.module.common.baseui.BaseFragement;
import com.dravelio.dafit.module.common.baseui.BaseSlideActivity;
import com.dravelio.dafit.module.common.widgets.AppBarTitleHelper;

import java.util.Date;

import a7.DataTypePageNames;

import health.MeasureDetailPresenter;
import health.MeasureDetailView;

import common.SplashHelper;
import utils.ToastUtil;
import utils.AppLogger;

public class BandDataStatisticsActivity extends BaseSlideActivity implements MeasureDetailView {

    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_history)
    ImageView ivHistory;
    @BindView(R.id.iv_history_2)
    ImageView ivHistory2;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tv_expanded_title)
    TextView tvExpandedTitle;
    @BindView(R.id.band_measure_view)
    RelativeLayout bandMeasureView;
    @BindView(R.id.btn_band_measure)
    Button btnBandMeasure;
    @BindView(R.id.btn_band_measure_blank)
    View btnBandMeasureBlank;
    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;

    /**
     * attachView in onCreate must come before setMeasureType and handleIntent, so the presenter
     * has a view for its callbacks.
     */
    private MeasureDetailPresenter presenter = new MeasureDetailPresenter();
    private MaterialDialog stopDialog;
    /**
     * Gates both history icons, and is changed only through enableHistory.
     */
    private boolean historyEnabled = true;

    private int getMeasureDataType() {
        // Returns -1 when the extra is absent, as with an intent from createTrainingIntent.
        return getIntent().getIntExtra("measure_data_type", -1);
    }

    public static Intent createIntent(Context context, int measureDataType) {
        Intent intent = new Intent(context, BandDataStatisticsActivity.class);
        intent.putExtra("measure_data_type", measureDataType);
        return intent;
    }

    public static Intent createIntentWithId(Context context, int measureDataType, long id) {
        Intent intent = createIntent(context, measureDataType);
        intent.putExtra("statistics_id", id);
        return intent;
    }

    /**
     * Date is Serializable, so it goes into the intent through the Serializable overload of
     * putExtra.
     */
    public static Intent createIntentWithDate(Context context, int measureDataType, Date date) {
        Intent intent = createIntent(context, measureDataType);
        intent.putExtra("statistics_date", date);
        return intent;
    }

    /**
     * Sets no measure_data_type, so getMeasureDataType returns -1. The starttime extra also makes
     * back() skip reopening the main screen.
     */
    public static Intent createTrainingIntent(Context context, long startTime, int type) {
        Intent intent = new Intent(context, BandDataStatisticsActivity.class);
        intent.putExtra("starttime", startTime);
        intent.putExtra("training_data_type", type);
        return intent;
    }

    /**
     * Uses one background color for the status bar, the collapsing layout and the toolbar, with
     * white titles and a white close icon on top.
     */
    private void initView() {
        int primaryColor = ContextCompat.getColor(this, R.color.color_activity_bg);
        SplashHelper.applyStatusBarColor(this, primaryColor);

        toolbarLayout.setBackgroundColor(primaryColor);
        toolbar.setBackgroundColor(primaryColor);
        tvExpandedTitle.setTextColor(Color.WHITE);
        tvTitle.setTextColor(Color.WHITE);
        ivTitleBack.setImageResource(R.drawable.ic_close_w);
        new AppBarTitleHelper(appbar).bindTitle(tvTitle);
        setSupportActionBar(toolbar);
    }

    private void stopMeasure() {
        presenter.onBack();
    }

    @Override
    public void setTitle(String title) {
        // An empty or null title is ignored, so both title views keep their previous text.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            tvExpandedTitle.setText(title);
        }
    }

    @Override
    public void setBackground(int background) {
        btnBandMeasure.setBackgroundResource(background);
    }

    public void enableHistory(boolean enableHistory) {
        historyEnabled = enableHistory;
    }

    @Override
    public void navigateBack() {
        back();
    }

    @Override
    public void showFragment(BaseFragement fragement) {
        // Null when no page matches the type, or when the ECG screen replaces this one.
        if (fragement != null) {
            loadFragment(R.id.band_data_content, fragement);
        }
    }

    @Override
    public void setButtonText(int textResId) {
        // A resource id of 0 or below is skipped, and the button keeps its current text.
        if (textResId > 0) {
            btnBandMeasure.setText(textResId);
        }
    }

    @Override
    public void setMeasuringState(boolean measuring) {
        // When true, builds and shows a new confirm dialog; confirming sends presenter.onBack.
        // When false, dismisses the dialog last stored here if it is still open. Each true call
        // replaces the stored reference with the new dialog.
        if (measuring) {
            stopDialog = new MaterialDialog.Builder(this)
                    .title(R.string.stop_measure_hint_title)
                    .content(R.string.stop_measure_hint_content)
                    .negativeText(R.string.cancel)
                    .positiveText(R.string.confirm)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            stopMeasure();
                        }
                    }).show();
        } else {
            if (stopDialog != null && stopDialog.isShowing()) {
                stopDialog.dismiss();
            }
        }
    }

    @Override
    public void showLowBatteryTip() {
        ToastUtil.show(this, getString(R.string.measure_low_battery_hint));
    }

    @Override
    public void showEcgUnavailable() {
        // Replaces this screen with the ECG measure screen: the new activity is started first,
        // then this one finishes.
        startActivity(BandEcgMesaureActivity.getStartIntent(this));
        finish();
    }

    @Override
    public void setHistoryIcon(int drawable) {
        ivHistory2.setImageResource(drawable);
    }

    @Override
    public void setMeasureEnabled(boolean visible) {
        if (visible) {
            bandMeasureView.setVisibility(View.VISIBLE);
            btnBandMeasureBlank.setVisibility(View.VISIBLE);
        } else {
            bandMeasureView.setVisibility(View.GONE);
            btnBandMeasureBlank.setVisibility(View.GONE);
        }
    }

    @Override
    public void back() {
        // -1 means no training start time, so the main screen is started before finishing. With a
        // start time, finish alone returns to whatever screen opened this one.
        long startTime = getStartTime();
        if (-1 == startTime) {
            startActivity(MainActivity.createIntent(this));
        }
        finish();
    }

    public long getStartTime() {
        return getIntent().getLongExtra("starttime", -1L);
    }

    @Override
    public void setRightIconRes(int drawable) {
        ivHistory.setImageResource(drawable);
    }

    @OnClick(R.id.iv_title_back)
    public void onBackClick() {
        navigateBack();
    }

    @OnClick(R.id.btn_band_measure)
    public void onBandMeasureClick() {
        presenter.toggleMeasure(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_data_statistics);
        ButterKnife.bind(this);
        presenter.attachView(this);
        presenter.setMeasureType(getMeasureDataType());
        SplashHelper.applyStatusBarStyle(this);
        initView();
        // Comes last, after views are bound, styled and the presenter knows the type, because it
        // can call back into the view methods.
        presenter.handleIntent(this, getIntent());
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

        // Maps the type to a page name for the page log, using -1 when the extra is absent.
        String measureType = DataTypePageNames.getPageName(getIntent().getIntExtra("measure_data_type", -1));
        AppLogger.logPage(getClass(), measureType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick(R.id.iv_history)
    public void onHistoryClick() {
        if (historyEnabled) {
            startSlideActivity(BandHistoryDataActivity.createIntent(this, getMeasureDataType()));
        }
    }

    @OnClick(R.id.iv_history_2)
    public void onHistory2Click() {
        if (historyEnabled) {
            // Opens history for the fixed type 24, not for this screen's own type.
            startSlideActivity(BandHistoryDataActivity.createIntent(this, 24));
        }
    }

}
