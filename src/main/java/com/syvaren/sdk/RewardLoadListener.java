/*
 * Makes sure every loaded rewarded ad reaches the caller as a RewardAdWrapper, wrapping it
 * together with its request config when it is not one already.
 */
package com.syvaren.sdk;

import androidx.annotation.NonNull;

/**
 * 激励回调调整监听。
 *
 * <p>
 * 回调调整：保证激励的状态监听实现类，如果广告不是 {@link RewardAdWrapper} 则使用 {@link RewardAdWrapper} 包裹一下。
 * </p>
 *
 *
 */
public class RewardLoadListener extends BaseLoadListener<RewardAd> {

    public final RewardLoader owner;

    public RewardLoadListener(RewardLoader owner, OnLoadListener<RewardAd> loadListener) {
        super(loadListener);
        this.owner = owner;
    }

    @Override
    public void onLoaded(@NonNull AdRequestConfig re, @NonNull RewardAd ad) {
        OnLoadListener<RewardAd> listener;
        RewardAdWrapper rewardAdWrapper = ad instanceof RewardAdWrapper ? (RewardAdWrapper) ad :
                new RewardAdWrapper(re, ad);
        // The status listener is read from the owning RewardLoader at load time, not from the
        // listener given to the constructor, so whatever the loader holds then is attached.
        if ((listener = owner.listener) instanceof OnStatusChangedListener) {
            rewardAdWrapper.setOnStatusChangedListener((OnStatusChangedListener) listener);
        }
        super.onLoaded(re, rewardAdWrapper);
    }
}
