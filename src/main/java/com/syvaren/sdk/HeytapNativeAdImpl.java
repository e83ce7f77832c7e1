/*
 * Adapts one Heytap native ad data object to the SDK's NativeAd interface. The constructor reads
 * the logo, first icon and image files once and registers this object as the data's interaction
 * listener. Show, click, error and video callbacks then come through AdListenerAdapter into
 * onInvokeFallback and are forwarded as Status events to the listener given to
 * setOnStatusChangedListener. applyContainer wraps the host view in a NativeAdvanceContainer, or
 * reuses one, and binds the data to it; destroy undoes that wrapping and drops all references.
 * Video control, bidding and download calls do nothing here.
 */
package com.syvaren.sdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.INativeAdvanceData;
import com.heytap.msp.mobad.api.params.MediaView;
import com.heytap.msp.mobad.api.params.NativeAdvanceContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 原生广告
 */
public class HeytapNativeAdImpl extends BaseAd implements NativeAd {

    /**
     * Null after destroy() or when constructed with null; every reader checks for null except
     * applyContainer.
     */
    public INativeAdvanceData data;
    public List<String> imageUrls;
    public INativeAdFile mainImageFile, iconFile, logoFile;

    public OnStatusChangedListener statusListener;
    /**
     * The wrapper returned by applyContainer, kept so destroy() can unwrap it.
     */
    public NativeAdvanceContainer advanceContainer;
    /**
     * Set only by applyMediaView(). Whether it is present decides if a type 13 creative is bound
     * as media.
     */
    public MediaView mediaView;
    public ViewGroup container;
    /**
     * When this equals advanceContainer, the wrapper existed before this ad bound to it, and
     * destroy() leaves it in place; otherwise destroy() unwraps.
     */
    public ViewParent containerParent;

    /**
     * A null data leaves every field null; getters then return "", 0 or null.
     */
    public HeytapNativeAdImpl(INativeAdvanceData data) {
        this.data = data;
        if (this.data == null) return;

        logoFile = this.data.getLogoFile();

        List<INativeAdFile> iconFiles = this.data.getIconFiles();
        if (iconFiles != null) {
            for (int i = 0; i < iconFiles.size(); i++) {
                INativeAdFile nativeAdFile = iconFiles.get(i);
                // The first non-null icon file wins.
                if (nativeAdFile != null && iconFile == null) {
                    iconFile = nativeAdFile;
                    break;
                }
            }
        }

        List<INativeAdFile> imgFiles = this.data.getImgFiles();
        if (imgFiles != null) {
            // Stays null when getImgFiles() returns null, so getImages() can return null.
            imageUrls = new ArrayList<>();
            for (int i = 0; i < imgFiles.size(); i++) {
                INativeAdFile nativeAdFile = imgFiles.get(i);
                if (nativeAdFile != null) {
                    // The first non-null image becomes the main image; all non-null URLs are kept
                    // in order.
                    if (mainImageFile == null) {
                        mainImageFile = nativeAdFile;
                    }
                    imageUrls.add(nativeAdFile.getUrl());
                }
            }
        }

        // Callbacks from data reach onInvokeFallback through the adapter.
        this.data.setInteractListener(AdListenerAdapter.wrap(this));
    }

    @Override
    public void onInvokeFallback(String method, Object... args) {
        new StringBuilder().append("N -> ").append(method).append(": ").append(Arrays.toString(args));

        // Events not listed, such as onAdSuccess or onAdClick, are ignored.
        switch (method) {
            case AdListenerAdapter.EVENT_VIDEO_PLAY_START: {
                dispatchStatus(statusListener, Status.VIDEO_START);
                break;
            }

            case AdListenerAdapter.EVENT_VIDEO_PLAY_COMPLETE: {
                dispatchStatus(statusListener, Status.VIDEO_COMPLETE);
                break;
            }

            case AdListenerAdapter.EVENT_VIDEO_PLAY_ERROR: {
                int code = 0;
                String msg = "";
                try {
                    // Expects (int, String). A failed cast or index keeps what was read before it:
                    // onVideoPlayError(String) sends a String first, giving code 0 and an empty
                    // message.
                    code = (int) args[0];
                    // Concatenation turns a null second argument into the text "null" rather than
                    // a null message.
                    msg = "" + args[1];
                } catch (Throwable ignored) {
                }
                dispatchStatus(statusListener, Status.VIDEO_ERROR.apply(code, msg));
                break;
            }

            case AdListenerAdapter.EVENT_SHOW: {
                // One show callback reports both PRESENTED and EXPOSED, in that order.
                dispatchStatus(statusListener, Status.PRESENTED, Status.EXPOSED);
                break;
            }

            case AdListenerAdapter.EVENT_CLICK: {
                dispatchStatus(statusListener, Status.CLICKED);
                break;
            }

            case AdListenerAdapter.EVENT_ERROR: {
                int code = 0;
                String msg = "";
                try {
                    // Read as in the video error case: args (5, "bad") give code 5 and msg "bad".
                    // A single argument leaves msg empty, because args[1] throws after code is
                    // set.
                    code = (int) args[0];
                    msg = "" + args[1];
                } catch (Throwable ignored) {
                }
                dispatchStatus(statusListener, Status.ERROR.apply(code, msg));
                break;
            }
        }
    }

    /**
     * Bidding results are accepted and ignored; this ad always reports eCPM 0.
     */
    @Override
    public void biddingSuccess(Map<Integer, Object> extra) {
    }

    @Override
    public void biddingFailed(Map<Integer, Object> extra) {
    }

    /**
     * Both overloads reject a missing container. This one reads the container, creatives and mark
     * layout from the provider and delegates; the other overload does not read markLayoutParams.
     */
    @Override
    public View applyContainer(AdViewProvider provider) {
        if (provider == null || provider.container() == null) {
            throw new IllegalArgumentException("NativeAd container is null");
        }
        return applyContainer(provider.container(), provider.creatives(), provider.markLayoutParams());
    }

    @Override
    public View applyMediaView(Context context) {
        // Each call creates a fresh MediaView and replaces any earlier one. It must be called
        // before applyContainer for a type 13 creative to take the media path.
        mediaView = new MediaView(context);
        return mediaView;
    }

    @Override
    public View applyContainer(ViewGroup container, List<View> creatives, FrameLayout.LayoutParams markLayoutParams) {
        if (container == null) {
            throw new IllegalArgumentException("NativeAd container is null");
        }

        this.container = container;
        // Recorded before wrapping, so destroy() can tell a wrapper created here from one reused.
        this.containerParent = container.getParent();

        // May take over a wrapper already around this container, which can replace the
        // containerParent recorded just above.
        advanceContainer = obtainContainer(container);

        // data must be non-null here, so this cannot run after destroy(). Media binding needs
        // applyMediaView() first; otherwise type 13 also goes through bindToView.
        if (data.getCreativeType() == 13 && mediaView != null) {
            // A second adapter around this object is passed here, so media callbacks also arrive
            // in onInvokeFallback.
            data.bindMediaView(container.getContext(), mediaView, AdListenerAdapter.wrap(this));
        } else {
            data.bindToView(container.getContext(), advanceContainer, creatives);
        }
        return advanceContainer;
    }

    @Override
    public void setOnDownloadConfirmListener(Download.OnDownloadConfirmListener listener) {
        // The listener is answered at once with three null arguments; nothing waits on the
        // platform.
        if (listener != null) {
            listener.onDownloadConfirm(null, null, null);
        }
    }

    @Override
    public void setOnStatusChangedListener(OnStatusChangedListener listener) {
        // Replaces any earlier listener; destroy() clears it.
        statusListener = listener;
    }

    @Override
    public void resumeDownload() {
    }

    @Override
    public void pauseDownload() {
    }

    /**
     * 将创意类型映射为素材类型
     */
    @Override
    public int getMaterialType() {
        if (data == null) return 0;

        // Creative 3, 6, 7 give 2; 8 gives 3; 13 gives 8; anything else, or no data, gives 0.
        switch (data.getCreativeType()) {
            case 3:
            case 6:
            case 7:
                return 2;
            case 8:
                return 3;
            case 13:
                return 8;
            default:
                return 0;
        }
    }

    @Override
    public String getTitle() {
        return data == null ? "" : data.getTitle();
    }

    @Override
    public String getDesc() {
        return data == null ? "" : data.getDesc();
    }

    @Override
    public String getIcon() {
        // Icon, main image and mark return "" rather than null when the file is missing; only
        // getImages can return null.
        return iconFile == null ? "" : iconFile.getUrl();
    }

    @Override
    public String getMainImage() {
        return mainImageFile == null ? "" : mainImageFile.getUrl();
    }

    @Override
    public List<String> getImages() {
        // The field itself is returned, so callers share the same list object.
        return imageUrls;
    }

    @Override
    public int getAdType() {
        // Ad type and material size are not provided and always read as 0.
        return 0;
    }

    @Override
    public int getMaterialWidth() {
        return 0;
    }

    @Override
    public int getMaterialHeight() {
        return 0;
    }

    @Override
    public int getAdvertiserType() {
        return 7;
    }

    @Override
    public String getMark() {
        return logoFile == null ? "" : logoFile.getUrl();
    }

    @Override
    public void startVideo() {
    }

    @Override
    public void pauseVideo() {
    }

    @Override
    public void resumeVideo() {
    }

    @Override
    public void stopVideo() {
    }

    @Override
    public int getVideoDuration() {
        return data == null ? 0 : data.getVideoDuration();
    }

    @Override
    public int getVideoCurrentPosition() {
        // Playback position is not tracked; always 0.
        return 0;
    }

    @Override
    public void setVideoMute(boolean mute) {
    }

    @Override
    public AppInfo getAppInfo() {
        return null;
    }

    /**
     * Returns the wrapper this ad binds into: the container's current NativeAdvanceContainer
     * parent if there is one, re-tagged to this ad, otherwise a new one. The tag records the
     * owning ad, so a second ad applied to the same container destroys the first.
     */
    private NativeAdvanceContainer obtainContainer(ViewGroup container) {
        try {
            ViewParent parent = container.getParent();
            // An existing wrapper is reused; an ad bound to it before is destroyed and replaced by
            // this one.
            if (parent instanceof NativeAdvanceContainer) {
                NativeAdvanceContainer ctn = (NativeAdvanceContainer) parent;
                Object tag = ctn.getTag();
                if (tag != this) {
                    // The handover happens only while the previous owner still points at this
                    // wrapper. For example, ad A wrapped the view, so A.containerParent is the
                    // original layout. When ad B takes over, B.containerParent becomes that layout
                    // and A.containerParent becomes the wrapper, so only B's destroy() unwraps.
                    if (tag instanceof HeytapNativeAdImpl && ((HeytapNativeAdImpl) tag).advanceContainer == ctn) {
                        HeytapNativeAdImpl old = (HeytapNativeAdImpl) tag;
                        // The wrapper stays in the layout; the original parent passes to this ad.
                        containerParent = old.containerParent;
                        old.containerParent = ctn;
                    }
                    // Because the handover ran first, the old owner's destroy() sees
                    // advanceContainer equal to containerParent and leaves the wrapper in place.
                    if (tag instanceof NativeAd) {
                        ((NativeAd) tag).destroy();
                    }
                    ctn.setTag(this);
                }
                return ctn;
            }
        } catch (Throwable ignored) {
        }

        // Also reached when the reuse path throws; a new wrapper is inserted around the container.
        NativeAdvanceContainer ctn = new NativeAdvanceContainer(container.getContext());
        ctn.setTag(this);
        SdkUtils.wrapViewWith(ctn, container);
        return ctn;
    }

    @Override
    public int getECPM() {
        // Always 0, and setECPM discards its argument, so no price can be set on this ad.
        return 0;
    }

    @Override
    public void setECPM(int ecpm) {
    }

    @Override
    public JSONObject getExtraData() {
        return null;
    }

    @Override
    public void destroy() {
        if (mediaView != null) {
            // Detached from its parent before the reference is dropped.
            ViewParent parent = mediaView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mediaView);
            }
            mediaView = null;
        }
        // 容器是包装时新建的，需要还原原有布局
        if (advanceContainer != containerParent) {
            // Both fields are null when applyContainer() never ran, so unwrapping is then skipped.
            SdkUtils.unwrapView(advanceContainer, container);
        }
        // Cleared after unwrapping, so a second destroy() sees both fields null and skips
        // unwrapping.
        advanceContainer = null;
        containerParent = null;
        container = null;

        // Afterwards applyContainer() fails on null data and getters return empty values.
        data = null;
        statusListener = null;
    }
}
