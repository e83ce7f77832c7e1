/*
 * Wraps Call2.cancel in a Runnable so Call2.start can run it on a pool thread.
 */
package com.syvaren.sdk;

/**
 * 异步取消调用。
 *
 */
public class CancelRunnable implements Runnable {
    public final Call2 call;

    public CancelRunnable(Call2 call) {
        this.call = call;
    }

    @Override
    public void run() {
        call.cancel();
    }
}
