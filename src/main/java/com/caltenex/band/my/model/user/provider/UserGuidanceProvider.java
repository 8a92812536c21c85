package com.caltenex.band.my.model.user.provider;

import com.caltenex.band.noise.R;

import common.SdkInitializer;
import preference.PreferenceStore;

/**
 * Where the user guide page is. A stored setting overrides the default.
 */
public class UserGuidanceProvider {
    private static final String USER_GUIDANCE_URL = "user_guidance_url";

    public static String getUserGuidanceUrl() {
        String defaultUrl = SdkInitializer.getContext().getString(R.string.user_guidance_url);
        return PreferenceStore.getInstance().getString(USER_GUIDANCE_URL, defaultUrl);
    }
}
