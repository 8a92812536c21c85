/*
 * Runs a countdown on the main thread. start runs tick at once; each tick shows the current
 * number, lowers it and posts itself again a second later, until the count reaches zero and the
 * finish steps run instead. The setters must come before start, since tick uses textView
 * unchecked. cancel stops the posting.
 */
package com.dravelio.dafit.module.common.widgets;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

/**
 * Counts down whole seconds in a TextView (3, 2, 1) and then tells its listener.
 */
public class CountdownHelper {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int seconds;
    private TextView textView;
    private boolean hideOnFinish;
    private OnCompleteListener listener;

    /**
     * With 3 seconds it shows 3, 2 and 1 a second apart, then finishes one second after 1; 0 is
     * never shown.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Nothing is posted from here, so the chain of ticks ends.
            if (seconds == 0) {
                if (hideOnFinish) {
                    textView.setVisibility(View.GONE);
                }
                if (listener != null) {
                    listener.onComplete();
                }
                return;
            }
            textView.setText(String.valueOf(seconds));
            seconds--;
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * A count of 0 finishes on start without showing a number.
     */
    public CountdownHelper(int seconds) {
        this.seconds = seconds;
    }

    public CountdownHelper setTextView(TextView textView) {
        this.textView = textView;
        return this;
    }

    public CountdownHelper setHideOnFinish(boolean hideOnFinish) {
        this.hideOnFinish = hideOnFinish;
        return this;
    }

    public CountdownHelper setListener(OnCompleteListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Shows the TextView with the first number at once.
     */
    public CountdownHelper start() {
        textView.setVisibility(View.VISIBLE);
        tick.run();
        return this;
    }

    public void cancel() {
        // Removes only a pending tick. The count keeps its value, so calling start again goes on
        // from where it stopped.
        handler.removeCallbacks(tick);
    }

    public interface OnCompleteListener {
        void onComplete();
    }
}
