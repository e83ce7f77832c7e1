/*
 * One-shot timeout on the main looper. schedule replaces any pending timeout and its listener, and
 * handleMessage calls the current listener. cancel removes every pending message but keeps the
 * listener.
 */
package com.syvaren.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

public class TimeoutHandler extends Handler {
    public static final int WHAT_TIMEOUT = 65536;
    public TimeoutListener listener;

    public interface TimeoutListener {
        void onTimeout();
    }

    public void cancel() {
        removeCallbacksAndMessages(null);
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // Every message delivered here triggers the listener, not only WHAT_TIMEOUT.
        super.handleMessage(message);
        TimeoutListener timeoutListener = this.listener;
        if (timeoutListener != null) {
            timeoutListener.onTimeout();
        }
    }

    public void schedule(long j, TimeoutListener timeoutListener) {
        // Removing first keeps at most one pending timeout, so rescheduling restarts the delay
        // instead of adding a second one.
        removeMessages(WHAT_TIMEOUT);
        sendEmptyMessageDelayed(WHAT_TIMEOUT, j);
        this.listener = timeoutListener;
    }

    public TimeoutHandler() {
        super(Looper.getMainLooper());
    }
}
