/*
 * Lets the user pick a gender with two radio buttons, preset from UserGenderProvider. The done
 * button saves the pick and clears the first_open_app flag. When createIntent was given true, done
 * also starts MainActivity, and in every case the screen then closes.
 */
package com.caltenex.band.my.profile.userinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.caltenex.band.my.MainActivity;
import com.caltenex.band.my.model.user.provider.UserGenderProvider;
import com.caltenex.band.noise.R;

import preference.PreferenceStore;

/**
 * The user's info. On first open, done goes on to the main screen; otherwise it just closes.
 */
public class UserInfoActivity extends AppCompatActivity {
    private static final String EXTRA_FIRST_OPEN = "first_open";

    private RadioGroup rgGender;

    public static Intent createIntent(Context context, boolean isFirstOpen) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra(EXTRA_FIRST_OPEN, isFirstOpen);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        rgGender = findViewById(R.id.rg_gender);
        // Only a stored FEMALE checks the female button; MALE, the default, or any other stored
        // value checks the male one.
        rgGender.check(UserGenderProvider.getUsetGender() == UserGenderProvider.FEMALE ? R.id.rb_female : R.id.rb_male);
        findViewById(R.id.btn_done).setOnClickListener(view -> onDoneClicked());
    }

    private void onDoneClicked() {
        // Any checked id other than the female button, including no check at all, saves MALE.
        int gender = rgGender.getCheckedRadioButtonId() == R.id.rb_female
                ? UserGenderProvider.FEMALE : UserGenderProvider.MALE;
        UserGenderProvider.saveUserGender(gender);
        // The first-open flag is cleared on every done, whatever the intent extra says.
        PreferenceStore.getInstance().putBoolean("first_open_app", false);
        // An intent without the extra counts as not first open, so the screen only closes.
        if (getIntent().getBooleanExtra(EXTRA_FIRST_OPEN, false)) {
            startActivity(MainActivity.createIntent(this));
        }
        // Finishing after startActivity takes this screen off the back stack, so back from the
        // main screen does not return here.
        finish();
    }
}
