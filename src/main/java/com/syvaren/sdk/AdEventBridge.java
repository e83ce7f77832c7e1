/*
 * create returns a java.lang.reflect.Proxy whose handler answers Object methods itself and
 * forwards every other call with its arguments. The value returned to the network is always the
 * zero value of the method's return type, so listener methods that return something get false, 0
 * or null.
 */
package com.syvaren.sdk;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Builds an implementation of a network's listener interface that hands every call, by method
 * name, to the adapter's dispatchEvent. The interface comes from the call site's target type
 * (the empty vararg array carries it), so {@code new VendorAd(ctx, AdEventBridge.create(this))}
 * needs no cast. Adapters that are not a BaseAd get the calls in onInvokeFallback.
 */
public final class AdEventBridge {

    private AdEventBridge() {
    }

    @SafeVarargs
    @SuppressWarnings("unchecked")
    public static <T> T create(AdInvocationProxy owner, T... type) {
        // type is the vararg array, so even when no values are passed, its component type names
        // the interface; a T that is not an interface makes newProxyInstance throw.
        Class<?> iface = type.getClass().getComponentType();
        return (T) Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[]{iface},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return objectMethod(proxy, method, args);
                    }
                    // A method with no parameters arrives with null args, so an empty array is
                    // passed on instead.
                    Object[] a = args == null ? new Object[0] : args;
                    if (owner instanceof BaseAd) {
                        ((BaseAd) owner).dispatchEvent(method.getName(), a);
                    } else {
                        owner.onInvokeFallback(method.getName(), a);
                    }
                    return defaultValue(method.getReturnType());
                });
    }

    static Object objectMethod(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            default:
                return "AdEventBridge@" + Integer.toHexString(System.identityHashCode(proxy));
        }
    }

    static Object defaultValue(Class<?> type) {
        if (!type.isPrimitive() || type == void.class) return null;
        // A fresh one-element array of a primitive type holds that type's default, so this yields
        // 0, false or '\0', boxed.
        return Array.get(Array.newInstance(type, 1), 0);
    }
}
