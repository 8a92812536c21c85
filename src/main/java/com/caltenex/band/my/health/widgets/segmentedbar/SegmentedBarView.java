package com.caltenex.band.my.health.widgets.segmentedbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar of coloured segments side by side, each as wide as its range, with a mark at the value.
 */
public class SegmentedBarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Segment> segments = new ArrayList<>();
    private float value = -1;

    public SegmentedBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSegments(List<Segment> segments) {
        this.segments = segments;
        invalidate();
    }

    /**
     * The value to mark; one below the first segment's start shows no mark.
     */
    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (segments.isEmpty()) {
            return;
        }
        float min = segments.get(0).start;
        float range = segments.get(segments.size() - 1).end - min;
        float width = getWidth();
        // The bar takes the lower two thirds; the mark runs the whole height.
        float top = getHeight() / 3f;
        for (Segment segment : segments) {
            paint.setColor(segment.color);
            canvas.drawRect(width * (segment.start - min) / range, top, width * (segment.end - min) / range,
                    getHeight(), paint);
        }
        if (value >= min) {
            float x = width * Math.min(value - min, range) / range;
            paint.setColor(Color.DKGRAY);
            canvas.drawRect(x - 2, 0, x + 2, getHeight(), paint);
        }
    }

    public static class Segment {
        final float start;
        final float end;
        final int color;

        public Segment(float start, float end, int color) {
            this.start = start;
            this.end = end;
            this.color = color;
        }
    }
}
