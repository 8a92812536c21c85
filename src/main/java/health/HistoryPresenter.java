/*
 * Picks the history screen for a data type code and pushes a title and fragment to the attached
 * HistoryView. Daily-summary types get a calendar fragment titled with the current year.
 * Single-reading types get a list fragment with a type-specific title. Type 33 leaves this
 * activity for TrainingHistoryActivity instead.
 */
package health;

import android.app.Activity;

import com.caltenex.band.my.health.base.CalenderHistoryFragment;
import com.caltenex.band.my.health.base.ListHistoryDataFragment;
import com.caltenex.band.my.training.TrainingHistoryActivity;
import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.baseui.BaseFragement;

import java.util.Date;

import text.HeartRateTextProvider;

import utils.DateFormatter;

public class HistoryPresenter {

    private HistoryView historyView;

    public void attachView(HistoryView view) {
        historyView = view;
    }

    public void detachView() {
        historyView = null;
    }

    public void onStart() {

    }

    public void onStop() {

    }

    public void showHistory(Activity activity, int dataType) {
        String title = "";
        BaseFragement baseFragement = null;
        // These codes are the same ones MeasureDetailPresenter.handleIntent reads from the
        // measure_data_type extra.
        switch (dataType) {
            case 2:
            case 3:
            case 17:
            case 19:
            case 20:
            case 22:
            case 25:
                // The title is the current year, built from the year format and year unit strings.
                // The calendar fragment receives the same type code.
                title = DateFormatter.formatYear(activity, new Date(), R.string.year_format, R.string.year_unit);
                baseFragement = CalenderHistoryFragment.newInstance(dataType);
                break;
            case 18:
                title = activity.getString(R.string.heart_rate_history_data);
                baseFragement = ListHistoryDataFragment.newInstance(dataType);
                break;

            case 16:
                // The title resource comes from HeartRateTextProvider rather than a fixed string.
                title = activity.getString(HeartRateTextProvider.getHistoryTitle());
                baseFragement = ListHistoryDataFragment.newInstance(dataType);
                break;

            case 5:
                title = activity.getString(R.string.blood_oxygen_history_data);
                baseFragement = ListHistoryDataFragment.newInstance(dataType);
                break;

            case 4:
                title = activity.getString(R.string.blood_pressure_history_data);
                baseFragement = ListHistoryDataFragment.newInstance(dataType);
                break;

            case 21:
                title = activity.getString(R.string.temperature);
                baseFragement = ListHistoryDataFragment.newInstance(dataType);
                break;

            case 23:
                title = activity.getString(R.string.hrv_history_title);
                baseFragement = ListHistoryDataFragment.newInstance(dataType);
                break;

            case 24:
                title = activity.getString(R.string.stress_history_title);
                baseFragement = ListHistoryDataFragment.newInstance(dataType);
                break;

            case 6:
                title = activity.getString(R.string.ecg_history);
                baseFragement = ListHistoryDataFragment.newInstance(dataType);
                break;
            case 33:
                // Training history opens in its own activity
                activity.startActivity(TrainingHistoryActivity.getStartIntent(activity));
                // Finishing removes this screen, and the return skips setTitle and showFragment
                // entirely.
                activity.finish();
                return;
            // Any code without a case, such as -1, shows the movement record list. That list is
            // created with code 33, not with the incoming code.
            default:
                title = activity.getString(R.string.movement_record);
                baseFragement = ListHistoryDataFragment.newInstance(33);
                break;
        }

        // historyView is not null-checked, so showHistory must be called while a view is attached.
        historyView.setTitle(title);
        historyView.showFragment(baseFragement);

    }
}
