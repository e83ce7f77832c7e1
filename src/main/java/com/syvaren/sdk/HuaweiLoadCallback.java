/*
 * Forwards the two reward-load callbacks to the owning HuaweiRewardAd by name, passing the error
 * code as the only argument on failure.
 */
package com.syvaren.sdk;

import com.huawei.hms.ads.reward.RewardAdLoadListener;

/**
 * 华为激励加载监听转发：回调按名称交给 HuaweiRewardAd.onInvokeFallback。
 */
public class HuaweiLoadCallback extends RewardAdLoadListener {
    public final HuaweiRewardAd owner;

    public HuaweiLoadCallback(HuaweiRewardAd owner) {
        this.owner = owner;
    }

    @Override
    public void onRewardedLoaded() {
        owner.onInvokeFallback("onRewardedLoaded");
    }

    @Override
    public void onRewardAdFailedToLoad(int errorCode) {
        owner.onInvokeFallback("onRewardAdFailedToLoad", errorCode);
    }
}
