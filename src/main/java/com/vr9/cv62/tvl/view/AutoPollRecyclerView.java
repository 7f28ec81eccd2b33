/*
 * Drives the self-scrolling with one Runnable that reposts itself every DELAY ms while running is
 * set.
 */
package com.vr9.cv62.tvl.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that scrolls by itself, a few pixels a frame, from start() until stop().
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long DELAY = 16;
    private boolean running;
    private final Runnable autoPollTask = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            // 2 px on each axis every 16 ms comes to about 125 px per second; RecyclerView ignores
            // the axis that its layout manager cannot scroll.
            scrollBy(2, 2);
            postDelayed(this, DELAY);
        }
    };

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Clearing any queued task first keeps repeated start() calls from running two loops at
        // double speed.
        stop();
        running = true;
        postDelayed(autoPollTask, DELAY);
    }

    public void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }
}
