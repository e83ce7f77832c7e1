/*
 * Banner contract: after loading, show places the ad in the given container and returns whether
 * that worked.
 */
package com.syvaren.sdk;

import android.view.ViewGroup;

import androidx.annotation.Keep;

/** 横幅广告：加载后展示到调用方给出的容器中。 */
@Keep
public interface BannerAd extends AdStatusApi {

    boolean show(ViewGroup container);
}
