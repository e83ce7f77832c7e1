package com.zenvalor.lib.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.util.BundleSource;
import androidx.core.content.ContextCompat;

import java.util.Random;

/**
 * Base of the app's activities: sets the layout named by {@link #getLayoutId()}, then runs
 * {@link #initView()} and {@link #initData()}; hands clicks of the views registered with
 * setOnClickListener to {@link #onClick(View)}; delivers activity results to a callback.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, BundleSource {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /** Result callbacks keyed by their request codes. */
    private SparseArray<OnActivityCallback> activityCallbacks;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity();
    }

    public void initActivity() {
        initLayout();
        initView();
        initData();
    }

    /**
     * Sets the layout; an activity whose getLayoutId is 0 sets its own content in initView.
     */
    public void initLayout() {
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            // A tap on the empty part of the page closes the soft keyboard.
            ViewGroup content = getContentView();
            if (content != null && content.getChildCount() > 0) {
                content.getChildAt(0).setOnClickListener(v -> hideKeyboard(getCurrentFocus()));
            }
        }
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    public ViewGroup getContentView() {
        return findViewById(android.R.id.content);
    }

    @Nullable
    @Override
    public Bundle getBundle() {
        return getIntent().getExtras();
    }

    @Override
    public void onClick(View view) {
    }

    public void bindOnClickLister(View.OnClickListener onClickLister, @IdRes int... viewIds) {
        for (int viewId : viewIds) {
            View view = findViewById(viewId);
            if (view != null) {
                view.setOnClickListener(onClickLister);
            }
        }
    }

    public void bindOnClickLister(View.OnClickListener onClickLister, View... views) {
        for (View view : views) {
            view.setOnClickListener(onClickLister);
        }
    }

    public void setOnClickListener(@IdRes int... ids) {
        bindOnClickLister(this, ids);
    }

    public void setOnClickListener(View... views) {
        bindOnClickLister(this, views);
    }

    public void setOnClickListener(View.OnClickListener listener, @IdRes int... ids) {
        bindOnClickLister(listener, ids);
    }

    public void setOnClickListeners(@IdRes int... ids) {
        setOnClickListener(ids);
    }

    public void setOnClickListeners(View... views) {
        setOnClickListener(views);
    }

    public void post(Runnable runnable) {
        postDelayed(runnable, 0);
    }

    /**
     * Posted with this activity as token, so the ones still pending are dropped in onDestroy.
     */
    public void postDelayed(Runnable runnable, long delayMillis) {
        HANDLER.postAtTime(runnable, this, SystemClock.uptimeMillis() + Math.max(delayMillis, 0));
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void startActivityForResult(Class<? extends Activity> clazz, OnActivityCallback callback) {
        startActivityForResult(new Intent(this, clazz), null, callback);
    }

    public void startActivityForResult(Intent intent, OnActivityCallback callback) {
        startActivityForResult(intent, null, callback);
    }

    /**
     * Starts the activity with a random request code under 2^16 and keeps the callback for the
     * result.
     */
    public void startActivityForResult(Intent intent, @Nullable Bundle options, OnActivityCallback callback) {
        if (activityCallbacks == null) {
            activityCallbacks = new SparseArray<>(1);
        }
        int requestCode;
        do {
            requestCode = new Random().nextInt((int) Math.pow(2, 16));
        } while (activityCallbacks.get(requestCode) != null);
        activityCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode, options);
    }

    /** Keeps the callback for a result asked for with this request code (e.g. through ARouter's navigation). */
    public void addOnActivityResultCallBack(int requestCode, OnActivityCallback callback) {
        if (activityCallbacks == null) {
            activityCallbacks = new SparseArray<>(1);
        }
        activityCallbacks.put(requestCode, callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        OnActivityCallback callback;
        if (activityCallbacks != null && (callback = activityCallbacks.get(requestCode)) != null) {
            callback.onActivityResult(resultCode, data);
            activityCallbacks.remove(requestCode);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = ContextCompat.getSystemService(this, InputMethodManager.class);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager manager = ContextCompat.getSystemService(this, InputMethodManager.class);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void finish() {
        hideKeyboard(getCurrentFocus());
        super.finish();
    }

    @Override
    protected void onDestroy() {
        HANDLER.removeCallbacksAndMessages(this);
        super.onDestroy();
    }

    /**
     * The result of an activity started with {@link #startActivityForResult(Intent, OnActivityCallback)}.
     */
    public interface OnActivityCallback {
        void onActivityResult(int resultCode, @Nullable Intent data);
    }
}
