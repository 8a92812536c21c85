package com.caltenex.band.my.model.user.provider;

import preference.PreferenceStore;

/**
 * Stores the default user info where none is stored yet.
 */
public class UserInfoHelper {

    public void setDefaultUserInfo() {
        if (PreferenceStore.getInstance().getInt(UserGenderProvider.KEY_GENDER, -1) == -1) {
            UserGenderProvider.saveUserGender(UserGenderProvider.MALE);
        }
    }
}
