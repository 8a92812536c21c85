/*
 * Screen contract for MeasureDetailPresenter. It covers the fragment and title, the right and
 * history icons, the measure button's background, enabled state, text and measuring state, and the
 * ECG and low-battery notices.
 */
package health;

import com.dravelio.dafit.module.common.baseui.BaseFragement;

public interface MeasureDetailView {

    void showFragment(BaseFragement fragment);

    void back();

    void setRightIconRes(int rightIconRes);

    void setTitle(String title);

    void setHistoryIcon(int historyIcon);

    void showEcgUnavailable();

    void setBackground(int backgroundRes);

    void setMeasureEnabled(boolean enabled);

    void setMeasuringState(boolean isMeasuring);

    void setButtonText(int resId);

    void showLowBatteryTip();
}
