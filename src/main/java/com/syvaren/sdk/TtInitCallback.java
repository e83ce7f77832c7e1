/*
 * Implements the TTAdSdk initialization callback, and neither method changes any state of this
 * class.
 */
package com.syvaren.sdk;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TtInitCallback implements TTAdSdk.InitCallback {
    @Override
    public void success() {

    }

    @Override
    public void fail(int code, String msg) {
        new StringBuilder().append(" -> init fail: ").append(msg).append("-").append(code);
    }
}
