/*
 * Extends WebView to report scroll movement as deltas to one optional ScrollListener, and carries
 * a reflective helper that swaps parts of the WebView's internal device motion service. Three
 * constructors switch the view to a hardware layer, while the two that take defStyleRes or
 * privateBrowsing keep the default layer type. All five call initHook.
 */
package com.syvaren.sdk.client.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import com.syvaren.sdk.ss.MotionUpdateRunnable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MtWebView extends WebView {


    public MtWebView(Context context) {
        super(context);
        initHook();
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    public MtWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHook();
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    public MtWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHook();
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    public MtWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initHook();
    }

    public MtWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
        initHook();
    }

    private void initHook() {
    }


    public interface ScrollListener {
        void onScrolled(int dx, int dy);
    }

    public ScrollListener scrollListener;


    /**
     * Replaces the handler and update runnable of the WebView's device motion service via reflection.
     */
    private void hookMotionService() {
        try {
            // Walks private members by name: the provider, its core object, the core's motion
            // service getter, then the service's handler and update runnable. Any missing member
            // or null value throws, and the exception is caught below.
            Field provider = WebView.class.getDeclaredField("mProvider");
            provider.setAccessible(true);
            Object providerValue = provider.get(this);

            Field mWebViewCore = providerValue.getClass().getDeclaredField("mWebViewCore");
            mWebViewCore.setAccessible(true);
            Object coreValue = mWebViewCore.get(providerValue);

            Method method = coreValue.getClass().getDeclaredMethod("getDeviceMotionService");
            method.setAccessible(true);
            Object motionServiceValue = method.invoke(coreValue);

            Field handler = motionServiceValue.getClass().getDeclaredField("mHandler");
            handler.setAccessible(true);
            // If the runnable step fails after this one, the new main-looper handler stays in
            // place.
            handler.set(motionServiceValue, new Handler(Looper.getMainLooper()));


            Field runnable = motionServiceValue.getClass().getDeclaredField("mUpdateRunnable");

            runnable.setAccessible(true);
            // The new runnable is given this WebView.
            runnable.set(motionServiceValue, new MotionUpdateRunnable(MtWebView.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public ScrollListener getOnScrollChangedCallback() {
        return scrollListener;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // Deltas are new minus old: moving from top 100 to 160 gives dy 60, and scrolling back
            // gives a negative value.
            scrollListener.onScrolled(l - oldl, t - oldt);
        }
    }

    /**
     * Passing null clears the listener.
     */
    public void setOnScrollChangedCallback(final ScrollListener listener) {
        scrollListener = listener;
    }


}
