/*
 * Base activity that adds EventBus registration, immersive status bar setup, transition animations
 * and page-time analytics on top of BaseActivity. onCreate derives pageName from the activity's
 * manifest label. initLayout registers with EventBus only when the subclass declares an onEvent
 * method, then initialises the status bar. onResume and onPause bracket each visit, reporting
 * start, end and stay time to EventTracker and MobclickAgent, and onDestroy unregisters from
 * EventBus.
 */
package com.zenvalor.lib.base.app;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.zenvalor.lib.base.BaseActivity;
import com.zenvalor.lib.base.R;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;

import app.stats.event.EventTracker;

import org.greenrobot.eventbus.EventBus;

public abstract class AppActivity extends BaseActivity {
    /**
     * Set once in onCreate from getLabel and used as the page key in onResume and onPause.
     */
    public String pageName;
    /**
     * Created lazily by getStatusBarConfig and reused after that.
     */
    private ImmersionBar mImmersionBar;
    /**
     * Set in onResume and read in onPause to compute the stay time.
     */
    private long resumeTime;

    private void registerEventBus() {
        try {
            // Registers only when not already registered and the runtime class declares an onEvent
            // method. Any exception is printed and not propagated.
            if (!EventBus.getDefault().isRegistered(this) && hasMethodOnEvent()) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unRegisterEventBus() {
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 注册点击事件
    @Override
    public void bindOnClickLister(View.OnClickListener onClickLister, @IdRes int... viewIds) {
        // IDs with no matching view are skipped without error.
        for (int viewId : viewIds) {
            View viewById = findViewById(viewId);
            if (viewById != null) {
                viewById.setOnClickListener(onClickLister);
            }
        }
    }

    @SuppressLint("ResourceType")
    @NonNull
    public ImmersionBar createStatusBarConfig() {
        // A new builder is created on every call; getStatusBarConfig is what caches a single
        // instance.
        return ImmersionBar.with(this)
                // 默认状态栏字体颜色为黑色
                .statusBarDarkFont(isStatusBarDarkFont())
                // 指定导航栏背景颜色
                .navigationBarColor(R.color.white)
                // 状态栏字体和导航栏内容自动变色，必须指定状态栏颜色和导航栏颜色才可以自动变色
                .autoDarkModeEnable(true, 0.2f);
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is applied after super.finish.
        overridePendingTransition(R.anim.bs_left_in_activity, R.anim.bs_left_out_activity);
    }

    /**
     * Tries several sources in order: the label resource string, then the loaded label. A class
     * name containing SplashActivity returns splash_title. A label equal to app_name returns the
     * class name, for example "com.x.FooActivity". Any exception also returns the class name.
     */
    public CharSequence getLabel() {
        final String packageName = getPackageName();
        final String cls = this.getClass().getName();
        CharSequence actName;
        try {
            ComponentName componentName = new ComponentName(packageName, cls);
            // If the component cannot be found, getActivityInfo throws, and the catch below
            // returns the class name.
            ActivityInfo activityInfo = getPackageManager().getActivityInfo(componentName, PackageManager.MATCH_DEFAULT_ONLY);
            if (activityInfo.labelRes > 0) {
                String resString = this.getString(activityInfo.labelRes);
                if (resString != null) {
                    return resString;
                }
            }

            actName = activityInfo.loadLabel(getPackageManager());
            if (cls.contains("SplashActivity"))
                return getString(R.string.splash_title);
            if (actName.equals(getString(R.string.app_name))) {
                return cls;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return cls;
        }
        return actName;
    }

    @NonNull
    public ImmersionBar getStatusBarConfig() {
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    /**
     * Looks only at methods declared on the runtime class itself, so an onEvent inherited from a
     * superclass does not count. The name match ignores case.
     */
    public boolean hasMethodOnEvent() {
        boolean flag = false;
        try {
            Method[] methods = this.getClass().getDeclaredMethods();
            for (Method method : methods) {
                if (method.getName().equalsIgnoreCase("onEvent")) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 是否使用沉浸式状态栏
     */
    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * 是否使用状态栏字体深色
     */
    public boolean isStatusBarDarkFont() {
        return true;
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Registration happens before the status bar is initialised and only after
        // super.initLayout has run.
        registerEventBus();

        if (isStatusBarEnabled()) {
            // 初始化沉浸式状态栏
            getStatusBarConfig().init();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Computed once here, so later label changes do not affect the analytics key.
        pageName = getLabel().toString();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            unRegisterEventBus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Converts milliseconds to whole seconds, rounding down, so 2500 ms becomes 2. A zero or
        // negative result is reported as 1.
        long stayTime = (System.currentTimeMillis() - resumeTime) / 1000L;
        EventTracker.trackPageEnd(getApplicationContext(), pageName, stayTime <= 0 ? 1 : stayTime);
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
        EventTracker.trackPageStart(getApplicationContext(), pageName);
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    /**
     * Recomputes the label on every call instead of returning the cached field.
     */
    public String pageName() {
        return getLabel().toString();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        // Plays the enter animation for each activity launch that passes through
        // startActivityForResult, which Activity.startActivity also uses.
        overridePendingTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity);
    }

    @Override
    public void bindOnClickLister(View.OnClickListener onClickLister, View... views) {
        // Each element is dereferenced, so a null view in the array throws NullPointerException.
        for (View view : views) {
            view.setOnClickListener(onClickLister);
        }
    }
}
