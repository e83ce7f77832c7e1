/*
 * Serves as the handler of a dynamic proxy for the identifier listener. Object methods run on the
 * handler itself. A supported OnSupport call stores the supplier and its getOAID method on the
 * config, and every other call returns null.
 */
package com.syvaren.sdk.ss;

import com.lansara.sdk.config.ConfigHelper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * The identifier helper's callback (IIdentifierListener.OnSupport(isSupport, supplier)) as a proxy:
 * a supported supplier is kept in the config with its getOAID method, read later by getOaid.
 */
public class IdentifierInvocationHandler implements InvocationHandler {
    public final ConfigHelper config;

    public IdentifierInvocationHandler(ConfigHelper config) {
        this.config = config;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Handled first so the proxy's equals, hashCode and toString answer from the handler; a
        // null return for hashCode would fail when unboxed to int.
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        if ("OnSupport".equals(method.getName()) && args != null && args.length >= 2
                && Boolean.TRUE.equals(args[0]) && args[1] != null) {
            config.mIdSupplier = args[1];
            // getMethod on the supplier's runtime class finds the public getOAID without naming
            // that class at compile time. If the method is missing, the exception leaves the proxy
            // call.
            config.mGetOaidMethod = args[1].getClass().getMethod("getOAID");
        }
        return null;
    }
}
