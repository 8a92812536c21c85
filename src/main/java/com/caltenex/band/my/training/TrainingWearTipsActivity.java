/*
 * Shows a view-bound tips screen whose close and confirm buttons both just finish the activity.
 * The layout comes from createBinding, and the buttons are wired in initListeners after the base
 * class has set up its own listeners.
 */
package com.caltenex.band.my.training;

import android.view.View;

import com.caltenex.band.my.databinding.ActivityTrainingWearTipsBinding;
import com.dravelio.dafit.module.common.baseui.BaseVBActivity;

public class TrainingWearTipsActivity extends BaseVBActivity<ActivityTrainingWearTipsBinding> {

    private void onCloseClicked(View view) {
        finish();
    }

    private void onConfirmClicked(View view) {
        finish();
    }

    @Override
    protected ActivityTrainingWearTipsBinding createBinding() {
        return ActivityTrainingWearTipsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initListeners() {
        // Called first so the base class's listeners are in place before both buttons are pointed
        // at handlers that close the screen.
        super.initListeners();
        binding.closeButton.setOnClickListener(
                view -> onCloseClicked(view));
        binding.confirmButton.setOnClickListener(
                view -> onConfirmClicked(view));
    }
}
