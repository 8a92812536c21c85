package d7;

import android.content.Context;

import com.caltenex.band.my.model.UserSettingModel;
import com.caltenex.band.my.model.user.provider.UserGoalsSettingProvider;

import f7.UserSettingView;

import java.util.ArrayList;
import java.util.List;

public class UserSettingPresenter {
    private UserSettingView view;

    public void attachView(UserSettingView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    /**
     * One row per setting type. Rows with extend content also show it as their hint.
     */
    public void loadSettings(Context context) {
        List<UserSettingModel> settings = new ArrayList<>();
        for (UserSettingModel.SettingType type : UserSettingModel.SettingType.values()) {
            String extendContent = null;
            if (type.getExtendContentRes() != 0) {
                extendContent = context.getString(type.getExtendContentRes());
            }
            UserSettingModel model = new UserSettingModel(type, context.getString(type.getNameRes()), extendContent);
            model.setHintText(extendContent);
            settings.add(model);
        }
        view.showUserSettings(settings);
    }

    /**
     * The goal may have changed on a goal screen, so it is read again each time the page shows.
     */
    public void onResume() {
        view.showStepGoal(UserGoalsSettingProvider.getGoalSteps());
    }

    public void onPause() {
    }
}
