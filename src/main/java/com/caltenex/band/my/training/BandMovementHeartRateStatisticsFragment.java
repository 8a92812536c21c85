/*
 * Looks up one training in TrainingDaoProxy by the start time and type passed through newInstance.
 * It then fills three text views with the average, highest and lowest heart rate readings.
 * showHeartRate formats each value, and a missing training or an empty reading list puts the blank
 * string in all three views.
 */
package com.caltenex.band.my.training;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltenex.band.my.model.db.Training;
import com.caltenex.band.my.model.db.proxy.TrainingDaoProxy;
import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.baseui.BaseFragement;

/**
 * The heart rate of one training, found by its start time and type: average, highest and lowest
 * of the readings, or blanks without any.
 */
public class BandMovementHeartRateStatisticsFragment extends BaseFragement {

    /**
     * The argument keys written here are the ones onViewCreated reads back, so they must change
     * together.
     */
    public static BandMovementHeartRateStatisticsFragment newInstance(long startTime, int type) {
        Bundle args = new Bundle();
        args.putLong("starttime", startTime);
        args.putInt("training_type", type);
        BandMovementHeartRateStatisticsFragment fragment = new BandMovementHeartRateStatisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_movement_heart_rate, container, false);
    }

    @Override
    public void onViewCreated(@Nullable Bundle savedInstanceState) {
        Training training = new TrainingDaoProxy().getByStartTime(
                requireArguments().getLong("starttime"), requireArguments().getInt("training_type"));
        // Returning early also keeps an empty list away from the division by its size below.
        if (training == null || training.getHeartRates().isEmpty()) {
            showHeartRate(R.id.tv_average_heart_rate, -1);
            showHeartRate(R.id.tv_highest_heart_rate, -1);
            showHeartRate(R.id.tv_lowest_heart_rate, -1);
            return;
        }
        int sum = 0;
        int highest = 0;
        // lowest starts at Integer.MAX_VALUE, so the first reading always replaces it; highest
        // starts at 0, which is below any non-negative reading.
        int lowest = Integer.MAX_VALUE;
        for (int heartRate : training.getHeartRates()) {
            sum += heartRate;
            highest = Math.max(highest, heartRate);
            lowest = Math.min(lowest, heartRate);
        }
        // Integer division truncates the average. For example, readings 80, 95 and 111 sum to 286,
        // which shows as 95, with 111 highest and 80 lowest.
        showHeartRate(R.id.tv_average_heart_rate, sum / training.getHeartRates().size());
        showHeartRate(R.id.tv_highest_heart_rate, highest);
        showHeartRate(R.id.tv_lowest_heart_rate, lowest);
    }

    /**
     * -1 shows the blank.
     */
    private void showHeartRate(int viewId, int heartRate) {
        TextView textView = requireView().findViewById(viewId);
        // Any negative value, not just -1, shows the blank string instead of the formatted rate.
        textView.setText(heartRate < 0 ? getString(R.string.data_blank)
                : getString(R.string.training_heart_rate_format, heartRate));
    }
}
