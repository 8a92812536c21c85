package com.dravelio.dafit.module.common.baseui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class BaseFragement extends Fragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(savedInstanceState);
    }

    /**
     * Runs once onCreateView has returned the view. Subclasses set up their views and load data
     * here.
     */
    public void onViewCreated(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Closes the page: the activity that shows it finishes.
     */
    public void closePage() {
        getActivity().finish();
    }
}
