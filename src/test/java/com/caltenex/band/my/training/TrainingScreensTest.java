package com.caltenex.band.my.training;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.caltenex.band.my.model.db.Training;
import com.caltenex.band.my.model.db.proxy.TrainingDaoProxy;
import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.utils.TrainingTypeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class TrainingScreensTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void wearTipsClosesOnEitherButton() {
        for (int button : new int[]{R.id.close_button, R.id.confirm_button}) {
            Activity tips = Robolectric.setupActivity(TrainingWearTipsActivity.class);
            tips.findViewById(button).performClick();
            assertTrue(tips.isFinishing());
        }
    }

    @Test
    public void backgroundLocationGrantedCloses() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_BACKGROUND_LOCATION);
        assertTrue(Robolectric.setupActivity(RequestLocationActivity.class).isFinishing());
    }

    @Test
    public void backgroundLocationAskedUnder22AndOtherCodesIgnored() {
        RequestLocationActivity activity = Robolectric.setupActivity(RequestLocationActivity.class);
        assertEquals(22, shadowOf(activity).getLastRequestedPermission().requestCode);

        activity.onRequestPermissionsResult(16, new String[]{ACCESS_BACKGROUND_LOCATION}, new int[]{-1});
        assertFalse(activity.isFinishing());
        activity.onRequestPermissionsResult(22, new String[]{ACCESS_BACKGROUND_LOCATION}, new int[]{-1});
        assertEquals(app.getString(R.string.permission_background_location_never_ask), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backgroundLocationRationaleAsksAgainOrTellsDenied() {
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_BACKGROUND_LOCATION, true);
        RequestLocationActivity activity = Robolectric.setupActivity(RequestLocationActivity.class);
        Dialog rationale = ShadowDialog.getLatestDialog();
        rationale.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(22, shadowOf(activity).getLastRequestedPermission().requestCode);

        activity.onRequestPermissionsResult(22, new String[]{ACCESS_BACKGROUND_LOCATION}, new int[]{-1});
        assertEquals(app.getString(R.string.permission_background_location_denied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void movementPageShowsTheTrainingsHeartRate() {
        Training training = new Training();
        training.setDate(new Date(1000000L));
        training.setType(TrainingTypeUtils.GPS_RUN);
        training.setHeartRates(Arrays.asList(90, 120, 150));
        new TrainingDaoProxy().insert(training);

        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                BandMovementHeartRateStatisticsFragment.newInstance(1000000L, TrainingTypeUtils.getTrainingType(1))).commitNow();
        assertEquals("120 bpm", text(host, R.id.tv_average_heart_rate));
        assertEquals("150 bpm", text(host, R.id.tv_highest_heart_rate));
        assertEquals("90 bpm", text(host, R.id.tv_lowest_heart_rate));
    }
}
