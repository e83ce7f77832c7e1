/*
 * Adapts an HMS native ad to the SDK's NativeAd interface. bindNativeAd must run first: it stores
 * the ad, its VideoOperator and its first image, which the getters and video controls then read;
 * most getters fall back to an empty string, null or zero while no ad is bound. For display,
 * applyMediaView comes before applyContainer, which wraps or reuses a NativeView around the
 * caller's container and registers the media view and ad on it. Event names passed to
 * onInvokeFallback become Status updates for the listener, and destroy detaches the views and
 * releases the ad.
 */
package com.syvaren.sdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.huawei.hms.ads.Image;
import com.huawei.hms.ads.Video;
import com.huawei.hms.ads.VideoOperator;
import com.huawei.hms.ads.nativead.MediaView;
import com.huawei.hms.ads.nativead.NativeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HwNativeAdWrapper extends AdInvocationProxy implements NativeAd {
    /**
     * The caller's view from applyContainer; destroy uses it to undo the wrapping.
     */
    public ViewGroup container = null;
    public MediaView mediaView = null;
    public NativeView nativeView = null;
    public com.huawei.hms.ads.nativead.NativeAd hwAd = null;
    public OnStatusChangedListener statusListener = null;
    public VideoOperator videoOperator = null;
    /**
     * The container's parent before obtainNativeView ran; destroy compares it with nativeView to
     * tell a reused NativeView from one it created.
     */
    public ViewParent containerParent = null;
    /**
     * First image of the bound ad; getMainImage, getMaterialWidth, getMaterialHeight and the image
     * branches of getMaterialType all read it.
     */
    public Image mainImage = null;

    /**
     * nativeAd must not be null, because its unique id is read before the null check below.
     */
    public void bindNativeAd(com.huawei.hms.ads.nativead.NativeAd nativeAd) {
        this.hwAd = nativeAd;
        new StringBuilder().append("N -> HWNativeAd: ").append(nativeAd.getUniqueId());
        com.huawei.hms.ads.nativead.NativeAd ad = this.hwAd;
        if (ad != null) {
            VideoOperator videoOperator = ad.getVideoOperator();
            this.videoOperator = videoOperator;
            // The video listener is registered only for ads with video; HwVideoLifecycleListener
            // forwards each video event name to onInvokeFallback.
            if (videoOperator.hasVideo()) {
                this.videoOperator.setVideoLifecycleListener(HuaweiAdListener.wrapCallback(this, new HwVideoLifecycleListener(this)));
            }
            List<Image> images = this.hwAd.getImages();
            if (images != null && !images.isEmpty()) {
                // Only the first image is kept; an ad with no images leaves mainImage null, so the
                // material getters return 0 or "".
                this.mainImage = images.get(0);
            }
        }
    }

    @Override // com.syvaren.sdk.NativeAd
    public void biddingFailed(Map<Integer, Object> map) {
    }

    @Override // com.syvaren.sdk.NativeAd
    public void biddingSuccess(Map<Integer, Object> map) {
    }

    @Override // com.syvaren.sdk.NativeAd
    public void destroy() {
        // The media view is removed from its parent first, then the NativeView wrapping is undone,
        // then the ad is destroyed, and every reference is cleared so a second destroy does
        // nothing.
        MediaView mediaView = this.mediaView;
        if (mediaView != null) {
            ViewParent parent = mediaView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this.mediaView);
            }
            this.mediaView = null;
        }
        NativeView nativeView = this.nativeView;
        // A NativeView that already wrapped the container before applyContainer equals
        // containerParent and is left in place. Only one that obtainNativeView created is
        // unwrapped. When both are null, nothing is done.
        if (nativeView != this.containerParent) {
            SdkUtils.unwrapView(nativeView, this.container);
        }
        this.nativeView = null;
        this.containerParent = null;
        this.container = null;
        com.huawei.hms.ads.nativead.NativeAd nativeAd = this.hwAd;
        if (nativeAd != null) {
            nativeAd.destroy();
            this.hwAd = null;
        }
        this.statusListener = null;
    }

    @Override // com.syvaren.sdk.NativeAd
    public int getAdType() {
        com.huawei.hms.ads.nativead.NativeAd nativeAd = this.hwAd;
        // Returns 1 only for an ad that downloads its app automatically; validateAd in
        // NativeAdsLoader rejects such ads when getFirstAdTime() is 1.
        return (nativeAd != null && nativeAd.isAutoDownloadApp()) ? 1 : 0;
    }

    @Override // com.syvaren.sdk.NativeAd
    public int getAdvertiserType() {
        return 6;
    }

    @Override // com.syvaren.sdk.NativeAd
    public AppInfo getAppInfo() {
        return null;
    }

    @Override // com.syvaren.sdk.NativeAd
    public int getECPM() {
        return 0;
    }

    @Override // com.syvaren.sdk.NativeAd
    public String getDesc() {
        com.huawei.hms.ads.nativead.NativeAd nativeAd = this.hwAd;
        return nativeAd == null ? "" : nativeAd.getDescription();
    }

    @Override // com.syvaren.sdk.NativeAd
    public JSONObject getExtraData() {
        return new JSONObject(this.hwAd.getExt());
    }

    @Override // com.syvaren.sdk.NativeAd
    public String getIcon() {
        Image icon;
        com.huawei.hms.ads.nativead.NativeAd nativeAd = this.hwAd;
        // The icon URI as a string, or "" when no ad is bound or the ad has no icon.
        return (nativeAd == null || (icon = nativeAd.getIcon()) == null) ? "" : icon.getUri().toString();
    }

    @Override // com.syvaren.sdk.NativeAd
    public List<String> getImages() {
        com.huawei.hms.ads.nativead.NativeAd nativeAd = this.hwAd;
        if (nativeAd == null) {
            return null;
        }
        // Returns null, not an empty list, when the ad reports no image list; otherwise returns
        // each image URI in the ad's order.
        List<Image> images = nativeAd.getImages();
        if (images != null) {
            ArrayList<String> arrayList = new ArrayList<>();
            Iterator<Image> iterator = images.iterator();
            while (iterator.hasNext()) {
                arrayList.add(iterator.next().getUri().toString());
            }
            return arrayList;
        }
        return null;
    }

    @Override // com.syvaren.sdk.NativeAd
    public String getMainImage() {
        Image image = this.mainImage;
        return image == null ? "" : image.getUri().toString();
    }

    @Override // com.syvaren.sdk.NativeAd
    public String getMark() {
        com.huawei.hms.ads.nativead.NativeAd nativeAd = this.hwAd;
        return nativeAd == null ? "" : nativeAd.getAdSource();
    }

    @Override // com.syvaren.sdk.NativeAd
    public int getMaterialHeight() {
        Image image = this.mainImage;
        if (image == null) {
            return 0;
        }
        return image.getHeight();
    }

    @Override // com.syvaren.sdk.NativeAd
    public int getMaterialType() {
        com.huawei.hms.ads.nativead.NativeAd nativeAd = this.hwAd;
        if (nativeAd == null) {
            return 0;
        }
        // Creative types 2, 3, 4, 7, 102, 103 and 107 count as image ads: they give 2 without a
        // main image, otherwise 6 when the image scale is below 1 and 5 when it is not. Types 8
        // and 108 give 3. Types 9, 12 and 106 take the video branch. Any other type gives 0. For
        // example, creative type 3 with a main image of scale 1.5 returns 5.
        int creativeType = nativeAd.getCreativeType();
        if (creativeType != 2 && creativeType != 3 && creativeType != 4 && creativeType != 7) {
            if (creativeType != 8) {
                if (creativeType != 9 && creativeType != 12) {
                    if (creativeType == 102 || creativeType == 103) {
                        Image image = this.mainImage;
                        if (image == null) {
                            return 2;
                        }
                        return image.getScale() < 1.0d ? 6 : 5;
                    }
                    switch (creativeType) {
                        // The break leaves the switch, so 106 continues to the video branch below,
                        // just like 9 and 12.
                        case 106:
                            break;
                        case 107:
                            Image image = this.mainImage;
                            if (image == null) {
                                return 2;
                            }
                            return image.getScale() < 1.0d ? 6 : 5;
                        case 108:
                            return 3;
                        default:
                            return 0;
                    }
                }
                // A video ad gives 8 when the operator's aspect ratio is below 1 and 7 otherwise.
                // It gives 4 when no operator was stored by bindNativeAd.
                VideoOperator videoOperator = this.videoOperator;
                if (videoOperator != null) {
                    return videoOperator.getAspectRatio() < 1.0f ? 8 : 7;
                }
                return 4;
            }
            return 3;
        }
        Image image = this.mainImage;
        if (image == null) {
            return 2;
        }
        return image.getScale() < 1.0d ? 6 : 5;
    }

    @Override // com.syvaren.sdk.NativeAd
    public int getMaterialWidth() {
        Image image = this.mainImage;
        if (image == null) {
            return 0;
        }
        return image.getWidth();
    }

    @Override // com.syvaren.sdk.NativeAd
    public String getTitle() {
        com.huawei.hms.ads.nativead.NativeAd nativeAd = this.hwAd;
        return nativeAd == null ? "" : nativeAd.getTitle();
    }

    @Override // com.syvaren.sdk.NativeAd
    public int getVideoCurrentPosition() {
        return 0;
    }

    @Override // com.syvaren.sdk.NativeAd
    public int getVideoDuration() {
        Video video;
        com.huawei.hms.ads.nativead.NativeAd nativeAd = this.hwAd;
        if (nativeAd == null || (video = nativeAd.getVideo()) == null) {
            return 0;
        }
        return video.getDuration();
    }

    @Override // com.syvaren.sdk.NativeAd
    public void pauseDownload() {
    }

    @Override // com.syvaren.sdk.NativeAd
    public void pauseVideo() {
        VideoOperator videoOperator = this.videoOperator;
        if (videoOperator != null) {
            videoOperator.pause();
        }
    }

    @Override // com.syvaren.sdk.NativeAd
    public void resumeDownload() {
    }

    @Override // com.syvaren.sdk.NativeAd
    public void resumeVideo() {
    }

    @Override // com.syvaren.sdk.NativeAd
    public void setECPM(int ecpm) {
    }

    @Override // com.syvaren.sdk.NativeAd
    public void setOnDownloadConfirmListener(Download.OnDownloadConfirmListener onDownloadConfirmListener) {
        if (onDownloadConfirmListener != null) {
            // The listener's confirm method is called at once with null arguments, so no
            // confirmation step happens here and the listener must accept nulls.
            onDownloadConfirmListener.onDownloadConfirm(null, null, null);
        }
    }

    @Override // com.syvaren.sdk.NativeAd
    public void setOnStatusChangedListener(OnStatusChangedListener onStatusChangedListener) {
        this.statusListener = onStatusChangedListener;
    }

    @Override // com.syvaren.sdk.NativeAd
    public void setVideoMute(boolean mute) {
        VideoOperator videoOperator = this.videoOperator;
        if (videoOperator != null) {
            videoOperator.mute(mute);
        }
    }

    @Override // com.syvaren.sdk.NativeAd
    public void startVideo() {
        VideoOperator videoOperator = this.videoOperator;
        if (videoOperator != null) {
            videoOperator.play();
        }
    }

    @Override // com.syvaren.sdk.NativeAd
    public void stopVideo() {
        VideoOperator videoOperator = this.videoOperator;
        if (videoOperator != null) {
            videoOperator.stop();
        }
    }

    @Override // com.syvaren.sdk.AdInvocationProxy
    public void onInvokeFallback(String str, Object... args) {
        new StringBuilder().append("N -> ").append(str).append(": ").append(Arrays.toString(args));
        // Each known event name maps to a fixed Status sent to statusListener; "onVideoMute",
        // which HwVideoLifecycleListener also forwards, falls to the default branch and sends
        // nothing.
        switch (str) {
            case "onVideoEnd":
                AdInvocationProxy.dispatchStatus(this.statusListener, Status.VIDEO_COMPLETE);
                return;
            case "onAdImpression":
                // One impression reports two statuses, PRESENTED followed by EXPOSED, in that
                // order.
                AdInvocationProxy.dispatchStatus(this.statusListener, Status.PRESENTED, Status.EXPOSED);
                return;
            case "onVideoPlay":
                AdInvocationProxy.dispatchStatus(this.statusListener, Status.VIDEO_RESUME);
                return;
            case "onAdClicked":
                AdInvocationProxy.dispatchStatus(this.statusListener, Status.CLICKED);
                return;
            case "onVideoPause":
                AdInvocationProxy.dispatchStatus(this.statusListener, Status.VIDEO_PAUSE);
                return;
            case "onVideoStart":
                AdInvocationProxy.dispatchStatus(this.statusListener, Status.VIDEO_START);
                return;
            default:
                return;
        }
    }

    /**
     * Reuses a NativeView that already wraps the container. If it is tagged with another NativeAd,
     * that ad is destroyed and the view is retagged to this one. If there is no such view, destroying
     * the old ad removed it, or the reuse check throws, the container is wrapped in a new NativeView.
     */
    private NativeView obtainNativeView(ViewGroup viewGroup) {
        try {
            ViewParent parent = viewGroup.getParent();
            if (parent instanceof NativeView) {
                NativeView nativeView = (NativeView) parent;
                Object tag = nativeView.getTag();
                if (tag != this) {
                    if (tag instanceof NativeAd) {
                        ((NativeAd) tag).destroy();
                    }
                    nativeView.setTag(this);
                }
                // The parent is read again here rather than reusing the earlier value, so that a
                // parent which has since changed is not returned.
                if (viewGroup.getParent() == nativeView) {
                    return nativeView;
                }
            }
        } catch (Throwable unused) {
        }
        // Tagging the new view with this ad lets a later obtainNativeView on the same container
        // find it and, for a different ad, destroy the old owner first.
        NativeView nativeView = new NativeView(viewGroup.getContext());
        nativeView.setTag(this);
        SdkUtils.wrapViewWith(nativeView, viewGroup);
        return nativeView;
    }

    @Override // com.syvaren.sdk.NativeAd
    public View applyContainer(AdViewProvider adViewProvider) {
        // A null provider and a provider with a null container are rejected alike; otherwise its
        // parts go to the three-argument overload.
        if (adViewProvider == null || adViewProvider.container() == null) {
            throw new IllegalArgumentException("NativeAd container is null");
        }
        return applyContainer(adViewProvider.container(), adViewProvider.creatives(), adViewProvider.markLayoutParams());
    }

    @Override // com.syvaren.sdk.NativeAd
    public View applyMediaView(Context context) {
        if (context == null) {
            return null;
        }
        // A new MediaView is created on each call and replaces the stored one; -1 for both sizes
        // is MATCH_PARENT. The ad's media content is attached only when an ad is already bound.
        MediaView mediaView = new MediaView(context);
        this.mediaView = mediaView;
        mediaView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        com.huawei.hms.ads.nativead.NativeAd nativeAd = this.hwAd;
        if (nativeAd != null) {
            this.mediaView.setMediaContent(nativeAd.getMediaContent());
        }
        return this.mediaView;
    }

    @Override // com.syvaren.sdk.NativeAd
    public View applyContainer(ViewGroup viewGroup, List<View> list, FrameLayout.LayoutParams layoutParams) {
        if (viewGroup == null) {
            throw new IllegalArgumentException("NativeAd container is null");
        }
        this.container = viewGroup;
        // The parent is recorded before obtainNativeView may wrap the container, because after
        // wrapping the parent is the new NativeView.
        this.containerParent = viewGroup.getParent();
        NativeView obtainNativeView = obtainNativeView(viewGroup);
        this.nativeView = obtainNativeView;
        obtainNativeView.setAdSourceView(viewGroup);
        MediaView mediaView = this.mediaView;
        if (mediaView != null) {
            // The media view is registered only when applyMediaView was called first; a media view
            // created later is not attached to this NativeView.
            this.nativeView.setMediaView(mediaView);
        }
        com.huawei.hms.ads.nativead.NativeAd nativeAd = this.hwAd;
        if (nativeAd != null) {
            // The ad is set on the NativeView after the source and media views are registered.
            this.nativeView.setNativeAd(nativeAd);
        }
        return this.nativeView;
    }
}
