/*
 * Shows a screen with only a title bar and back button, titled by R.string.wechat_sport and opened
 * through getStartIntent's intent.
 */
package com.caltenex.band.my.profile.wechatsport;

import android.content.Context;
import android.content.Intent;

import com.caltenex.band.my.profile.TitleBarActivity;
import com.caltenex.band.noise.R;

/**
 * Sharing steps with WeChat Sport.
 */
public class WechatSportActivity extends TitleBarActivity {

    public static Intent getStartIntent(Context context) {
        return new Intent(context, WechatSportActivity.class);
    }

    /**
     * Android creates activities through this no-argument constructor.
     */
    public WechatSportActivity() {
        super(R.string.wechat_sport);
    }
}
