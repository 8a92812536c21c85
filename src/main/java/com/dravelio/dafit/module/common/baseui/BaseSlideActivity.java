package com.dravelio.dafit.module.common.baseui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's main and data screens.
 */
public class BaseSlideActivity extends AppCompatActivity {
}
