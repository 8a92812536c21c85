/*
 * Home screen with two tabs, health data and profile, paged by a ViewPager that a TabLayout
 * labels. onCreate binds the views with ButterKnife before initPages runs, because the pager and
 * tab fields stay null until then. On Android 13 and later it asks for the notification permission
 * through NotificationPermissionHelper and forwards permission results to that helper. The
 * package-private methods at the end give the screen's response to each outcome: nothing, a
 * rationale dialog, or a toast.
 */
package com.caltenex.band.my;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caltenex.band.my.home.health.BandDataFragment;
import com.caltenex.band.my.home.profile.UserSettingFragment;
import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.baseui.BaseSlideActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import permission.PermissionRetryCallback;

/**
 * The home screen: one page a tab.
 */
public class MainActivity extends BaseSlideActivity {
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.tl_tab)
    TabLayout tlTab;

    /**
     * addPage fills pages and pageTitles together, so the same index in each list belongs to the
     * same tab.
     */
    private final List<Fragment> pages = new ArrayList<>();
    private final List<String> pageTitles = new ArrayList<>();

    public static Intent createIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initPages();
        // The notification permission needs a runtime request only from Android 13 (TIRAMISU)
        // onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NotificationPermissionHelper.requestNotificationPermission(this);
        }
    }

    private void initPages() {
        addPage(BandDataFragment.newInstance(), R.string.home_tab_health);
        addPage(UserSettingFragment.newInstance(), R.string.tab_profile);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page, and the other pages
        // stay in the started state.
        vpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the instance created in initPages instead of building a new fragment.
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pageTitles.get(position);
            }
        });
        // setupWithViewPager builds the tabs from the adapter's count and page titles, so it must
        // run after setAdapter.
        tlTab.setupWithViewPager(vpContent);
    }

    private void addPage(Fragment page, int titleRes) {
        pages.add(page);
        pageTitles.add(getString(titleRes));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result reaches the helper together with its request code.
        NotificationPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    /**
     * Nothing further happens when the permission is granted.
     */
    void onNotificationPermissionGranted() {
    }

    /**
     * Confirm asks the callback to request the permission again, and cancel just closes the
     * dialog.
     */
    void showNotificationPermissionRationale(PermissionRetryCallback request) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.notification_permission_rationale)
                .setPositiveButton(R.string.confirm, (dialog, which) -> request.retryPermissionRequest())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    void onNotificationPermissionNeverAskAgain() {
        // This toast is shown long, while the toast for a plain denial is shown short.
        Toast.makeText(this, R.string.notification_permission_never_ask, Toast.LENGTH_LONG).show();
    }

    void onNotificationPermissionDenied() {
        Toast.makeText(this, R.string.notification_permission_denied, Toast.LENGTH_SHORT).show();
    }
}
