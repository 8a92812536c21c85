/*
 * Display side of HistoryPresenter: receives the chosen fragment and the screen title.
 */
package health;

import com.dravelio.dafit.module.common.baseui.BaseFragement;

public interface HistoryView {
    void showFragment(BaseFragement fragment);

    void setTitle(String title);
}
