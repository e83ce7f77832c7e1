/*
 * Base fragment that adds EventBus registration and page-time analytics. It registers in
 * initViewBefore when the subclass declares onEvent and unregisters in onDestroyView, so
 * registration follows the view's lifecycle. onResume and onPause report page start and end keyed
 * by pageName(), which defaults to the class name.
 */
package com.zenvalor.lib.base.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zenvalor.lib.base.BaseApplication;
import com.zenvalor.lib.base.BaseFragment;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Method;

import app.stats.event.EventTracker;

import org.greenrobot.eventbus.EventBus;

public abstract class AppFragment<A extends AppActivity> extends BaseFragment<A> {
    private long resumeTime;

    private void registerEventBus() {
        try {
            // Registers only if the fragment is not already registered and declares onEvent.
            // Failures are printed and not thrown.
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

    /**
     * Only the runtime class's own declared methods are checked, and the name match ignores case.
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

    @Override
    public void initViewBefore() {
        super.initViewBefore();
        // Runs after super.initViewBefore, so a recreated view registers again after onDestroyView
        // has unregistered.
        registerEventBus();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unRegisterEventBus();
    }

    @Override
    public void onPause() {
        super.onPause();
        // EventTracker is skipped when the page name is empty, but MobclickAgent.onPageEnd is
        // still called with that name.
        if(!TextUtils.isEmpty(pageName())) {
            // Stay time in whole seconds, rounded down, with a minimum of 1 reported.
            long stayTime = (System.currentTimeMillis() - resumeTime) / 1000L;
            EventTracker.trackPageEnd(BaseApplication.context, pageName(), stayTime<=0?1:stayTime);
        }
        MobclickAgent.onPageEnd(pageName());
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
        // The empty-name check mirrors onPause, so EventTracker receives either both start and end
        // or neither.
        if(!TextUtils.isEmpty(pageName())) {
            EventTracker.trackPageStart(BaseApplication.context, pageName());
        }
        MobclickAgent.onPageStart(pageName());
    }

    /**
     * Defaults to the fully qualified class name; subclasses can override it to change the
     * analytics key.
     */
    public String pageName() {
        return this.getClass().getName();
    }
}
