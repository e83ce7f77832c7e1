/*
 * A main-looper Handler that runs one timeout at a time: schedule() replaces any pending timeout
 * and stores the listener. When the delayed message arrives, handleMessage sets timedOut and calls
 * the listener on the main thread.
 */
package app.support2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

/**
 * @function 超时工具
 **/
public class TimeoutHandler extends Handler {
    public static final int WHAT_TIMEOUT = 0x10000; // 超时消息标识
    public boolean timedOut = false;      // 是否已经超时
    public TimeoutListener listener;

    public TimeoutHandler() {
        super(Looper.getMainLooper());
    }

    /**
     * 设置超时时间和回调监听
     * @param ms       超时时间，单位毫秒
     * @param listener 超时回调
     */
    public void schedule(long ms, TimeoutListener listener) {
        removeMessages(WHAT_TIMEOUT); // 移除之前的超时消息
        sendEmptyMessageDelayed(WHAT_TIMEOUT, ms); // 发送超时消息
        // Each call replaces the listener; with a null listener, the timeout message arrives
        // without setting timedOut or calling anything.
        this.listener = listener;
    }

    /**
     * 取消超时计时
     */
    public void cancel() {
        // Removes every message and callback on this handler, not only WHAT_TIMEOUT; timedOut and
        // listener keep their values.
        removeCallbacksAndMessages(null);
    }

    /**
     * 返回是否已经超时
     */
    public boolean isTimedOut() {
        return timedOut;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        // Any message that reaches this handler counts as a timeout, whatever its what value.
        if (listener != null) {
            timedOut = true;
            listener.onTimeout(); // 回调超时方法
        }
    }

    /**
     * 超时回调接口
     */
    public interface TimeoutListener {
        /**
         * 超时时调用
         */
        void onTimeout();
    }
}
