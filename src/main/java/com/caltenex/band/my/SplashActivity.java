/*
 * Launch screen. It starts the splash permission request, waits on an RxJava timer, and then goes
 * to the user-info screen on first open or to the main screen otherwise, saving a unit system on
 * the way. The timer subscription calls navigateToNextScreen. It is kept in a field so onDestroy
 * can cancel it.
 */
package com.caltenex.band.my;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.caltenex.band.my.model.band.provider.BandUnitSystemProvider;
import com.caltenex.band.my.profile.userinfo.UserInfoActivity;
import com.caltenex.band.noise.R;

import splash.SplashPermissionRequester;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import preference.PreferenceStore;

import common.SplashHelper;
import common.UnitSystemChecker;

public class SplashActivity extends AppCompatActivity {
    private Disposable splashTimer;

    private void onSplashTimeout(Long ignored) {
        navigateToNextScreen();
    }

    private void saveUnitSystemPreference(boolean isFirstOpen) {
        // On first open, 1 is saved when UnitSystemChecker reports imperial, and 0 otherwise. On
        // later opens, 0 is saved only when it reports metric. In every other case the value
        // becomes -1, which marks "save nothing".
        int unitSystem = 0;
        if (isFirstOpen) {
            if (UnitSystemChecker.isImperial()) {
                unitSystem = 1;
            }
        } else if (!UnitSystemChecker.isMetric()) {
            unitSystem = -1;
        }
        if (unitSystem != -1) {
            BandUnitSystemProvider.saveUnitSystem(unitSystem);
        }
    }

    private void initAgreement() {
        new SplashPermissionRequester().request(this);
    }

    public void navigateToNextScreen() {
        // The key defaults to true when absent, so an install that has never stored it goes to
        // UserInfoActivity.
        boolean isFirstOpen = PreferenceStore.getInstance().getBoolean("first_open_app", true);
        Intent intent = isFirstOpen
                ? UserInfoActivity.createIntent(this, true)
                : MainActivity.createIntent(this);
        saveUnitSystemPreference(isFirstOpen);
        startActivity(intent);
        // Finishing removes the splash, so pressing back on the next screen does not return here.
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When an existing task is only brought to the front, this new splash instance closes at
        // once and does not run the flow again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);
        SplashHelper.applyStatusBarColor(this, 0);
        SplashHelper.applyStatusBarStyle(this);
        initAgreement();

        // Below Android 12 the logo is made visible and the timer waits 1 second; on 12 and newer
        // the timer fires after 0 seconds and the logo keeps its layout visibility.
        int splashDelay = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? 1 : 0;
        if (splashDelay == 1) {
            findViewById(R.id.iv_logo).setVisibility(View.VISIBLE);
        }

        splashTimer = Observable.timer(splashDelay, TimeUnit.SECONDS)
                .subscribe(count -> onSplashTimeout(count));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposed so a splash that is left or recreated does not open the next screen.
        if (splashTimer != null) {
            splashTimer.dispose();
        }
    }
}
