package com.dravelio.dafit.module.common.baseui;

import android.content.Intent;

/**
 * Base of the app's main and data screens.
 */
public class BaseSlideActivity extends BaseActivity {

    public void startSlideActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * Back, from the system or a screen's own back icon.
     */
    public void navigateBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        navigateBack();
    }
}
