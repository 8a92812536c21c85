package config;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Applies the app-wide display configuration: the screens are drawn with the light theme only.
 */
public class ConfigInitializer {

    public void init(Context context) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }
}
