/*
 * Wraps a NativeAd from an underlying source and exposes the same NativeAd interface, forwarding
 * most calls to it and answering with defaults once it has been released. applyContainer places
 * the caller's container inside an ADContainer, reusing one already around it, and hands the
 * provider to the inner ad. The inner ad's status events arrive at this wrapper, which filters
 * them and passes them to the base class and then to the caller's listener. On CLOSED it tears
 * everything down. destroy restores the view hierarchy only when this wrapper inserted the
 * ADContainer itself.
 */
package com.syvaren.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.syvaren.sdk.api.view.ADContainer;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class NativeAdWrapper extends AdWrapperBase implements NativeAd, OnStatusChangedListener {

    /**
     * destroy sets this to null, and every forwarding method checks it. Calls made after destroy
     * therefore do nothing or return "", 0 or null instead of failing.
     */
    public NativeAd nativeAd;

    /**
     * Holds the caller's own view as given to applyContainer, so destroy can take it back out of
     * the wrapper.
     */
    public ViewGroup container;

    /**
     * Holds the container's parent as read before wrapping. destroy compares it with the wrapper
     * to tell a reused ADContainer from one inserted here.
     */
    public ViewParent containerParent;

    public OnStatusChangedListener statusListener;

    /**
     * Adapts the three-argument applyContainer call to the provider form, returning the given
     * values unchanged.
     */
    public static class ContainerProvider extends AdViewProvider {

        public final ViewGroup group;
        public final List<View> creatives;
        public final FrameLayout.LayoutParams layoutParams;

        public ContainerProvider(ViewGroup container, List<View> clickableViews, FrameLayout.LayoutParams layoutParams) {
            this.group = container;
            this.creatives = clickableViews;
            this.layoutParams = layoutParams;
        }

        @Override
        public ViewGroup container() {
            return group;
        }

        @Override
        public List<View> creatives() {
            return creatives;
        }

        @Override
        public FrameLayout.LayoutParams markLayoutParams() {
            return layoutParams;
        }
    }

    public NativeAdWrapper(@NonNull AdRequestConfig req, NativeAd ad) {
        super(req, 1);
        nativeAd = ad;
        // The bid is marked finished only when the inner ad's type is 1. With no inner ad, the
        // request is left unchanged.
        if (ad != null) {
            req.setBidFinished(ad.getAdType() == 1);
        }
        if (this.reporter != null) {
            this.reporter.setMaterialType(getMaterialType());
        }
        // Registering this wrapper as the listener routes the inner ad's events through
        // onStatusChanged, so a CLOSED event from the inner ad also triggers destroy here.
        if (ad != null) {
            ad.setOnStatusChangedListener(this);
        }
    }

    @Override
    public void setOnStatusChangedListener(OnStatusChangedListener listener) {
        statusListener = listener;
    }

    @Override
    public View applyContainer(ViewGroup adContainer, List<View> clickableViews, FrameLayout.LayoutParams markLayoutParams) {
        return applyContainer(new ContainerProvider(adContainer, clickableViews, markLayoutParams));
    }

    @Override
    public View applyContainer(final AdViewProvider provider) {
        if (provider == null || provider.container() == null) {
            throw new IllegalArgumentException("NativeAd container is null");
        }
        container = provider.container();
        // Read before wrapContainer, which may insert a new parent.
        containerParent = container.getParent();
        int percent = SdkUtils.getVisiblePercent(container);
        // A container with no visible area reports an error status, but setup still continues, so
        // the view is wrapped and registered anyway.
        if (percent <= 0) {
            onStatusChanged(Status.ERROR.apply(10041, "广告展示失败，请检查视图是否设置或处于可见状态"));
        }
        this.adContainer = wrapContainer(container);
        if (nativeAd != null) {
            nativeAd.applyContainer(provider);
        }
        registerView(this.adContainer);
        return this.adContainer;
    }

    @Override
    public View applyMediaView(Context context) {
        if (nativeAd != null) {
            return nativeAd.applyMediaView(context);
        }
        return null;
    }

    private ViewGroup wrapContainer(ViewGroup adContainer) {
        try {
            ViewParent parent = adContainer.getParent();
            // An ADContainer already around the container is reused. If it belongs to another
            // NativeAd, that ad is destroyed and this wrapper takes over the tag.
            if (parent instanceof ADContainer) {
                final ADContainer result = (ADContainer) parent;
                Object tag = result.getTag();
                if (tag != this) {
                    if (tag instanceof NativeAd) {
                        ((NativeAd) tag).destroy();
                    }
                    result.setTag(this);
                }
                // The destroyed ad may have unwrapped the container; a new ADContainer is used then.
                if (adContainer.getParent() == result) {
                    return result;
                }
            }
        } catch (Throwable ignore) {
        }
        // Any failure while checking or reusing the existing parent falls through to here, where a
        // new ADContainer tagged with this wrapper is inserted around the container.
        final ADContainer wrapper = new ADContainer(adContainer.getContext());
        wrapper.setTag(this);
        SdkUtils.wrapViewWith(wrapper, adContainer);
        return wrapper;
    }

    @Override
    public void onStatusChanged(Status event) {
        // Events for which isStatusHandled returns true are dropped and not passed on.
        if (isStatusHandled(event)) {
            return;
        }
        dispatchStatus(event);
    }

    @Override
    public void dispatchStatus(Status event) {
        super.dispatchStatus(event);
        // The caller's listener sees CLOSED before destroy runs, because destroy clears
        // statusListener.
        if (statusListener != null) {
            statusListener.onStatusChanged(event);
        }
        if (event == Status.CLOSED) {
            destroy();
        }
    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        // Unwraps only when the wrapper was not already the container's parent before
        // applyContainer, that is, when the wrapper was created here. A reused ADContainer is left
        // in place. If applyContainer never ran, both values are null and nothing is unwrapped.
        if (this.adContainer != containerParent) {
            SdkUtils.unwrapView(this.adContainer, container);
        }
        this.adContainer = null;
        containerParent = null;
        container = null;
        statusListener = null;
        super.destroy();
    }

    @Override
    public String getTitle() {
        return nativeAd != null ? nativeAd.getTitle() : "";
    }

    @Override
    public String getDesc() {
        return nativeAd != null ? nativeAd.getDesc() : "";
    }

    @Override
    public int getMaterialType() {
        return nativeAd != null ? nativeAd.getMaterialType() : 0;
    }

    @Override
    public int getMaterialWidth() {
        return nativeAd != null ? nativeAd.getMaterialWidth() : 0;
    }

    @Override
    public int getMaterialHeight() {
        return nativeAd != null ? nativeAd.getMaterialHeight() : 0;
    }

    @Override
    public String getMainImage() {
        return nativeAd != null ? nativeAd.getMainImage() : "";
    }

    @Override
    public List<String> getImages() {
        return nativeAd != null ? nativeAd.getImages() : null;
    }

    @Override
    public int getAdType() {
        return nativeAd != null ? nativeAd.getAdType() : 0;
    }

    @Override
    public int getAdvertiserType() {
        // When the config's render type is positive, the answer is always 0, whatever the inner ad
        // reports.
        return config != null && config.getRenderType() > 0 ? 0 : (nativeAd != null ? nativeAd.getAdvertiserType() : 0);
    }

    @Override
    public String getIcon() {
        return nativeAd != null ? nativeAd.getIcon() : "";
    }

    @Override
    public AppInfo getAppInfo() {
        return nativeAd != null ? nativeAd.getAppInfo() : null;
    }

    @Override
    public JSONObject getExtraData() {
        return nativeAd != null ? nativeAd.getExtraData() : null;
    }

    @Override
    public void pauseDownload() {
        if (nativeAd != null) {
            nativeAd.pauseDownload();
        }
    }

    @Override
    public void resumeDownload() {
        if (nativeAd != null) {
            nativeAd.resumeDownload();
        }
    }

    @Override
    public void setOnDownloadConfirmListener(Download.OnDownloadConfirmListener listener) {
        // A null listener is ignored. With no inner ad, the listener is called at once with three
        // null arguments.
        if (listener == null) {
            return;
        }
        if (nativeAd != null) {
            nativeAd.setOnDownloadConfirmListener(listener);
        } else {
            listener.onDownloadConfirm(null, null, null);
        }
    }

    @Override
    public void setVideoMute(boolean mute) {
        if (nativeAd != null) {
            nativeAd.setVideoMute(mute);
        }
    }

    @Override
    public void pauseVideo() {
        if (nativeAd != null) {
            nativeAd.pauseVideo();
        }
    }

    @Override
    public int getVideoDuration() {
        return nativeAd != null ? nativeAd.getVideoDuration() : 0;
    }

    @Override
    public int getVideoCurrentPosition() {
        return nativeAd != null ? nativeAd.getVideoCurrentPosition() : 0;
    }

    @Override
    public void startVideo() {
        if (nativeAd != null) {
            nativeAd.startVideo();
        }
    }

    @Override
    public void resumeVideo() {
        if (nativeAd != null) {
            nativeAd.resumeVideo();
        }
    }

    @Override
    public void stopVideo() {
        if (nativeAd != null) {
            nativeAd.stopVideo();
        }
    }

    @Override
    public int getECPM() {
        int ecpm = nativeAd != null ? nativeAd.getECPM() : 0;
        // A non-positive price is replaced by the config's value; for example, an inner ecpm of 0
        // with getEcpmMultiplier returning 150 gives 150. When config is null, the inner value is
        // returned even if it is 0 or negative.
        if (config != null && ecpm <= 0) {
            ecpm = config.getEcpmMultiplier();
        }
        return ecpm;
    }

    @Override
    public void setECPM(int ecpm) {
        if (nativeAd != null) {
            nativeAd.setECPM(ecpm);
        }
    }

    @Override
    public String getMark() {
        final String timestamp;
        // With a positive render type, a non-empty config timestamp wins. Otherwise the inner ad's
        // mark is used, or "" when there is no inner ad.
        if (config != null && config.getRenderType() > 0) {
            timestamp = config.getTimeStamp();
        } else {
            timestamp = "";
        }
        if (TextUtils.isEmpty(timestamp)) {
            return nativeAd != null ? nativeAd.getMark() : timestamp;
        }
        return timestamp;
    }

    @Override
    public void biddingFailed(Map<Integer, Object> extra) {
        // The result is recorded in the base class before forwarding, so bidding results are kept
        // even when the inner ad has been released.
        super.recordBidding(extra);
        if (nativeAd != null) {
            nativeAd.biddingFailed(extra);
        }
    }

    @Override
    public void biddingSuccess(Map<Integer, Object> extra) {
        super.recordBidding(extra);
        if (nativeAd != null) {
            nativeAd.biddingSuccess(extra);
        }
    }

}
