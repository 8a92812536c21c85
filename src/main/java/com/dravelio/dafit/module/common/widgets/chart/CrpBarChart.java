package com.dravelio.dafit.module.common.widgets.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * A bar chart: a fixed number of bars from zero to the maximum value, one or more series per bar,
 * labels under the bars from the x-axis formatter, and a marker over the highlighted (or tapped)
 * bar.
 */
public class CrpBarChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int barCount;
    private float maxValue;
    private boolean stacked;
    private int[] colors;
    private int highlightColor;
    private List<Float>[] series;
    private int highlightIndex = -1;
    private MarkerView markerView;
    private XAxisValueFormatter formatter;

    public CrpBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public void setup(int barCount) {
        this.barCount = barCount;
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    /**
     * Labels under the bars; null draws none.
     */
    public void setXAxisValueFormatter(XAxisValueFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public void setMarkerView(MarkerView markerView) {
        this.markerView = markerView;
        invalidate();
    }

    /**
     * A marker that writes the bar's value in the highlight colour at this text size (sp).
     */
    public void setMarkerView(int textSize) {
        MarkerView markerView = new MarkerView(getContext(), highlightColor);
        markerView.setTextSize(textSize);
        setMarkerView(markerView);
    }

    /**
     * @param stacked the series of a bar on top of each other, else side by side
     * @param colors  one per series
     */
    @SafeVarargs
    public final void showBarData(boolean stacked, int[] colors, int highlightColor, List<Float>... series) {
        this.stacked = stacked;
        this.colors = colors;
        this.highlightColor = highlightColor;
        this.series = series;
        invalidate();
    }

    public void highlightBar(int index) {
        highlightIndex = index;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && barCount > 0) {
            highlightBar((int) (event.getX() * barCount / getWidth()));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (series == null || barCount == 0 || maxValue <= 0) {
            return;
        }
        float top = 0;
        float markerValue = 0;
        if (markerView != null) {
            for (List<Float> values : series) {
                markerValue += highlightIndex >= 0 && highlightIndex < values.size() ? values.get(highlightIndex) : 0;
            }
            markerView.setText(highlightIndex >= 0 ? markerView.format(markerValue) : "");
            markerView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            markerView.layout(0, 0, markerView.getMeasuredWidth(), markerView.getMeasuredHeight());
            top = markerView.getMeasuredHeight();
        }
        float bottom = getHeight() - (formatter == null ? 0 : paint.getTextSize() * 1.5f);
        float slot = (float) getWidth() / barCount;
        float barWidth = slot * 0.6f / (stacked ? 1 : series.length);
        for (int i = 0; i < barCount; i++) {
            float left = slot * i + slot * 0.2f;
            float base = bottom;
            for (int k = 0; k < series.length; k++) {
                float value = i < series[k].size() ? Math.min(series[k].get(i), maxValue) : 0;
                float barTop = base - (bottom - top) * value / maxValue;
                paint.setColor(i == highlightIndex ? highlightColor : colors[k % colors.length]);
                canvas.drawRect(left, barTop, left + barWidth, base, paint);
                if (stacked) {
                    base = barTop;
                } else {
                    left += barWidth;
                }
            }
            if (formatter != null) {
                paint.setColor(Color.GRAY);
                canvas.drawText(formatter.getFormattedValue(i, barCount), slot * (i + 0.5f), getHeight() - paint.descent(), paint);
            }
        }
        if (markerView != null && highlightIndex >= 0 && highlightIndex < barCount) {
            float x = slot * (highlightIndex + 0.5f) - markerView.getWidth() / 2f;
            float y = bottom - (bottom - top) * Math.min(markerValue, maxValue) / maxValue - markerView.getHeight();
            canvas.save();
            canvas.translate(Math.max(0, Math.min(x, getWidth() - markerView.getWidth())), Math.max(0, y));
            markerView.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * The label under bar index of count bars.
     */
    public interface XAxisValueFormatter {
        String getFormattedValue(int index, int count);
    }

    /**
     * The text drawn over the highlighted bar. Subclasses write the value their way.
     */
    public static class MarkerView extends AppCompatTextView {

        public MarkerView(Context context, int color) {
            super(context);
            setTextColor(color);
            // Never added to a parent: a text set after a measure relays out through these.
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public CharSequence format(float value) {
            return String.valueOf(Math.round(value));
        }
    }
}
