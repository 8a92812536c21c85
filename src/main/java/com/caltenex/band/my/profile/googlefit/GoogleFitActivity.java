package com.caltenex.band.my.profile.googlefit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.caltenex.band.noise.R;

/**
 * Sharing data with Google Fit. For now only its title bar.
 */
public class GoogleFitActivity extends AppCompatActivity {

    public static Intent getStartIntent(Context context) {
        return new Intent(context, GoogleFitActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_title_bar);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(R.string.google_fit);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
