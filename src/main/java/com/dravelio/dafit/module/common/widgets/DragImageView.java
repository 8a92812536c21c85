/*
 * Moves the image through translationX only, so its layout position stays fixed and the drag is
 * measured from there. ACTION_DOWN records the finger's distance from the current translation, and
 * each move places the image by that distance, held inside the parent.
 */
package com.dravelio.dafit.module.common.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image the user drags sideways across its parent. The listener hears where it is, from 0 at
 * the parent's left edge to 1 at its right edge.
 */
public class DragImageView extends AppCompatImageView {
    private OnDragPositionListener listener;
    private float touchOffset;

    public interface OnDragPositionListener {
        void onDragPosition(float fraction);
    }

    public DragImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDragPositionListener(OnDragPositionListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeping this gap stops the image jumping under the finger on the first move.
                touchOffset = event.getRawX() - getTranslationX();
                // Returning true claims the gesture, so the following move events come here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // How far the image can travel: the parent's width minus its own, so 300 and 60
                // give 240.
                int range = ((View) getParent()).getWidth() - getWidth();
                // Clamped into 0..range. A finger at raw x 500 with an offset of 200 gives 300,
                // which is held at 240.
                float x = Math.max(0, Math.min(range, event.getRawX() - touchOffset));
                setTranslationX(x);
                // Gives no report when the image is as wide as its parent or wider, where x /
                // range would divide by zero or go negative.
                if (listener != null && range > 0) {
                    listener.onDragPosition(x / range);
                }
                return true;
            // Up, cancel and the other actions get the default handling.
            default:
                return super.onTouchEvent(event);
        }
    }
}
