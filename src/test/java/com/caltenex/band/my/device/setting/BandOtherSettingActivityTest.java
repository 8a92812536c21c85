/*
 * Tests the reset action on the other-settings screen. askReset connects a band, opens the
 * activity, taps reset and checks the confirmation dialog and its question before it returns the
 * dialog, and each test then taps one dialog button. The outcome is read from the shared
 * BandConnectionManager singleton, so tearDown disconnects it to keep the tests independent.
 */
package com.caltenex.band.my.device.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.caltenex.band.noise.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import connection.BandConnectionManager;

@RunWith(RobolectricTestRunner.class)
public class BandOtherSettingActivityTest {

    @After
    public void tearDown() {
        BandConnectionManager.getInstance().disconnect();
    }

    private Dialog askReset() {
        BandConnectionManager.getInstance().connect(RuntimeEnvironment.getApplication(), "C1:22:33:44:55:66");
        // Lets the posted connection callbacks run before the activity reads the connection state.
        shadowOf(Looper.getMainLooper()).idle();
        BandOtherSettingActivity activity = Robolectric.buildActivity(BandOtherSettingActivity.class).setup().get();
        activity.findViewById(R.id.btn_reset).performClick();
        // ShadowDialog returns the dialog shown most recently, which is the reset confirmation
        // opened by the click above.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView question = dialog.findViewById(R.id.tv_title);
        assertTrue(question.isShown());
        assertEquals(activity.getString(R.string.band_reset_confirm), question.getText().toString());
        return dialog;
    }

    @Test
    public void confirmedResetIsSentToTheBand() {
        Dialog dialog = askReset();
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());
        // The band restarts after a reset, which drops the connection.
        assertFalse(BandConnectionManager.getInstance().isConnected());
    }

    @Test
    public void cancelOnlyCloses() {
        Dialog dialog = askReset();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        // The band stays connected, which shows that no reset was sent.
        assertTrue(BandConnectionManager.getInstance().isConnected());
    }
}
