/*
 * Looks up and calls static methods by class name and method name. A missing class, a missing
 * method or an exception thrown by the call all come back as null.
 */
package com.syvaren.sdk.ss;

import java.lang.reflect.Method;

/** Calls static members found by name (the SDK's and networks' entry classes). */
public final class Reflector {

    private Reflector() {
    }

    /**
     * Invokes the static method {@code name} of {@code className} with the given arguments, their
     * types taken from {@code argTypes} (null for none). Any failure yields null.
     */
    public static Object invokeStatic(String className, Class<?>[] argTypes, String name, Object... args) {
        try {
            // getDeclaredMethod needs the exact declared parameter types: a subtype such as
            // Application.class does not match a Context parameter. setAccessible lets methods
            // that are not public be called.
            Method m = Class.forName(className).getDeclaredMethod(name, argTypes == null ? new Class<?>[0] : argTypes);
            m.setAccessible(true);
            // A null result is ambiguous: a void method, a method that returns null and a failure
            // all look the same to the caller.
            return m.invoke(null, args);
        } catch (Throwable ignored) {
            return null;
        }
    }
}
