package com.caltenex.band.my.profile.strava;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.caltenex.band.noise.R;

/**
 * Sharing workouts with Strava. For now only its title bar.
 */
public class StravaMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_title_bar);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(R.string.strava);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
