/*
 * Drives the user-info screen through its done button in the two ways its intent can open it: on
 * first open the chosen gender is stored, the first-open preference is cleared and the main screen
 * is started before this one finishes; otherwise the screen only finishes, and the gender reads
 * MALE when none was picked.
 */
package com.caltenex.band.my.profile.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.caltenex.band.my.MainActivity;
import com.caltenex.band.my.model.user.provider.UserGenderProvider;
import com.caltenex.band.noise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import preference.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so its views are laid out and
     * clickable when this returns.
     */
    private UserInfoActivity launch(boolean isFirstOpen) {
        Intent intent = UserInfoActivity.createIntent(RuntimeEnvironment.getApplication(), isFirstOpen);
        return Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
    }

    @Test
    public void doneOnFirstOpenStoresGenderAndGoesToMain() {
        UserInfoActivity activity = launch(true);
        activity.findViewById(R.id.rb_female).performClick();
        activity.findViewById(R.id.btn_done).performClick();

        assertEquals(UserGenderProvider.FEMALE, UserGenderProvider.getUsetGender());
        // True is the fallback for a missing key, so reading false proves the flag was written.
        assertFalse(PreferenceStore.getInstance().getBoolean("first_open_app", true));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void doneLaterJustCloses() {
        UserInfoActivity activity = launch(false);
        activity.findViewById(R.id.btn_done).performClick();

        assertEquals(UserGenderProvider.MALE, UserGenderProvider.getUsetGender());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
