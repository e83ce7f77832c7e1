/*
 * Wraps one reward-ad placement: the constructor keeps the activity, placement id and listener,
 * loadAd starts a request through MtAdLoader with a RewardLoadCallback built on this object, and
 * showAd and onDestroy act only on a non-null mRewardAd, which this class never assigns itself.
 * The download listener and callback setters only store their argument.
 */
package com.lansara.sdk.client;

import android.app.Activity;

import androidx.annotation.Keep;

import com.syvaren.sdk.RewardAd;
import com.syvaren.sdk.ss.RewardLoadCallback;

/**
 * 激励广告
 */
@Keep
public class MtReward {

    public final Activity mContext;
    public final String mPlaceId;
    public final MtRewardListener mListener;
    public MtDLInfoListener mDLListener;
    public DLInfoCallback mDLCallback;
    public RewardAd mRewardAd;

    public MtReward(Activity context, String placeId, MtRewardListener listener) {
        mContext = context;
        mPlaceId = placeId;
        mListener = listener;
    }

    /**
     * @param callback 获取APP类广告详情页或组件详情页的信息
     */
    public void fetchDownloadInfo(DLInfoCallback callback) {
        mDLCallback = callback;
    }

    /**
     * 加载激励广告
     */
    public void loadAd() {
        MtAdLoader.newBuilder(mContext, mPlaceId).loadRewardAd(new RewardLoadCallback(this));
    }

    public void onDestroy() {
        if (mRewardAd != null) {
            mRewardAd.destroy();
        }
    }

    /**
     * @param listener 用于监听APP广告的下载进度
     */
    public void setDLInfoListener(MtDLInfoListener listener) {
        mDLListener = listener;
    }

    /**
     * 显示激励广告（开发者请在MtRewardListener的onAdLoaded方法回调中调用）
     */
    public void showAd() {
        // Before an ad is held, this call silently does nothing rather than raising an error.
        if (mRewardAd != null) {
            mRewardAd.show();
        }
    }

}
