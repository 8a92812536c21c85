/*
 * View contract through which a presenter shows the user's setting rows and step goal.
 */
package f7;

import com.caltenex.band.my.model.UserSettingModel;

import java.util.List;

public interface UserSettingView {

    void showUserSettings(List<UserSettingModel> settings);

    void showStepGoal(int step);
}
