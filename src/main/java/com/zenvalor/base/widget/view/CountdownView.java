/*
 * Runs a one-second countdown on the view's own message queue, posting itself again after each
 * tick. start saves the current text and disables the view, run shows the remaining seconds, and
 * stop restores the saved text and re-enables it.
 */
package com.zenvalor.base.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * "Get code" text that, once started, is disabled and counts the seconds down ("59 s") before
 * the original text comes back.
 */
public class CountdownView extends AppCompatTextView implements Runnable {

    private int totalSeconds = 60;
    private int current;
    private CharSequence recordText;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTotalTime(int seconds) {
        totalSeconds = seconds;
    }

    public void start() {
        recordText = getText();
        setEnabled(false);
        current = totalSeconds;
        // Dropping a pending tick first keeps a second start from running two countdowns at once.
        removeCallbacks(this);
        post(this);
    }

    public void startCountdown() {
        start();
    }

    public void stop() {
        removeCallbacks(this);
        current = 0;
        if (recordText != null) {
            setText(recordText);
        }
        setEnabled(true);
    }

    public boolean isCounting() {
        return current > 0;
    }

    @Override
    public void run() {
        // With a total of 3 the text reads 3 s, 2 s, 1 s, and the fourth tick stops; a total of 0
        // or less stops on the first tick.
        if (current <= 0) {
            stop();
            return;
        }
        setText(current + " s");
        current--;
        postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
