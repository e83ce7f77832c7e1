/*
 * Forwards each Huawei rewarded-ad status callback to HuaweiRewardAd.onInvokeFallback under its
 * own method name, passing the error code or the Reward as the only argument.
 */
package com.syvaren.sdk;

import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

/**
 * 华为激励监听转发。
 *
 */
public class HuaweiRewardListener extends RewardAdStatusListener {
    public final HuaweiRewardAd owner;

    public HuaweiRewardListener(HuaweiRewardAd owner) {
        this.owner = owner;
    }

    @Override
    public void onRewardAdClosed() {
        owner.onInvokeFallback("onRewardAdClosed");
    }

    @Override
    public void onRewardAdFailedToShow(int errorCode) {
        owner.onInvokeFallback("onRewardAdFailedToShow", errorCode);
    }

    @Override
    public void onRewardAdOpened() {
        owner.onInvokeFallback("onRewardAdOpened");
    }

    @Override
    public void onRewarded(Reward reward) {
        // The Reward is passed through, but HuaweiRewardAd reports only a REWARDS status for it.
        owner.onInvokeFallback("onRewarded", reward);
    }
}
