/*
 * Counts reading time for the reader screen as a lazily created singleton. addReadTime starts a
 * Timer that fires every 2 seconds, and each firing posts a message to a handler on the main
 * looper. The handler then adds 2 seconds to the counters and posts EventBus events when they
 * reach set thresholds. Callers feed it page turns through setSlide and pauses through setPause,
 * and these decide whether a tick counts. cleanTime stops the timer and drops the handler;
 * addReadTime builds a new one.
 */
package io.legado.app.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import io.legado.app.easyhttp.ReadRequestModule;

import java.util.Timer;
import java.util.TimerTask;

import app.account.UserSession;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc: 阅读计时器
 */
public class ReadTimeUtils {
    private static final String TAG = "ReadTimeUtils";
    private Timer timer;
    private TimerTask task;

    /**
     * 任务时间
     */
    private long taskTime;
    /**
     * 阅读总时间
     */
    private long readTime;
    /**
     * 活动单次刷新阅读时长 单位s
     */
    private long readTickerTime;

    /**
     * 任务最大有效时间 单位 s
     */
    private int welfareMaxReadTime;
    /**
     * 是否暂停
     */
    private boolean isPause;
    /**
     * 是否之前弹出过登录提示
     */
    private boolean isShowNoLogin;

    /**
     * 上次翻页是否为正常翻页
     */
    private boolean isNormalSlide;

    /**
     * 用于计算阅读时间
     */
    private long currentTime;
    /**
     * 页面暂停时间
     */
    private long pagePauseTime;
    /**
     * 任务是否已经完成
     */
    public static boolean isTaskFinish = false;
    /**
     * 用于记录阅读页面停留时间
     */
    private volatile int pageStopTime;

    private static ReadTimeUtils instance;
    /**
     * 单位:s
     */
    public static long medium = 30;
    private final boolean isRun = true;

    private MyHandler mHandler;
    private long slideDur;

    private ReadTimeUtils() {
        isNormalSlide = true;
        mHandler = new MyHandler(Looper.getMainLooper());
    }

    public class MyHandler extends Handler {
        public static final int MSG_TASK_TIME_ADD = 0x3E9;
        public static final int MSG_TASK_TIME_FINISH = 0x3EA;

        public MyHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case MSG_TASK_TIME_ADD:

                    //每累计600秒弹出一次提示
                    if (!isShowNoLogin && UserSession.getInstance().isInventedLogin()) {
                        // Counts seconds toward a login prompt only while none is shown and the
                        // session is an invented login. At each 600 seconds, setShowNoLogin(true)
                        // resets the count and stops further counting until it is set false again.
                        currentTime += 2;
                        if (currentTime % 600 == 0) {
                            setShowNoLogin(true);
                            EventBus.getDefault().post(EventMessage.create(20));
                        }
                    }

                    //翻页停留30s以上时间不累积阅读时间，普通未翻页需要
                    if (pageStopTime >= medium ||
                            isPause || !isNormalSlide) {
                        isNormalSlide = true;
                        return;
                    }
                    // With medium at 30, counting stops after 15 ticks on one page until setSlide
                    // or setPause(false) clears pageStopTime.
                    pageStopTime += 2;
                    readTime += 2;
                    taskTime += 2;


                    //活动标签阅读时间单独计时
                    if (readTime % 300 == 0) {
                        ReadRequestModule.finishReadTickerTask();
                    }

                    // This is a one-shot threshold, cleared so it fires once per setReadTickerTime
                    // call.
                    if (readTickerTime != 0 && getReadTime() >= readTickerTime) {
                        readTickerTime = 0;
                        ReadRequestModule.finishReadTickerTask();
                    }

                    if (getReadTime() % medium == 0 && isNormalSlide) {
                        EventBus.getDefault().post(EventMessage.create(8));
                    }
                    //发送阅读任务完成
                    if (getTaskTime() == welfareMaxReadTime && !isTaskFinish) {
                        mHandler.sendMessage(mHandler.obtainMessage(MSG_TASK_TIME_FINISH));
                    }
                    break;
                case MSG_TASK_TIME_FINISH:
                    EventBus.getDefault().post(EventMessage.create(7));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from creating two instances.
     */
    public static ReadTimeUtils getInstance() {
        if (instance == null) {
            synchronized (ReadTimeUtils.class) {
                if (instance == null) {
                    instance = new ReadTimeUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 开始计时，每两秒累积一次
     */
    public void addReadTime() {
        // Sets the baseline for the first setSlide. Removing pending ticks and cancelling the old
        // timer keeps repeated calls from stacking timers.
        slideDur = System.currentTimeMillis();
        if (mHandler == null) {
            mHandler = new MyHandler(Looper.getMainLooper());
        }
        mHandler.removeMessages(MyHandler.MSG_TASK_TIME_ADD);
        cancelTask();
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                MyHandler handler = mHandler;
                if (handler != null) {
                    handler.sendMessage(handler.obtainMessage(MyHandler.MSG_TASK_TIME_ADD));
                }
            }
        };
        // The delay of 0 makes the first tick immediate. The Timer thread only sends messages, and
        // all counter changes run on the main thread.
        timer.schedule(task, 0, 1000 * 2);
    }

    private void cancelTask() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (task != null) {
            task.cancel();
            task = null;
        }
    }


    /**
     * 翻页
     */
    public void setSlide() {
        // Integer division: a turn 1.5 s after the previous one gives 1, which is false, so the
        // next tick is dropped; a turn after 2.9 s gives 2, which is true.
        isNormalSlide = (System.currentTimeMillis() - slideDur) / 1000 >= 2;
        slideDur = System.currentTimeMillis();
        pageStopTime = 0;
    }

    /**
     * 设置页面暂停时间
     */
    public void setPagePauseTime() {
        pagePauseTime = System.currentTimeMillis();
    }

    /**
     * Both pausing and resuming restart the login-prompt count. Pausing also marks the prompt as
     * shown, which stops that count until resume.
     */
    public void setPause(boolean pause) {
        if (!pause) {
            pageStopTime = 0;
        }
        pagePauseTime = System.currentTimeMillis();
        isPause = pause;
        setShowNoLogin(pause);
    }

    public boolean isShowNoLogin() {
        return isShowNoLogin;
    }

    public void setShowNoLogin(boolean showNoLogin) {
        isShowNoLogin = showNoLogin;
        currentTime = 0;
    }

    public long getReadTime() {
        return readTime;
    }

    public void setReadTickerTime(long readTickerTime) {
        this.readTickerTime = readTickerTime;
    }

    public void setWelfareMaxReadTime(int time) {
        welfareMaxReadTime = time;
    }

    public long getTaskTime() {
        return taskTime;
    }

    /**
     * taskTime is kept (see cleanTaskTime). Counting resumes only after addReadTime, because the
     * handler is nulled here.
     */
    public void cleanTime() {
        readTime = 0;
        pageStopTime = 0;
        currentTime = 0;
        isNormalSlide = true;
        destroyTimerTask();
    }

    public void cleanTaskTime() {
        taskTime = 0;
    }

    public long getPagePauseTime() {
        return pagePauseTime;
    }

    /**
     * 阅读时间中不足一个medium周期的部分
     */
    public long getValidReadTime() {
        // With readTime 75 and medium 30, this returns 15.
        return readTime % medium;
    }


    /**
     * Acts only while a handler exists, so a second call does nothing; it also clears any ticks
     * already queued.
     */
    private void destroyTimerTask() {
        if (mHandler != null) {
            cancelTask();
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

    }

}
