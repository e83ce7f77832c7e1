package com.lansara.sdk.client;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import com.syvaren.sdk.SplashAd;
import com.syvaren.sdk.ss.SplashLoadCallback;

/**
 * 开屏广告
 */
@Keep
public class MtSplash {

    public final Activity mContext;
    public final String mPlaceId;
    public ViewGroup mContainer;
    public MtSplashListener mListener;
    public MtDLInfoListener mDLListener;
    public DLInfoCallback mDLCallback;
    /**
     * Stays null until a load succeeds. Guarded by the null checks in onDestroy and showAd.
     */
    public SplashAd mSplashAd;

    /**
     * 构造方法
     *
     * @param context   广告容器 的Context
     * @param placeId   广告位Id
     * @param container 广告容器
     * @param listener  广告回调
     */
    public MtSplash(Activity context, String placeId, ViewGroup container, MtSplashListener listener) {
        mContext = context;
        mPlaceId = placeId;
        mContainer = container;
        mListener = listener;
    }

    /**
     * 构造方法
     *
     * @param context   广告容器 的Context
     * @param placeId   广告位Id
     * @param listener  广告回调
     */
    public MtSplash(Activity context, String placeId, MtSplashListener listener) {
        // This overload leaves mContainer null. The container is supplied later through showAd
        // instead.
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
     * 请求广告对象，获得广告后回调通知广告被加载
     */
    public void fetchOnly() {
        // The callback receives this instance. A fresh builder and request are created on every
        // call, including calls through load.
        MtAdLoader.newBuilder(mContext, mPlaceId).loadSplashAd(new SplashLoadCallback(this));
    }

    /**
     * 请求广告，等同于{@link #fetchOnly()}
     */
    public void load() {
        fetchOnly();
    }

    /**
     * This is a no-op when nothing was loaded, so it can be called unconditionally when the
     * Activity is destroyed.
     */
    public void onDestroy() {
        if (mSplashAd != null) {
            // 释放广告资源
            mSplashAd.destroy();
        }
    }

    /**
     * @param listener 用于监听APP广告的下载进度
     */
    public void setDLInfoListener(MtDLInfoListener listener) {
        mDLListener = listener;
    }

    /**
     * 显示开屏广告（开发者请在MtSplashListener的onAdLoaded方法回调中调用）
     *
     * @param container 广告展示容器
     */
    public void showAd(ViewGroup container) {
        // If called before onAdLoaded, nothing is shown and no callback fires.
        if (mSplashAd != null) {
            mSplashAd.show(container);
        }
    }
}
