/*
 * Runs a repeating countdown on the main looper, one tick per second, that callers can pause,
 * resume, restart and extend. start() loads totalSeconds from the value pause saved, or from
 * defaultMinutes. When totalSeconds reaches 0, the handler clears the saved value and calls
 * start() again, so the countdown begins anew from defaultMinutes. addMinutes extends the running
 * countdown and also runs a separate grace countdown that sets finished to true when it ends. The
 * singleton is created with double-checked locking on a volatile field.
 */
package app.support2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * @function 倒计时计时器，支持暂停与加时
 **/
public class FrequencyLimiter {

    public static volatile FrequencyLimiter instance;
    /** 加时时间 分钟 */
    public int minutesToAdd = 0;
    /** 默认时间 分钟 */
    public int defaultMinutes = 0;

    public int pendingSeconds = 0;

    public int spareMinutes = 0;

    public boolean finished = true;
    /** 基础配置: 激励时长、间隔 分钟, 推荐弹窗的触发间隔与推荐id (set by the home screen) */
    public int encourageMin = 0;
    public int intervalMin = 0;
    public int triggerInterval = 0;
    public int recommendId = 0;
    /** 剩余秒数 */
    private volatile int totalSeconds = 0;
    /** 暂停时保存的剩余秒数 */
    private int savedSeconds = 0;
    /** 加时后 宽限时间 */
    private volatile int graceSeconds = 0;

    private Handler handler;

    public static FrequencyLimiter getInstance() {
        if (instance == null) {
            synchronized (FrequencyLimiter.class) {
                if (instance == null) {
                    instance = new FrequencyLimiter();
                }
            }
        }
        return instance;
    }

    private FrequencyLimiter() {
        // Ticks always run on the main thread, whichever thread first calls getInstance().
        handler = new TickHandler(Looper.getMainLooper());
    }

    /** 暂停方法 */
    public void pause() {
        if (handler != null) {
            // Saving the remaining time makes the next start() resume from it instead of from
            // defaultMinutes; the grace tick keeps running.
            savedSeconds = totalSeconds;
            handler.removeMessages(TickHandler.MSG_TICK);
        }
    }

    /** 释放资源 */
    public void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            // Every method checks handler for null, and nothing creates a new one, so after
            // release the timer stays off for the life of this instance.
            handler = null;
        }
    }

    /** 重置 */
    public void reset() {
        // totalSeconds is left alone; because savedSeconds is now 0, the next start() reloads from
        // defaultMinutes.
        savedSeconds = 0;
        graceSeconds = 0;
        finished = true;
        if (null != handler) {
            handler.removeMessages(TickHandler.MSG_TICK);
            handler.removeMessages(TickHandler.MSG_GRACE_TICK);
        }
    }

    /** 加时操作 */
    public void addMinutes() {
        if (handler != null) {
            handler.removeMessages(TickHandler.MSG_TICK);
            handler.removeMessages(TickHandler.MSG_GRACE_TICK);
            // Example: minutesToAdd 5 with 100 seconds left gives 400 seconds remaining and a
            // 300-second grace countdown.
            totalSeconds += minutesToAdd * 60;
            savedSeconds += minutesToAdd * 60;
            graceSeconds = minutesToAdd * 60;
            handler.sendEmptyMessage(TickHandler.MSG_GRACE_TICK);
            handler.sendEmptyMessage(TickHandler.MSG_TICK);
        }
    }

    public void start() {
        if (handler != null) {
            if (savedSeconds != 0) {
                totalSeconds = savedSeconds;
            } else {
                totalSeconds = defaultMinutes * 60;
            }
            // Clearing pending ticks first leaves one tick chain, so repeated start() calls don't
            // speed up the countdown.
            handler.removeMessages(TickHandler.MSG_TICK);
            // The first tick is handled at once, so the count drops by one as soon as start()
            // runs: 60 seconds reach 0 after about 59 seconds.
            handler.sendEmptyMessage(TickHandler.MSG_TICK);
        }
    }

    /**
     * 定时器
     * * 1秒/次定时
     */
    public class TickHandler extends Handler {
        /** 总时间倒计时 */
        public static final int MSG_TICK = 1;
        /** 加时宽限倒计时 */
        public static final int MSG_GRACE_TICK = 2;

        public TickHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_TICK:
                    totalSeconds -= 1;
                    // At 0 the chain stops and finishCountdown restarts the countdown from
                    // defaultMinutes.
                    if (totalSeconds != 0) {
                        handler.sendEmptyMessageDelayed(MSG_TICK, 1 * 1000);
                    }
                    if (totalSeconds == 0) {
                        handler.removeMessages(FrequencyLimiter.TickHandler.MSG_TICK);
                        finishCountdown();
                    }
                    break;
                case MSG_GRACE_TICK:
                    // A grace tick that arrives when graceSeconds is already 0 only marks
                    // finished.
                    if (graceSeconds != 0) {
                        graceSeconds -= 1;
                        handler.sendEmptyMessageDelayed(MSG_GRACE_TICK, 1 * 1000);
                    }
                    if (graceSeconds == 0) {
                        finished = true;
                        graceSeconds = 0;
                        handler.removeMessages(FrequencyLimiter.TickHandler.MSG_GRACE_TICK);
                    }
                    break;
            }
        }

        /**
         * Clearing savedSeconds first makes start() load defaultMinutes instead of an older paused
         * value.
         */
        private void finishCountdown() {
            savedSeconds = 0;
            start();
        }
    }
}
