/*
 * Turns a training type into its display name through the given context's resources.
 */
package text;

import android.content.Context;

import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.utils.TrainingTypeUtils;

/**
 * Names of the training types.
 */
public class TrainingTextProvider {

    public static String getTrainingName(Context context, int type) {
        // GPS run has its own name; any other type, an unknown one too, gets the generic training
        // text.
        return context.getString(type == TrainingTypeUtils.GPS_RUN ? R.string.gps_run : R.string.training);
    }
}
