/*
 * Relays video lifecycle callbacks from the HMS VideoOperator to the owning HwNativeAdWrapper by
 * passing each event's name, and the mute flag for mute events, to onInvokeFallback, which turns
 * the names it knows into Status updates.
 */
package com.syvaren.sdk;

import com.huawei.hms.ads.VideoOperator;

public class HwVideoLifecycleListener extends VideoOperator.VideoLifecycleListener {
    public final HwNativeAdWrapper owner;

    public HwVideoLifecycleListener(HwNativeAdWrapper hwNativeAdWrapper) {
        this.owner = hwNativeAdWrapper;
    }

    @Override // com.huawei.hms.ads.VideoOperator.VideoLifecycleListener
    public void onVideoEnd() {
        this.owner.onInvokeFallback("onVideoEnd", new Object[0]);
    }

    @Override // com.huawei.hms.ads.VideoOperator.VideoLifecycleListener
    public void onVideoMute(boolean mute) {
        // The mute flag is boxed into the argument array. onInvokeFallback has no case for
        // "onVideoMute", so this event reaches no status listener.
        this.owner.onInvokeFallback("onVideoMute", Boolean.valueOf(mute));
    }

    @Override // com.huawei.hms.ads.VideoOperator.VideoLifecycleListener
    public void onVideoPause() {
        this.owner.onInvokeFallback("onVideoPause", new Object[0]);
    }

    @Override // com.huawei.hms.ads.VideoOperator.VideoLifecycleListener
    public void onVideoPlay() {
        this.owner.onInvokeFallback("onVideoPlay", new Object[0]);
    }

    @Override // com.huawei.hms.ads.VideoOperator.VideoLifecycleListener
    public void onVideoStart() {
        this.owner.onInvokeFallback("onVideoStart", new Object[0]);
    }
}
