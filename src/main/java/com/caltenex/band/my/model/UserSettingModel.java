package com.caltenex.band.my.model;

import com.caltenex.band.noise.R;

/**
 * One row of the profile list. extendContent holds what the row opens: a phone number, a mail
 * address or a URL.
 */
public class UserSettingModel {
    private final SettingType type;
    private final String name;
    private final String extendContent;
    private String hintText;

    public UserSettingModel(SettingType type, String name, String extendContent) {
        this.type = type;
        this.name = name;
        this.extendContent = extendContent;
    }

    public SettingType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getExtendContent() {
        return extendContent;
    }

    public String getHintText() {
        return hintText;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    /**
     * The rows in list order, each with its name and, where it has one, its extend content (0 for
     * none).
     */
    public enum SettingType {
        USER_INFO(R.string.user_info, 0),
        GOAL_STEPS(R.string.goal_steps, 0),
        WECHAT_SPORT(R.string.wechat_sport, 0),
        GOOGLE_FIT(R.string.google_fit, 0),
        STRAVA(R.string.strava, 0),
        BACKGROUND_RUN(R.string.background_run, 0),
        USER_GUIDANCE(R.string.user_guidance, 0),
        Tel(R.string.service_tel, R.string.service_tel_number),
        E_MAIL(R.string.service_email, R.string.service_email_address),
        WEBSITE(R.string.website, R.string.website_url),
        ABOUT(R.string.about_us, 0);

        private final int nameRes;
        private final int extendContentRes;

        SettingType(int nameRes, int extendContentRes) {
            this.nameRes = nameRes;
            this.extendContentRes = extendContentRes;
        }

        public int getNameRes() {
            return nameRes;
        }

        public int getExtendContentRes() {
            return extendContentRes;
        }
    }
}
