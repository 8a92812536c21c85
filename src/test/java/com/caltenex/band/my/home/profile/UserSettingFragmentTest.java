/*
 * Drives the profile tab of MainActivity. Each test opens it, finds rows by their displayed name,
 * reads their hints and taps them to capture the intents they start. Several values come from
 * PreferenceStore and string resources: the guidance link, which goal screen the goal row opens,
 * and the step goal shown in that row's hint. The last test runs the goal picker itself and checks
 * the new goal reaches the profile row once MainActivity resumes. The 1000 dp screen height gives
 * the list room for its rows, which row() looks for only among laid-out children.
 */
package com.caltenex.band.my.home.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caltenex.band.my.MainActivity;
import com.caltenex.band.my.WebActivity;
import com.caltenex.band.my.profile.about.AboutUsActivity;
import com.caltenex.band.my.profile.backgroundrun.BackgroundRunActivity;
import com.caltenex.band.my.profile.goalsetting.GoalStepsActivity;
import com.caltenex.band.my.profile.goalsetting.GoalsSettingActivity;
import com.caltenex.band.my.profile.googlefit.GoogleFitActivity;
import com.caltenex.band.my.profile.strava.StravaMainActivity;
import com.caltenex.band.my.profile.userinfo.UserInfoActivity;
import com.caltenex.band.my.profile.wechatsport.WechatSportActivity;
import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.widgets.wheelpicker.WheelPicker;
import com.google.android.material.tabs.TabLayout;

import preference.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public class UserSettingFragmentTest {
    /**
     * Set by openProfile and used by every helper, so openProfile must run first.
     */
    private ActivityController<MainActivity> home;
    private RecyclerView list;

    private void openProfile() {
        home = Robolectric.buildActivity(MainActivity.class).setup();
        TabLayout tabs = home.get().findViewById(R.id.tl_tab);
        // The tab is found by its label and selected. The idle afterwards lets the tab switch and
        // the settings list load before list is looked up.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("Profile".equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                tabs.getTabAt(i).select();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        list = home.get().findViewById(R.id.rcv_user_setting);
    }

    private View row(int nameRes) {
        String name = RuntimeEnvironment.getApplication().getString(nameRes);
        // Searches only the list's attached children, so a row that was never laid out fails the
        // lookup with an AssertionError naming its text.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_setting_name)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private String hint(int nameRes) {
        return ((TextView) row(nameRes).findViewById(R.id.tv_setting_hint)).getText().toString();
    }

    private Intent tap(int nameRes) {
        row(nameRes).performClick();
        // Returns and removes the next unread started intent, or null when the tap started
        // nothing.
        return shadowOf(home.get()).getNextStartedActivity();
    }

    @Test
    public void profileShowsEveryRowWithItsHint() {
        openProfile();
        // Eleven rows are shown. The goal row's hint joins the default goal of 8000 with its unit,
        // and the about row's hint is empty.
        assertEquals(11, list.getChildCount());
        assertEquals("8000 steps", hint(R.string.goal_steps));
        assertEquals("+1 555 0100", hint(R.string.service_tel));
        assertEquals("support@example.com", hint(R.string.service_email));
        assertEquals("", hint(R.string.about_us));
    }

    @Test
    public void eachRowOpensItsScreen() {
        // A guidance link stored in preferences is used in place of the resource default checked
        // in guidanceUrlDefaultsToItsResourceAndNewGoalsFlagOpensGoalsSetting.
        PreferenceStore.getInstance().putString("user_guidance_url", "http://127.0.0.1:8123/guide.html");
        openProfile();
        int[] rows = {R.string.user_info, R.string.goal_steps, R.string.wechat_sport, R.string.google_fit,
                R.string.strava, R.string.background_run, R.string.about_us};
        Class<?>[] screens = {UserInfoActivity.class, GoalStepsActivity.class, WechatSportActivity.class,
                GoogleFitActivity.class, StravaMainActivity.class, BackgroundRunActivity.class, AboutUsActivity.class};
        // rows and screens are parallel arrays: the row at index i must open the screen at the
        // same index.
        for (int i = 0; i < rows.length; i++) {
            assertEquals(screens[i].getName(), tap(rows[i]).getComponent().getClassName());
        }
        Intent guide = tap(R.string.user_guidance);
        assertEquals(WebActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals("User guide", guide.getStringExtra("title"));
        assertEquals("http://127.0.0.1:8123/guide.html", guide.getStringExtra("url"));
        Intent website = tap(R.string.website);
        assertEquals("Website", website.getStringExtra("title"));
        assertEquals("https://example.com/", website.getStringExtra("url"));
        // The phone and email rows build ACTION_DIAL and ACTION_SENDTO intents, putting the tel:
        // and mailto: schemes in front of the text their hints show.
        Intent dial = tap(R.string.service_tel);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+1 555 0100", dial.getDataString());
        Intent mail = tap(R.string.service_email);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@example.com", mail.getDataString());
    }

    @Test
    public void simpleScreensShowTheirTitleAndGoBack() {
        // Parallel arrays again: screens[i] must show titles[i] and finish when its back button is
        // pressed.
        Class<?>[] screens = {AboutUsActivity.class, WechatSportActivity.class, BackgroundRunActivity.class,
                GoogleFitActivity.class, StravaMainActivity.class, GoalsSettingActivity.class};
        String[] titles = {"About", "WeChat Sport", "Keep running in background", "Google Fit", "Strava", "Goals"};
        for (int i = 0; i < screens.length; i++) {
            // The cast is needed because buildActivity takes the Class of an Activity subtype,
            // while the array holds Class<?>.
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<Activity>) screens[i]).setup().get();
            assertEquals(titles[i], ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
            screen.findViewById(R.id.iv_back).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void guidanceUrlDefaultsToItsResourceAndNewGoalsFlagOpensGoalsSetting() {
        // With this flag set, the goal row opens GoalsSettingActivity instead of
        // GoalStepsActivity. With no stored link, the guidance row falls back to the resource URL.
        PreferenceStore.getInstance().putBoolean("new_goals_setting", true);
        openProfile();
        assertEquals("https://example.com/guide.html", tap(R.string.user_guidance).getStringExtra("url"));
        assertEquals(GoalsSettingActivity.class.getName(), tap(R.string.goal_steps).getComponent().getClassName());
    }

    @Test
    public void pickedGoalShowsOnTheProfileRow() {
        openProfile();
        Intent intent = tap(R.string.goal_steps);
        // Home is paused while the goal screen is in front and resumed only after that screen
        // finishes; the resume is when the row shows the new goal.
        home.pause();
        GoalStepsActivity goalSteps = Robolectric.buildActivity(GoalStepsActivity.class, intent).setup().get();
        WheelPicker wheel = goalSteps.findViewById(R.id.wp_goal_steps);
        assertEquals("8000", wheel.getDisplayedValues()[wheel.getValue()]);
        // One DPAD down press and release moves the wheel one entry, from 8000 to 9000. The idle
        // second lets the wheel's scroll run.
        wheel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        wheel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Robolectric draws no frames: draw one, which runs the wheel's scroll to its end.
        goalSteps.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(400, 1000, Bitmap.Config.ARGB_8888)));
        assertEquals("9000", wheel.getDisplayedValues()[wheel.getValue()]);
        // Back finishes the goal screen; the row reading 9000 after home resumes shows the picked
        // goal was kept.
        goalSteps.findViewById(R.id.iv_title_back).performClick();
        // ButterKnife takes the next click once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(goalSteps.isFinishing());
        home.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("9000 steps", hint(R.string.goal_steps));
    }
}
