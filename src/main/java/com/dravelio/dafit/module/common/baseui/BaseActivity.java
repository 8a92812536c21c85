package com.dravelio.dafit.module.common.baseui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Base of the app's screens that show their content in a fragment.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Shows the fragment in the container, in place of the one there.
     */
    public void loadFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }
}
