package com.caltenex.band.my.model.user.provider;

import preference.PreferenceStore;

/**
 * The user's daily step goal, and which goal screen the profile page opens.
 */
public class UserGoalsSettingProvider {
    private static final String GOAL_STEPS = "goal_steps";
    private static final String NEW_GOALS_SETTING = "new_goals_setting";
    private static final int DEFAULT_GOAL_STEPS = 8000;

    public static int getGoalSteps() {
        return PreferenceStore.getInstance().getInt(GOAL_STEPS, DEFAULT_GOAL_STEPS);
    }

    public static void saveGoalSteps(int steps) {
        PreferenceStore.getInstance().putInt(GOAL_STEPS, steps);
    }

    /**
     * True opens GoalsSettingActivity, false the step goal wheel.
     */
    public static boolean isNewGoalsSetting() {
        return PreferenceStore.getInstance().getBoolean(NEW_GOALS_SETTING, false);
    }
}
