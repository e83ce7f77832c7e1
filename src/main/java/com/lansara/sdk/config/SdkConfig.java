/*
 * Holds one volatile flag, so a value set on one thread is seen by readers on other threads.
 */
package com.lansara.sdk.config;

/** Process-wide SDK switches set through MtConfigBuilder. */
public final class SdkConfig {
    /** Whether the SDK writes its listener logs (MtConfigBuilder.withLog). */
    public static volatile boolean logEnabled;

    private SdkConfig() {
    }
}
