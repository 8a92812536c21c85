package com.dravelio.dafit.module.common.baseui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Makes the binding, shows its root as the fragment's view, then runs the view hook.
 */
public abstract class BaseVBFragment<VB extends ViewBinding> extends Fragment {
    protected VB binding;
    /**
     * True until the views have been made: a page shown before that has no rows to redraw.
     */
    protected boolean isFirstVisible = true;

    protected abstract VB createViewBinding();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = createViewBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        isFirstVisible = false;
    }

    protected void initViews() {
    }
}
