/*
 * Unlike other formats, show here takes the view group to draw into.
 */
package com.syvaren.sdk;

import android.view.ViewGroup;

import androidx.annotation.Keep;

/** 开屏广告：加载后展示到调用方给出的容器中。 */
@Keep
public interface SplashAd extends AdStatusApi {

    boolean show(ViewGroup container);
}
