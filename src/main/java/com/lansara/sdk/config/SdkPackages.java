/*
 * Holds the base package name as a constant; the class cannot be instantiated.
 */
package com.lansara.sdk.config;

/** Where the client API finds the SDK: {@code PKG + ".a"} has the static {@code f()} giving its factory. */
public final class SdkPackages {
    public static final String PKG = "com.syvaren.sdk";

    private SdkPackages() {
    }
}
