package com.caltenex.band.my.health.ecg.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The ECG while it is measured: the newest samples, which fill the view from the left and then
 * push the oldest out.
 */
public class EcgMeasureView extends EcgView {

    public EcgMeasureView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSamples(int[] added) {
        int[] shown = getSamples();
        int capacity = Math.max(2, (int) (getWidth() / getSpacing()) + 1);
        int[] next = new int[Math.min(capacity, shown.length + added.length)];
        // The newest samples end the array; the oldest that no longer fit are dropped.
        int fromShown = Math.max(0, next.length - added.length);
        System.arraycopy(shown, shown.length - fromShown, next, 0, fromShown);
        System.arraycopy(added, added.length - (next.length - fromShown), next, fromShown, next.length - fromShown);
        setSamples(next);
    }
}
