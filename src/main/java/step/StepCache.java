package step;

import com.caltenex.band.my.model.db.Step;

/**
 * Today's steps, distance and calories as the band last reported them.
 */
public class StepCache {
    private Step step;

    public void setStep(Step step) {
        this.step = step;
    }
}
