/*
 * setTaskList picks the first task whose isUserStatus() is false, shows the box and starts a
 * one-second countdown from its remainingTime on a main-looper handler. tick decrements
 * remainingSeconds and reposts itself until zero, while showState switches between the countdown
 * text and the open button. openBox calls TaskFinishApi for the shown task, toasts the reward or
 * the server message and reports the index to the CallBack; the shown box changes only when
 * setTaskList runs again. startAnimation and release resume and stop the countdown and shake with
 * the page. collapse and expand slide the view sideways, guarded by the collapsed flag.
 */
package com.zenvalor.read.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.hjq.http.EasyHttp;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.Toaster;
import com.zenvalor.lib.http.model.HttpData;
import com.zenvalor.read.databinding.ViewWelfareBoxLayoutBinding;
import com.zenvalor.read.http.api.TaskFinishApi;
import com.zenvalor.read.http.api.WelfareVipInfoApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.account.UserSession;

/**
 * Welfare page: the floating treasure box. It shows the first box task not yet taken; while the
 * task's remaining time (seconds) runs it counts down, then its button opens the box: the server pays
 * it and the callback reloads the boxes. It slides half out of sight while the page scrolls down and back when it scrolls up.
 */
public class CustomWelfareBoxView extends FrameLayout {

    public final ViewWelfareBoxLayoutBinding binding;
    /** Shake the box while it waits to be opened. */
    public boolean autoAnimate;
    /**
     * Holds a copy of the last list passed to setTaskList; it is public, so outside changes to it
     * also change what showState and openBox read.
     */
    public final List<WelfareVipInfoApi.VoTask> tasks = new ArrayList<>();
    /** Index in tasks of the box shown, -1 when every box is taken. */
    public int currentIndex = -1;
    /**
     * Seconds left for the shown box; 0 means it can be opened, and only tick counts it down.
     */
    public int remainingSeconds;
    /**
     * Makes repeated collapse or expand calls no-ops, so each state change animates once.
     */
    public boolean collapsed;
    private CallBack callBack;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted on the main looper, so it updates views on the UI thread.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // It counts down, redraws, then reposts only while time remains: at 1, one tick gives
            // 0, shows the open button and stops.
            if (remainingSeconds > 0) {
                remainingSeconds--;
            }
            showState();
            if (remainingSeconds > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public CustomWelfareBoxView(Context context) {
        this(context, null);
    }

    public CustomWelfareBoxView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomWelfareBoxView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewWelfareBoxLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.flWelfareBox.setOnClickListener(v -> openBox());
        binding.tvBoxBtn.setOnClickListener(v -> openBox());
        // Closing stops the countdown and hides the box; a later setTaskList with an open task
        // shows it again.
        binding.ivClose.setOnClickListener(v -> {
            release();
            setVisibility(GONE);
        });
        // The box stays hidden until setTaskList finds a task not yet taken.
        setVisibility(GONE);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /** The box tasks from the server: shows the first one not taken, or hides the box. */
    public void setTaskList(List<WelfareVipInfoApi.VoTask> list) {
        // Any earlier countdown is cancelled first, so two ticks never run at once and halve the
        // wait.
        handler.removeCallbacks(tick);
        tasks.clear();
        if (list != null) {
            tasks.addAll(list);
        }
        currentIndex = -1;
        // For example, tasks taken, taken, open give currentIndex 2; if all are taken, it stays -1
        // and the box is hidden.
        for (int i = 0; i < tasks.size(); i++) {
            if (!tasks.get(i).isUserStatus()) {
                currentIndex = i;
                break;
            }
        }
        if (currentIndex < 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // A negative remaining time counts as ready at once.
        remainingSeconds = Math.max(0, tasks.get(currentIndex).remainingTime);
        showState();
        if (remainingSeconds > 0) {
            handler.postDelayed(tick, 1000);
        }
    }

    private void showState() {
        boolean ready = remainingSeconds <= 0;
        binding.tvCountDown.setVisibility(ready ? GONE : VISIBLE);
        // The text is set even while hidden; 125 seconds shows 02:05.
        binding.tvCountDown.setText(String.format(Locale.ROOT, "%02d:%02d", remainingSeconds / 60, remainingSeconds % 60));
        binding.tvBoxBtn.setVisibility(ready ? VISIBLE : GONE);
        // With no box shown, the button keeps its previous text.
        if (currentIndex >= 0) {
            String text = tasks.get(currentIndex).btnTxt;
            binding.tvBoxBtn.setText(TextUtils.isEmpty(text) ? "开宝箱" : text);
        }
    }

    /** Opens the shown box once its time has run out. */
    public void openBox() {
        // Taps during the countdown, or when no box is shown, do nothing.
        if (currentIndex < 0 || remainingSeconds > 0) {
            return;
        }
        // The index is captured now, so the callback reports the box that was opened even if
        // setTaskList changes currentIndex before the reply.
        int index = currentIndex;
        EasyHttp.get(ApplicationLifecycle.getInstance())
                .api(new TaskFinishApi().setId(tasks.get(index).getId())
                        .setUserId(String.valueOf(UserSession.getInstance().getUserId())))
                .request(new OnHttpListener<HttpData<TaskFinishApi.VoOneCatchGold>>() {
                    @Override
                    public void onSucceed(HttpData<TaskFinishApi.VoOneCatchGold> result) {
                        // Success with data shows the reward as a plus amount; anything else shows
                        // the server message, and the callback runs in both cases.
                        Toaster.show(result.isSuccess() && result.getData() != null
                                ? "+" + result.getData().getRewardValue() + "金币" : result.getMessage());
                        if (callBack != null) {
                            callBack.onBoxClick(index);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure the callback is not told, so the box stays as it was and can
                        // be tapped again.
                        Toaster.show(e.getMessage());
                    }
                });
    }

    /** Page scrolls down: the box moves half out at the side. */
    public void collapse() {
        if (collapsed) {
            return;
        }
        collapsed = true;
        // It moves right by half the width at call time, so a collapse before layout moves nothing
        // yet still sets collapsed.
        animate().translationX(getWidth() / 2f).setDuration(200).start();
    }

    /** Page scrolls up: the box comes back. */
    public void expand() {
        if (!collapsed) {
            return;
        }
        collapsed = false;
        animate().translationX(0f).setDuration(200).start();
    }

    /** The page is shown again: the countdown runs on and the box shakes if it should. */
    public void startAnimation() {
        // Cancelling first means resuming twice cannot post two ticks.
        handler.removeCallbacks(tick);
        if (remainingSeconds > 0) {
            handler.postDelayed(tick, 1000);
        }
        if (autoAnimate) {
            // The box rotates between -10 and 10 degrees about its centre, 150 ms each way,
            // reversing until release clears it.
            RotateAnimation shake = new RotateAnimation(-10f, 10f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            shake.setDuration(150);
            shake.setRepeatMode(Animation.REVERSE);
            shake.setRepeatCount(Animation.INFINITE);
            binding.ivGifBox.startAnimation(shake);
        }
    }

    /** The page goes away: stops the countdown and the shaking. */
    public void release() {
        handler.removeCallbacks(tick);
        binding.ivGifBox.clearAnimation();
        // Cancelling stops a running slide where it is, and collapsed keeps its value.
        animate().cancel();
    }

    public interface CallBack {
        void onBoxClick(int index);
    }
}
