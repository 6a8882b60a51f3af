/*
 * setCountdownTime fixes the length, start() stamps startedAt from SystemClock.elapsedRealtime and
 * runs tick at once, and tick reposts itself until the time left reaches zero, where it calls
 * stop(). tick, stop() and getElapsedTime share totalMillis, startedAt, elapsed and running.
 * Because tick reads totalMillis on every run, setCountdownTime must come before start().
 */
package com.ixrotra.sleep2.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Counts down a number of minutes and shows the time left as hh:mm:ss, ticking every second on the
 * main thread from SystemClock. It stops by itself at zero.
 */
public class CountdownView extends TextView {
    private long totalMillis;
    private long startedAt;
    private long elapsed;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = totalMillis - (SystemClock.elapsedRealtime() - startedAt);
            if (left <= 0) {
                stop();
                left = 0;
            } else {
                // The next tick lands on the next whole second left, so the last lands on zero.
                postDelayed(this, (left - 1) % 1000 + 1);
            }
            // Rounds up: 54,500 ms left still shows 00:00:55, and only 0 shows 00:00:00.
            long seconds = (left + 999) / 1000;
            setText(String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        }
    };

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The length in whole minutes, as text. */
    public void setCountdownTime(String minutes) {
        totalMillis = Long.parseLong(minutes) * 60_000L;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
        running = true;
        // Drops a tick still queued from an earlier start, so a restart never runs two chains at
        // once.
        removeCallbacks(tick);
        tick.run();
    }

    public void stop() {
        if (running) {
            // Only the first stop records elapsed, so a later stop() keeps that value; stopping at
            // zero from tick records the time of that tick.
            elapsed = SystemClock.elapsedRealtime() - startedAt;
            running = false;
        }
        removeCallbacks(tick);
    }

    public boolean isRunning() {
        return running;
    }

    /** Milliseconds since start(), frozen by stop(). */
    public long getElapsedTime() {
        return running ? SystemClock.elapsedRealtime() - startedAt : elapsed;
    }
}
