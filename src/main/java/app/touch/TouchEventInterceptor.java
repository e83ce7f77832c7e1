/*
 * Wraps an Activity window's Window.Callback in a dynamic proxy. Each dispatchTouchEvent first
 * goes to TouchGestureTracker, then every call is forwarded to the saved original callback.
 * installCallback saves the original and swaps in the proxy once. uninstallCallback restores the
 * original and clears the saved reference, so a later install can run again. The remaining methods
 * are null-tolerant wrappers around MotionEvent and View calls.
 */
package app.touch;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 触摸事件拦截器
 * 拦截和处理Activity的触摸事件
 */
public class TouchEventInterceptor {
    
    /**
     * Non-null means a proxy is installed. It blocks a second install and is the target of every
     * proxied call.
     */
    public Window.Callback originalCallback;
    
    /**
     * 安装窗口回调监听器
     * @param view View实例
     */
    public void installCallback(View view) {
        try {
            // If the view's context is not an Activity, this cast throws, the catch swallows it,
            // and nothing is installed.
            Activity activity = (Activity) view.getContext();
            Window window = activity.getWindow();
            Window.Callback callback = window.getCallback();

            // A repeated install while originalCallback is set is skipped, so the proxy never
            // wraps another proxy of this interceptor.
            if (callback != null && originalCallback == null) {
                originalCallback = callback;
                TouchEventInterceptor interceptor = this;
                
                // 创建动态代理
                Window.Callback proxyCallback = (Window.Callback) Proxy.newProxyInstance(
                    callback.getClass().getClassLoader(),
                    new Class[]{ Window.Callback.class },
                    (proxy, method, args) -> interceptor.invokeOriginal(proxy, method, args)
                );
                
                window.setCallback(proxyCallback);
            }
        } catch (Throwable t) {
            // 忽略异常
        }
    }
    
    /**
     * 卸载窗口回调监听器
     * @param view View实例
     */
    public void uninstallCallback(View view) {
        try {
            Activity activity = (Activity) view.getContext();
            Window window = activity.getWindow();
            Window.Callback currentCallback = window.getCallback();
            
            // When the window already holds the original callback, nothing is changed and
            // originalCallback stays set.
            if (originalCallback != null && currentCallback != originalCallback) {
                window.setCallback(originalCallback);
                originalCallback = null;
            }
        } catch (Throwable t) {
            // 忽略异常
        }
    }
    
    /**
     * 调用原始回调
     */
    private Object invokeOriginal(Object proxy, Method method, Object[] args) throws Throwable {
        Object result = null;
        
        // Any throwable from the tracker or the original method is printed, not rethrown. Errors
        // from the original arrive wrapped by Method.invoke.
        try {
            // 处理dispatchTouchEvent方法
            if ("dispatchTouchEvent".equals(method.getName())) {
                // dispatchTouchEvent takes one MotionEvent, so args[0] is that event.
                MotionEvent event = (MotionEvent) args[0];
                TouchGestureTracker.getInstance().handleTouch(event);
            }
            
            // 调用原始方法
            result = method.invoke(originalCallback, args);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        
        // 如果原始方法返回null且期望boolean类型，返回默认值
        if (result == null && method.getReturnType() == boolean.class) {
            // Fallback for a null boolean result. For example, a failed dispatchTouchEvent yields
            // true, so the event counts as consumed, while a failed onMenuOpened yields false.
            // Void methods return null.
            result = method.getName().contains("dispatch");
        }
        
        return result;
    }
    
    /**
     * 获取Y坐标
     * @param event 触摸事件
     * @return Y坐标数组
     */
    public float[] getYCoords(MotionEvent event) {
        if (event == null) {
            // A null event yields {0, 0} rather than throwing.
            return new float[]{0, 0};
        }
        return new float[]{event.getY(), event.getY()};
    }
    
    /**
     * 设置事件位置
     * @param event 触摸事件
     * @param x X坐标
     * @param y Y坐标
     */
    public void setEventLocation(MotionEvent event, float x, float y) {
        if (event != null) {
            // setLocation changes the passed event in place, so later dispatches of that same
            // object use the new coordinates.
            event.setLocation(x, y);
        }
    }
    
    /**
     * 设置事件动作
     * @param event 触摸事件
     * @param action 动作类型
     */
    public void setEventAction(MotionEvent event, int action) {
        if (event != null) {
            event.setAction(action);
        }
    }
    
    /**
     * 分发事件到目标View
     * @param target 目标View
     * @param event 触摸事件
     */
    public void dispatchEventToView(View target, MotionEvent event) {
        if (target != null && event != null) {
            // The event goes to the target as is, without any coordinate translation into the
            // target's space.
            target.dispatchTouchEvent(event);
        }
    }
    
    /**
     * 获取事件动作
     * @param event 触摸事件
     * @return 动作类型
     */
    public int getEventAction(MotionEvent event) {
        // Returns -1 for null, which no MotionEvent action constant uses, since those are
        // non-negative.
        return event != null ? event.getAction() : -1;
    }
    
    /**
     * 获取事件原始坐标
     * @param event 触摸事件
     * @return 原始坐标数组
     */
    public float[] getRawXY(MotionEvent event) {
        if (event == null) {
            return new float[]{0, 0};
        }
        // Unlike getY, raw coordinates are relative to the screen rather than to the view.
        return new float[]{event.getRawX(), event.getRawY()};
    }
}
