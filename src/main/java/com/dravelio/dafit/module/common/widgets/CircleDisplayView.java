/*
 * Draws a value as a ring. Each setter stores one drawing option and calls invalidate. onDraw
 * reads every field on each pass with one shared Paint. It draws a wedge from the top over a dim
 * full disc, and when the inner disc is on it covers the centre, so only a band valueWidthPercent
 * of the radius wide stays visible.
 */
package com.dravelio.dafit.module.common.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled as far as value reaches max, over a dimmed full ring, with an optional inner disc
 * and the value as text in the middle.
 */
public class CircleDisplayView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * With the default 50 and a radius of 100, the inner disc has radius 50, which leaves a band
     * 50 wide.
     */
    private float valueWidthPercent = 50f;
    /**
     * Alpha, 0 to 255, of the full disc behind the value wedge.
     */
    private int dimAlpha = 80;
    private boolean drawInnerCircle = true;
    private boolean drawText = true;
    private float value;
    /**
     * The value at which the wedge becomes a full circle; showValue replaces both the value and
     * this.
     */
    private float max = 100f;
    private int innerCircleColor = Color.WHITE;
    private int color = Color.GRAY;

    public CircleDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The ring's width as a percent of the radius.
     */
    public void setValueWidthPercent(float percent) {
        valueWidthPercent = percent;
        invalidate();
    }

    public void setDimAlpha(int alpha) {
        dimAlpha = alpha;
        invalidate();
    }

    public void setDrawInnerCircle(boolean draw) {
        drawInnerCircle = draw;
        invalidate();
    }

    public void setDrawText(boolean draw) {
        drawText = draw;
        invalidate();
    }

    public void showValue(float value, float max) {
        this.value = value;
        this.max = max;
        invalidate();
    }

    public void setInnerCircleColor(int color) {
        innerCircleColor = color;
        invalidate();
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The circle fits the smaller side and is centred, so a 200 by 120 view gives radius 60 at
        // (100, 60).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        // setColor also sets alpha from the colour, so the dim alpha must come after it.
        paint.setAlpha(dimAlpha);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setAlpha(255);
        // The arc starts at -90 degrees, which is the top, and useCenter true makes a wedge. A
        // value of 30 with a max of 120 sweeps 90 degrees, and values above max are held at a full
        // circle.
        canvas.drawArc(oval, -90, 360f * Math.min(value / max, 1f), true, paint);
        if (drawInnerCircle) {
            paint.setColor(innerCircleColor);
            // With a percent of 20 and a radius of 60, the inner radius is 48, which leaves a ring
            // 12 pixels wide.
            canvas.drawCircle(cx, cy, radius * (1 - valueWidthPercent / 100f), paint);
        }
        if (drawText) {
            paint.setColor(color);
            paint.setTextAlign(Paint.Align.CENTER);
            // The text is a quarter of the diameter high and sits a sixth of the radius below the
            // centre. The value is rounded, so 42.6 shows as 43.
            paint.setTextSize(radius / 2);
            canvas.drawText(String.valueOf(Math.round(value)), cx, cy + radius / 6, paint);
        }
    }
}
