/*
 * Shows the start screen for a GPS run: a GPS status line, a start button, and a three-step
 * countdown that hands off to GpsTrainingActivity. A GpsRunPresenter receives this fragment as
 * both its run view and its GPS state view. The presenter is wired up and its GPS receiver
 * registered in onCreateView, paused and resumed with the fragment, and unregistered and destroyed
 * in onDestroyView. Location permission is requested on every onStart through
 * RunLocationPermissionHelper, and each permission result is passed back to the same helper.
 */
package com.caltenex.band.my.training;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.caltenex.band.my.health.base.BandDataStatisticsActivity;
import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.baseui.BaseFragement;
import com.dravelio.dafit.module.common.widgets.CountdownHelper;

import contract.GpsRunView;
import contract.GpsStateView;

import permission.PermissionRetryCallback;

import presenter.GpsRunPresenter;

import utils.AppLogger;
import utils.PermissionUtil;
import utils.ToastUtil;


public class TodayGpsRunFragment extends BaseFragement implements GpsRunView, GpsStateView {

    /**
     * Set when views are bound in onCreateView and used in onDestroyView to clear the view fields,
     * so those fields are null outside that window.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_gps_state)
    TextView tvGpsState;
    @BindView(R.id.rl_run_start)
    RelativeLayout rlRunStart;
    @BindView(R.id.tv_run_countdown)
    TextView tvRunCountdown;
    /**
     * Null until the first countdown starts. It is kept so onDestroyView can cancel a countdown
     * that is still running when the view goes away.
     */
    private CountdownHelper countdown;

    /**
     * One presenter lasts for the fragment's lifetime. It is created with the field, so it exists
     * before onCreateView attaches the views to it.
     */
    private GpsRunPresenter runTracker = new GpsRunPresenter();

    public static TodayGpsRunFragment newInstance() {
        return new TodayGpsRunFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gps_run, container, false);
        unbinder = ButterKnife.bind(this, view);
        runTracker.setGpsRunView(this);
        runTracker.setGpsStateView(this);
        runTracker.registerGpsReceiver(getContext());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        runTracker.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        runTracker.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (countdown != null) {
            countdown.cancel();
        }
        // Pairs with the registration in onCreateView, so each view lifecycle registers and
        // unregisters the receiver once.
        runTracker.unregisterGpsReceiver(getContext());
        runTracker.destroy();
    }

    @OnClick(R.id.rl_run_start)
    public void onStartRunClicked() {
        runTracker.startRun(getActivity());
    }

    @Override
    public void updateGpsState(int gpsState) {
        // -1 marks "no mapping". Resource ids are positive, so an unmapped state such as 0 leaves
        // the current text unchanged, while state 2 shows the normal-status string.
        int message = -1;
        switch (gpsState) {
            case 3:
                message = R.string.gps_status_unavallable;
                break;
            case 2:
                message = R.string.gps_status_normal;
                break;
            case 1:
                message = R.string.gps_status_disenable;
                break;
            default:
                break;
        }
        if (message > 0) {
            tvGpsState.setText(message);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment starts, so a permission denied earlier is checked again when
        // the user returns.
        RunLocationPermissionHelper.requestLocationPermission(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result is forwarded, and the request code goes along so the helper can pick out
        // its own.
        RunLocationPermissionHelper.onLocationPermissionResult(this, requestCode, grantResults);
    }

    void requestLocation() {
        AppLogger.log("requestLocation");
        runTracker.requestLocation(getContext());
        // Background location is a separate permission only from Android 10 (Q). On older versions
        // no extra screen is opened.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!PermissionUtil.hasPermission(getActivity(), Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                // Opens a separate screen to ask for background access, after the foreground
                // location request above has been issued.
                startActivity(RequestLocationActivity.newIntent(getContext()));
            }
        }
    }

    void showDeniedForBackgroundLocation() {
        AppLogger.log("showDeniedForBackgroundLocation");
        ToastUtil.show(getContext(), getString(R.string.permission_location_denied));
        closePage();
    }

    void showNeverAskDialog() {
        AppLogger.log("showNeverAskForBackgroundLocation");
        // The dialog cannot be cancelled, so back or an outside tap cannot dismiss it. The user
        // must choose between app settings and closing the page.
        new MaterialDialog.Builder(getContext())
                .content(R.string.permission_location_denied)
                .positiveText(R.string.allow)
                .negativeText(R.string.deny)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        PermissionUtil.openAppSettings(getActivity());
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        closePage();
                    }
                })
                .cancelable(false)
                .show();
    }

    void showRationaleDialog(PermissionRetryCallback request) {
        AppLogger.log("showRationaleForBackgroundLocation");
        // No dialog is shown here; the request is retried at once through the callback.
        request.retryPermissionRequest();
    }

    /***
     * 开始倒计时
     */
    @Override
    public void startCountdown() {
        FragmentActivity activity = getActivity();
        // Only a BandDataStatisticsActivity host has its history switched off while the countdown
        // runs; other hosts are left untouched.
        if (activity instanceof BandDataStatisticsActivity) {
            ((BandDataStatisticsActivity) activity).enableHistory(false);
        }

        rlRunStart.setVisibility(View.GONE);
        tvGpsState.setVisibility(View.GONE);
        tvRunCountdown.setVisibility(View.VISIBLE);
        // Counts down from 3 in tvRunCountdown and hides that view when done. The helper is stored
        // so it can be cancelled if the view is destroyed first.
        this.countdown = new CountdownHelper(3)
                .setTextView(tvRunCountdown)
                .setHideOnFinish(true)
                .setListener(new CountdownHelper.OnCompleteListener() {
                    @Override
                    public void onComplete() {
                        // When the countdown ends, the run screen opens and the host activity
                        // finishes, not just this fragment.
                        startActivity(new Intent(getContext(), GpsTrainingActivity.class));
                        finishActivity();
                    }
                }).start();
    }

    private void finishActivity() {
        // Finishes the whole host activity, so returning from the run screen does not land back on
        // this start screen.
        getActivity().finish();
    }
}
