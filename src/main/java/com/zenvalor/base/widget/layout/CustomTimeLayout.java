/*
 * A countdown display that shows the remaining seconds as HH:mm:ss in a timer view placed between
 * a start and an end text view. startCountdown resets the count and posts message 0 to a Handler
 * on the main looper. Each handled message redraws the time, reports a tick, decrements the count
 * and reposts itself one second later. When the count reaches zero, the handler reports the end
 * and stops the loop. The running flag and the removal of pending messages gate the loop, and
 * stopCountdown and detaching from the window both cancel it. The setters return this, so calls
 * can be chained.
 */
package com.zenvalor.base.widget.layout;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvalor.base.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * <p>自定义计时器【时：分：秒】</p>
 */
public class CustomTimeLayout extends LinearLayout {
    public TextView endTextView;
    public TextView startTextView;
    public TextView timerTextView;
    /**
     * This is decremented only after each render, so the first frame shows the full starting
     * value.
     */
    public int remainingSeconds;
    /**
     * The handler ignores message 0 whenever this is false.
     */
    public boolean running;
    /**
     * The handler is created lazily on the first positive start and reused by later starts.
     */
    public Handler timerHandler;
    public CountdownListener listener;
    /**
     * This text fills the timer view when a start is given zero or less seconds, and it is shown
     * after a space in the end view on every tick.
     */
    public String finishText = "";

    public CustomTimeLayout(Context context) {
        this(context, null);
    }


    /**
     * start fires on every startCountdown call, even a non-positive one. onTick fires once per
     * second while seconds remain, and end fires once when the count hits zero.
     */
    public interface CountdownListener {

        void onTick();

        void end();

        void start();
    }

    public CustomTimeLayout setListener(CountdownListener listener) {
        this.listener = listener;
        return this;
    }

    public CustomTimeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public CustomTimeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_time_layout, this);
        timerTextView = view.findViewById(R.id.tvTimer);
        startTextView = view.findViewById(R.id.tvStartTextView);
        endTextView = view.findViewById(R.id.tvEndTextView);
    }

    /**
     * A null or empty argument is stored as "", so later text concatenation never shows "null".
     */
    public CustomTimeLayout setFinishText(String finishText) {
        if (TextUtils.isEmpty(finishText)) {
            this.finishText = "";
        } else {
            this.finishText = finishText;
        }
        return this;
    }

    // 设置文字大小
    public CustomTimeLayout setTextSize(int sp) {
        // 设置所有TextView的文字大小
        timerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        startTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        endTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public CustomTimeLayout setTextColor(int color) {
        // Here the argument is a color resource id, resolved through Resources.getColor, unlike
        // the raw colors taken by CustomSettingLineView.
        timerTextView.setTextColor(getContext().getResources().getColor(color));
        startTextView.setTextColor(getContext().getResources().getColor(color));
        endTextView.setTextColor(getContext().getResources().getColor(color));
        return this;
    }

    public CustomTimeLayout setTimerText(String text) {
        timerTextView.setText(text);
        return this;
    }

    // 启动倒计时
    public CustomTimeLayout startCountdown(int initialCountdownSeconds) {
        if (listener != null) {
            listener.start();
        }
        // A non-positive count cancels any running loop and shows finishText alone, with the side
        // views hidden and normal weight.
        if (initialCountdownSeconds <= 0) {
            // 如果倒计时小于等于0，直接显示Finish文本（或默认文本）
            stopCountdown();
            timerTextView.setText(finishText);
            endTextView.setVisibility(GONE);
            startTextView.setVisibility(GONE);
            timerTextView.setTypeface(Typeface.DEFAULT);
            return this;
        } else {
            timerTextView.setTypeface(Typeface.DEFAULT_BOLD);
            endTextView.setVisibility(VISIBLE);
            startTextView.setVisibility(VISIBLE);
        }
        if (timerHandler == null) {
            // Binding to the main looper keeps every tick on the UI thread, whatever thread called
            // startCountdown.
            timerHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    if (msg.what == 0 && running) {
                        updateTimeText();
                        // For example, startCountdown(3) renders 00:00:03, 00:00:02 and 00:00:01
                        // with one onTick each, then renders 00:00:00 and calls end.
                        if (remainingSeconds > 0) {
                            if (listener != null) {
                                listener.onTick();
                            }
                            remainingSeconds--;
                            timerHandler.sendEmptyMessageDelayed(0, 1000); // 每秒更新一次
                        } else {
                            if (listener != null) {
                                listener.end();
                            }
                            // 倒计时结束
                            stopCountdown();
                        }
                    }
                }
            };
        }
        remainingSeconds = initialCountdownSeconds; // 设置倒计时秒数
        running = true;
        // 开始倒计时
        timerHandler.removeMessages(0);
        timerHandler.sendEmptyMessage(0);
        return this;
    }

    public final void updateTimeText() {
        // 计算小时、分钟和秒钟
        long ms = remainingSeconds * 1000;
        // 创建SimpleDateFormat，指定格式为HH:mm:ss
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        // 设置时区为GMT+0，确保计算正确
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        // 格式化毫秒数为时间字符串
        String timeString = sdf.format(new Date(ms));
        timerTextView.setText(timeString);
        endTextView.setText(" " + finishText); // 结束时间文本
    }

    // 停止倒计时
    public void stopCountdown() {
        // The flag is cleared first, so any message still delivered does nothing.
        running = false;
        if (timerHandler != null) {
            timerHandler.removeMessages(0);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Only pending messages are dropped here; running and remainingSeconds keep their values,
        // so ticking resumes only after another startCountdown call.
        super.onDetachedFromWindow();
        // 确保在视图被销毁时停止倒计时
        if (timerHandler != null) {
            timerHandler.removeMessages(0);
        }
    }

}
