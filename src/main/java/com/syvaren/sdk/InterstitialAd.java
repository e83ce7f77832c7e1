/*
 * Interstitial contract: show() returns false when the ad cannot be displayed.
 */
package com.syvaren.sdk;

import androidx.annotation.Keep;

/** 插屏广告：自行弹出展示，无需容器。 */
@Keep
public interface InterstitialAd extends AdStatusApi {

    boolean show();
}
