package com.caltenex.band.my.profile;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.caltenex.band.noise.R;

/**
 * A profile screen that so far shows only its title bar: the title and a back button that closes
 * it.
 */
public class TitleBarActivity extends AppCompatActivity {
    private final int titleRes;

    protected TitleBarActivity(int titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_title_bar);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(titleRes);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
