package com.caltenex.band.my.health.ecg.ecgbreatheanim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.caltenex.band.noise.R;

/**
 * A circle that grows for a breath in and shrinks for a breath out, for the user to breathe with
 * while the ECG is measured.
 */
public class EcgBreatheAnimView extends View {
    private static final long BREATH_MILLIS = 4000;
    private static final long FRAME_MILLIS = 40;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long startTime;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            invalidate();
            postDelayed(this, FRAME_MILLIS);
        }
    };

    public EcgBreatheAnimView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.ecg_breathe));
    }

    public void start() {
        startTime = SystemClock.uptimeMillis();
        removeCallbacks(frame);
        post(frame);
    }

    public void stop() {
        removeCallbacks(frame);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 0 to 1 over a breath in, back to 0 over a breath out.
        long time = (SystemClock.uptimeMillis() - startTime) % (2 * BREATH_MILLIS);
        float breath = time < BREATH_MILLIS ? time / (float) BREATH_MILLIS : 2 - time / (float) BREATH_MILLIS;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f,
                Math.min(getWidth(), getHeight()) / 4f * (1 + breath), paint);
    }
}
