/*
 * Keeps the user's gender as an int in PreferenceStore, and getUsetGender returns MALE until some
 * value has been saved.
 */
package com.caltenex.band.my.model.user.provider;

import preference.PreferenceStore;

/**
 * The user's gender: 0 female, 1 male.
 */
public class UserGenderProvider {
    public static final int FEMALE = 0;
    public static final int MALE = 1;
    /**
     * UserInfoHelper reads this key with a default of -1 to tell whether any gender was saved.
     */
    static final String KEY_GENDER = "user_gender";

    public static int getUsetGender() {
        return PreferenceStore.getInstance().getInt(KEY_GENDER, MALE);
    }

    public static void saveUserGender(int gender) {
        PreferenceStore.getInstance().putInt(KEY_GENDER, gender);
    }
}
