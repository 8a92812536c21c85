/*
 * Sets up the application object for the whole process. attachBaseContext installs MultiDex before
 * onCreate runs. onCreate then calls a fixed chain of initializers, registers an activity
 * lifecycle tracker, and connects to a device only when one of two device checks matches. The
 * order of calls in onCreate is the only ordering the code gives these steps, and each private
 * helper wraps one or a few initializer calls.
 */
package com.caltenex.band.my;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.multidex.MultiDex;

import com.caltenex.band.my.model.user.provider.UserInfoHelper;

import push.PushInitializer;

import lifecycle.ActivityTracker;

import analytics.AnalyticsInitializer;

import runtime.RuntimeSetup;

import logging.LoggingInitializer;

import platform.LegacyPlatformInitializer;
import platform.PlatformInitializer;

import common.SdkInitializer;
import common.StartupTaskRunner;

import config.ConfigInitializer;

import device.DeviceChecker;
import device.DeviceConnector;

public class App extends Application {

    private void initPlatformServices() {
        // Android 12 (API 31, S) and newer use the instance-based initializer; older releases use
        // the static legacy one, so exactly one of them runs.
        if (Build.VERSION_CODES.S <= Build.VERSION.SDK_INT) {
            PlatformInitializer.getInstance().init();
        } else {
            LegacyPlatformInitializer.init();
        }
    }

    private void initLogging() {
        new LoggingInitializer().init(this);
    }

    private void initLibraries() {
        new ConfigInitializer().init(getApplicationContext());
        new UserInfoHelper().setDefaultUserInfo();
        new PushInitializer().init(getApplicationContext());
    }

    private void runStartupTasks() {
        new StartupTaskRunner().run();
    }

    private void initAnalytics() {
        new AnalyticsInitializer().init(getApplicationContext());
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs in attachBaseContext, which comes before onCreate, so the extra dex files are
        // installed before any initializer below runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        SdkInitializer.init(this);
        runStartupTasks();
        initLibraries();
        initLogging();
        initAnalytics();
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        initPlatformServices();
        RuntimeSetup.init();
        // The connector gets its context from SdkInitializer, whose init call ran first in this
        // method.
        if (DeviceChecker.matchesPrimaryDevice() || DeviceChecker.matchesSecondaryDevice()) {
            DeviceConnector.connect(SdkInitializer.getContext());
        }
    }
}
