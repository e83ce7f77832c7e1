package com.syvaren.sdk;

/** Network listener proxy for AdInvocationProxy adapters; see AdEventBridge. */
public final class AdListenerBridge {

    private AdListenerBridge() {
    }

    @SafeVarargs
    public static <T> T create(AdInvocationProxy owner, T... type) {
        return AdEventBridge.proxy(owner, true, type);
    }
}
