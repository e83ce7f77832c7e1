/*
 * Receives an ad from a loader, keeps the loaded SDK ad object, and turns the SDK's status changes
 * into stats reports built from the applied AD bean and the native ad's title, description and
 * image. onApplyAd should run first so mAd is set. onLoaded then stores the source ad, screens
 * native ads by material and registers this object as their status listener; with auto-show it
 * also shows interstitial and reward ads at once. onStatusChanged reports exposure and the first
 * click once each, plus download steps, video completion and, on close, the time since
 * presentation. When the Context is a LifecycleOwner, its destruction detaches the listener and
 * drops the context.
 */
package com.zenvalor.module.pexin.callback;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zenvalor.module.pexin.ADCode;
import com.zenvalor.module.pexin.bean.AD;
import com.syvaren.sdk.InterstitialAd;
import com.syvaren.sdk.NativeAd;
import com.syvaren.sdk.OnStatusChangedListener;
import com.syvaren.sdk.RewardAd;
import com.syvaren.sdk.Status;

import ad.loader.AdLoadListener;

import app.support.Logger;

import app.ad.sdk.AdStatsReporter;

public class ADEventCallback<T> implements AdLoadListener<T>, OnStatusChangedListener, DefaultLifecycleObserver {
    private final boolean mAutoShow;
    /**
     * Both flags are never reset, so each instance reports exposure and the first click at most
     * once.
     */
    private boolean isClicked = false;
    private boolean isExposed = false;
    /**
     * Passed to every full report; after onDestroy it is null, so later reports carry no context.
     */
    private Context mContext;
    private String mDescription = "";
    private String mMaterialUrl = "";
    public AD mAd;
    public T mSourceAd;
    private String mTitle = "";
    /**
     * Epoch milliseconds of the PRESENTED event for qualifying ad codes; it stays 0 otherwise,
     * which makes CLOSED skip the duration report.
     */
    private long mWatchTime;

    @Override // listener.AdLoadListener
    public void onApplyAd(AD ad) {
        this.mAd = ad;
        Logger.d("ADEventCallback#onApplyAd: %s", ad);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        // Only the three known SDK ad types are detached; a source ad of any other type, or null,
        // is left as it is.
        T sourceAd = this.mSourceAd;
        if (sourceAd instanceof NativeAd) {
            ((NativeAd) sourceAd).setOnStatusChangedListener(null);
        }
        T sourceAd1 = this.mSourceAd;
        if (sourceAd1 instanceof InterstitialAd) {
            ((InterstitialAd) sourceAd1).setOnStatusChangedListener(null);
        }
        T sourceAd2 = this.mSourceAd;
        if (sourceAd2 instanceof RewardAd) {
            ((RewardAd) sourceAd2).setOnStatusChangedListener(null);
        }
        this.mContext = null;
    }

    @Override // listener.AdLoadListener
    public void onLoadFailed(int code, String error) {
        Logger.d("ADEventCallback#onLoadFailed: %s %s", code + "-" + error, this.mAd);
    }

    @Override // listener.AdLoadListener
    public void onLoaded(@NonNull T sourceAd) {
        Logger.d("ADEventCallback#onLoaded: %s %s", sourceAd, this.mAd);
        this.mSourceAd = sourceAd;
        if (sourceAd instanceof NativeAd) {
            NativeAd nativeAd = (NativeAd) sourceAd;
            int materialType = nativeAd.getMaterialType();
            // Material types 4, 7 and 8 pass without a main image, and any other type needs a
            // non-empty one. A failing ad goes to onLoadFailed with code 1005 and returns before a
            // listener is attached or auto-show runs, although mSourceAd has already been
            // assigned.
            if (materialType == 4 || materialType == 8 || materialType == 7 || !TextUtils.isEmpty(nativeAd.getMainImage())) {
                this.mTitle = nativeAd.getTitle();
                this.mDescription = nativeAd.getDesc();
                this.mMaterialUrl = nativeAd.getMainImage();
                nativeAd.setOnStatusChangedListener(this);
            } else {
                onLoadFailed(1005, "无图片素材");
                return;
            }
        }
        // Native ads are never shown here, even with auto-show; only interstitial and reward ads
        // are displayed directly.
        if (this.mAutoShow) {
            T adForInterstitial = this.mSourceAd;
            if (adForInterstitial instanceof InterstitialAd) {
                InterstitialAd interstitialAd = (InterstitialAd) adForInterstitial;
                interstitialAd.setOnStatusChangedListener(this);
                interstitialAd.show();
            }
            T adForReward = this.mSourceAd;
            if (adForReward instanceof RewardAd) {
                RewardAd rewardAd = (RewardAd) adForReward;
                rewardAd.setOnStatusChangedListener(this);
                rewardAd.show();
            }
        }
    }

    @Override // com.syvaren.sdk.OnStatusChangedListener
    public void onStatusChanged(Status status) {
        Logger.d("ADEventCallback#onStatusChanged: %s", status + ", " + this.mAd);
        // Without an applied AD bean there is nothing to report, so every status is ignored.
        if (this.mAd == null) {
            return;
        }
        // getCode may yield null; only the PRESENTED branch reads it.
        ADCode code = ADCode.getCode(this.mAd.adCode);
        switch (status) {
            case PRESENTED:
                // watch time is only tracked for ad codes of type 6, 1 or 4
                if (code == null || (code.type != 6 && code.type != 1 && code.type != 4)) {
                    return;
                }
                this.mWatchTime = System.currentTimeMillis();
                return;
            case EXPOSED:
                if (!this.isExposed) {
                    new AdStatsReporter(this.mAd).setContext(this.mContext).setTitle(this.mTitle).setDescription(this.mDescription).setMaterialUrl(this.mMaterialUrl).report("6");
                    this.isExposed = true;
                    return;
                }
                Logger.d("EventReporter: isExposed");
                return;
            case CLICKED:
                // The report goes out only on the first click, but the flag is set on every click;
                // DOWNLOAD_PENDING below reports only after a click has been seen.
                if (!this.isClicked) {
                    new AdStatsReporter(this.mAd).setContext(this.mContext).setTitle(this.mTitle).setDescription(this.mDescription).setMaterialUrl(this.mMaterialUrl).setActionText("查看详情").report("7");
                }
                this.isClicked = true;
                return;
            case DOWNLOAD_PENDING:
                if (this.isClicked) {
                    new AdStatsReporter(this.mAd).setContext(this.mContext).setTitle(this.mTitle).setDescription(this.mDescription).setMaterialUrl(this.mMaterialUrl).report("9");
                    return;
                }
                return;
            case DOWNLOAD_SUCCESSFUL:
                new AdStatsReporter(this.mAd).setContext(this.mContext).setTitle(this.mTitle).setDescription(this.mDescription).setMaterialUrl(this.mMaterialUrl).report("10");
                return;
            case VIDEO_COMPLETE:
                // This report is sent without context, title or material fields.
                new AdStatsReporter(this.mAd).report("13");
                return;
            case CLOSED:
                // The duration is now minus the presentation time, e.g. presented at 10000 ms and
                // closed at 25000 ms gives 15000 ms.
                if (this.mWatchTime > 0) {
                    new AdStatsReporter(this.mAd).setContext(this.mContext).setTitle(this.mTitle).setDuration(System.currentTimeMillis() - this.mWatchTime).report("5");
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Only a LifecycleOwner context gets automatic cleanup; with a plain Context, onDestroy never
     * runs unless called by hand.
     */
    public ADEventCallback(Context activity, boolean autoShow) {
        this.mContext = activity;
        this.mAutoShow = autoShow;
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(this);
        }
    }

    /**
     * Auto-show is off, so interstitial and reward ads must be shown by the caller.
     */
    public ADEventCallback(Context activity) {
        this(activity, false);
    }
}
