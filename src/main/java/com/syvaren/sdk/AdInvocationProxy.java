/*
 * Forwards calls through a dynamic proxy. createProxy records a target and tries to wrap it in a
 * proxy whose calls invoke passes on to that target. When a forwarded call throws, invoke passes
 * the method name and arguments to the overridable onInvokeFallback hook instead. Subclasses use
 * that hook to turn callbacks into listener events. The static helpers deliver status events and
 * load failures to listeners.
 */
package com.syvaren.sdk;

import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class AdInvocationProxy implements InvocationHandler {
    /**
     * The receiver of every forwarded call, set by createProxy and read by invoke.
     */
    public Object target;

    /**
     * Stores the argument as target before building the proxy; on any Throwable the argument
     * itself is returned unchanged.
     */
    @SuppressWarnings("unchecked")
    public <P> P createProxy(P proxy) {
        try {
            target = proxy;
            ClassLoader loader = proxy.getClass().getClassLoader();
            Class<?>[] interfaces = new Class<?>[]{proxy.getClass()};
            proxy = (P) Proxy.newProxyInstance(loader, interfaces, this);
        } catch (Throwable ignored) {
        }
        return proxy;
    }

    /**
     * The result is null whenever the forwarded call throws, including when target is unset; the
     * failure reaches callers only through onInvokeFallback.
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object result = null;
        try {
            result = method.invoke(target, args);
        } catch (Throwable e) {
            String name = method.getName();
            onInvokeFallback(name, args);
            new StringBuilder().append("-> invoke: ").append(Log.getStackTraceString(e));
        }
        return result;
    }

    /**
     * Does nothing by default; subclasses override it to react to callbacks by method name.
     */
    public void onInvokeFallback(String method, Object... args) {
    }

    /**
     * Statuses go out in array order. If the listener throws, the remaining ones are skipped and
     * one ERROR with code -2 and the exception message is sent instead; a throw from that call is
     * not caught.
     */
    public static void dispatchStatus(OnStatusChangedListener listener, Status... statusArray) {
        if (listener != null && statusArray != null) {
            try {
                for (Status status : statusArray) {
                    listener.onStatusChanged(status);
                }
            } catch (Throwable e) {
                String message = e.getMessage();
                listener.onStatusChanged(Status.ERROR.apply(-2, message).setThrowable(e));
            }
        }
    }

    /**
     * Passes the exception's code and message to onLoadFailed; a null listener or event makes this
     * a no-op.
     */
    public static <T> void dispatchLoadFailed(OnLoadListener<T> listener, AdException event) {
        if (listener != null && event != null) {
            try {
                StackTraceElement[] elements = event.getStackTrace();
                StackTraceElement element = elements[0];
                new StringBuilder()
                        .append(element.getClassName()).append(".").append(element.getMethodName())
                        .append("  (").append(element.getFileName()).append(":")
                        .append(element.getLineNumber()).append(")");
            } catch (Throwable ignored) {
            }
            new StringBuilder().append(" -> Throwable: ").append(Log.getStackTraceString(event));
            listener.onLoadFailed(event.code, event.getMessage());
        }
    }
}
