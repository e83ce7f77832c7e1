/*
 * Polls a view on a Handler until it has stayed at least half visible for a set time, then reports
 * a single impression to the listener. Each run checks visibility, starts or resets the visibility
 * timer, and reposts itself a tenth of BASE_DURATION later. Once the threshold is met it stops
 * posting and sets impressed, so any later run returns at once. Nothing here posts the first run,
 * so the runnable must be posted to the handler once to start polling.
 */
package ad.common;

import app.support.TimeUtils;

import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import app.support.Logger;

public class ImpressionMonitor implements Runnable {
    public static final String TAG = "AdImpressMonitor";

    // 用以在监测到曝光时，通知曝光消息
    public ImpressionListener listener;
    // 用以启动监测和获取当前位置曝光时长
    public Handler handler;
    // 用以判断是否已经曝光，避免重复曝光
    public boolean impressed;
    // 用以判断view是否可见
    public View view;
    // 用以记录view开始可见的时间，用于判断是否满足曝光时间
    public long visibleStartTime;
    // 判断view是否可见时的最小可见比例
    public final static double VISIBLE_RATIO = 0.5;
    // 监测满足曝光的总时长
    public final int impressionDuration = TimeUtils.BASE_DURATION / 2;


    public ImpressionMonitor(Handler handler ,View view, ImpressionListener listener) {

        visibleStartTime = 0;
        impressed = false;
        this.handler = handler;
        this.listener = listener;
        this.view = view;

    }

    public final void notifyShow() {
        listener.onAdShow();
    }

    public final boolean isAttached(View view) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return view.isAttachedToWindow();
        } else {
            return view.getWindowToken() != null;
        }
    }

    /**
     * True only when the view is attached, its window is visible, and its global visible rectangle
     * is at least visibility times its measured height tall; width is only checked to be positive.
     * With a measured height of 200 and a ratio of 0.5, a visible rect 100 pixels tall passes and
     * one 99 pixels tall fails.
     */
    public final boolean isViewVisible(View view, double visibility) {
        if(view == null) {
            return false;
        }


        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if(view.getWindowVisibility() != View.VISIBLE || !view.isAttachedToWindow()) {
                return false;
            }
        }else {
            if(view.getWindowVisibility() != View.VISIBLE || !isAttached(view)) {
                return false;
            }
        }



        Rect rect = new Rect();
        boolean visible = view.getGlobalVisibleRect(rect);

        if(!visible) {
            return false;
        }

        // 只比较可见高度与测量高度的比例
        double theoryHeight = view.getMeasuredHeight() * visibility;
        if(view.getMeasuredHeight() <= 0 || view.getMeasuredWidth() <= 0) {
            return false;
        }

        if(rect.bottom - rect.top >= theoryHeight) {
            return true;
        } else {
            return false;
        }

    }

    public void run() {
        // 如果已曝光，直接返回，避免重复曝光
        if (impressed) {
            return;
        }
        Logger.debug(TAG, "execute MonitorImpressTask");

        // 如果view不存在，则不启动新的轮询，也让之前轮询时间失效
        if (view == null) {
            visibleStartTime = 0;
            return;
        }


        if(isViewVisible(view, VISIBLE_RATIO)) {
            long visibleTime = System.currentTimeMillis();
            if(visibleStartTime == 0) {
                visibleStartTime = visibleTime;
            }
            if(TimeUtils.isTimeElapsed(visibleStartTime, impressionDuration)){
                handler.removeCallbacks(this);
                impressed = true;
                notifyShow();
                return;
            }
        } else {
            // Losing visibility on any poll restarts the timer from zero, so the required time
            // must be continuous.
            visibleStartTime = 0;
            impressed = false;
        }

        // 未监测到达标准的可见曝光，但仍判断是否需要下次轮询
        handler.postDelayed(this, TimeUtils.BASE_DURATION / 10);
    }


    public interface ImpressionListener {
        void onAdShow();
    }
}
