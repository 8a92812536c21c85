package com.caltenex.band.my.health.ecg.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.caltenex.band.noise.R;

/**
 * Draws an ECG waveform. Each sample takes SAMPLE_DP, so a long one runs past the right edge and
 * is scrolled through; fitted to its width it shows the whole waveform.
 */
public class EcgView extends View {
    private static final float SAMPLE_DP = 1f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int[] samples = new int[0];
    private boolean fitWidth;

    public EcgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(ContextCompat.getColor(context, R.color.ecg_line));
    }

    public void setSamples(int[] samples) {
        this.samples = samples;
        invalidate();
    }

    public int[] getSamples() {
        return samples;
    }

    public void setFitWidth(boolean fitWidth) {
        this.fitWidth = fitWidth;
        invalidate();
    }

    /**
     * Pixels between two samples.
     */
    protected float getSpacing() {
        if (fitWidth) {
            return samples.length < 2 ? 0 : (float) getWidth() / (samples.length - 1);
        }
        return SAMPLE_DP * getResources().getDisplayMetrics().density;
    }

    /**
     * Scrolls to the part of the waveform at fraction, 0 its start and 1 its end.
     */
    public void scrollToFraction(float fraction) {
        float hidden = Math.max(0, getSpacing() * (samples.length - 1) - getWidth());
        scrollTo(Math.round(fraction * hidden), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (samples.length < 2) {
            return;
        }
        int min = samples[0];
        int max = samples[0];
        for (int sample : samples) {
            min = Math.min(min, sample);
            max = Math.max(max, sample);
        }
        // The waveform fills the height, centred on the middle of its range.
        float scale = getHeight() * 0.9f / Math.max(1, max - min);
        float middle = (max + min) / 2f;
        float spacing = getSpacing();
        path.reset();
        for (int i = 0; i < samples.length; i++) {
            float x = i * spacing;
            float y = getHeight() / 2f - (samples[i] - middle) * scale;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, paint);
    }
}
