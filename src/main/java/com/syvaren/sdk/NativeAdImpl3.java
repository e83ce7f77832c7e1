/*
 * Native ad backed by an AdData and a JSON settings object. The constructor starts background
 * caching of the main image and, depending on Wi-Fi and autoplay policy, the video. applyContainer
 * wraps the host's view in an ADContainer and watches it through global layout callbacks and one
 * posted run. onGlobalLayout then raises PRESENTED and later EXPOSED, each through
 * onStatusChanged. onStatusChanged reports tracking URLs and sets up the shared DownloadReporter
 * on clicks, then forwards every status to the external listener. When adData is null, the getters
 * return empty defaults and tracking is skipped.
 */
package com.syvaren.sdk;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.syvaren.sdk.api.view.ADContainer;
import com.syvaren.sdk.api.view.video.MediaView;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 原生广告实现
 */
public class NativeAdImpl3 implements NativeAd, OnStatusChangedListener, ViewTreeObserver.OnGlobalLayoutListener, Runnable {

    /**
     * Settings read with defaults: autoPlayPolicy (1), autoMuted (true), downloadPolicy (1) and
     * downloadUseDialog (true).
     */
    public final JSONObject json;
    public final AdData adData;
    /**
     * Set in the constructor and overwritten on each getMainImage call.
     */
    public String mainImageUrl;
    public String videoUrl;
    /**
     * The ADContainer wrapper, or the host's own view if wrapping threw. It is null before
     * applyContainer and after destroy, which makes onGlobalLayout a no-op.
     */
    public ViewGroup container;
    public MediaView mediaView;

    public Download.OnDownloadConfirmListener downloadListener;
    public OnStatusChangedListener statusListener;
    /**
     * presented is only ever set to true. exposed is set true in onGlobalLayout or by setExposed,
     * and only setExposed can clear it. Together they keep PRESENTED and EXPOSED from repeating on
     * later layout passes.
     */
    public boolean presented = false;
    public boolean exposed = false;

    public NativeAdImpl3(JSONObject json, AdData adData) {
        this.json = json;
        this.adData = adData;
        // Without ad data, no URLs are read and nothing is cached.
        if (adData == null) {
            return;
        }
        this.mainImageUrl = adData.getImageUrl();
        if (!TextUtils.isEmpty(mainImageUrl)) {
            new CacheFileCallback(mainImageUrl + "," + SdkUtils.getFileNameFromUrl(mainImageUrl, ".jpg"));
        }
        this.videoUrl = adData.getVideoUrl();
        // The video is prefetched when SdkUtils.isWifiConnected is true, or when autoPlayPolicy is
        // anything but 0. Because the default is 1, it is prefetched unless the settings say 0.
        if (!TextUtils.isEmpty(videoUrl) && (SdkUtils.isWifiConnected(ActivityStack.getInstance().getContext()) ||
                json.optInt("autoPlayPolicy", 1) != 0)) {
            new CacheFileCallback(videoUrl + "," + SdkUtils.getFileNameFromUrl(videoUrl, ".mp4"));
        }
    }

    /**
     * 读取曝光状态
     */
    public static boolean isExposed(NativeAdImpl3 ad) {
        return ad.exposed;
    }

    /**
     * 设置曝光状态并返回设置的值
     */
    public static boolean setExposed(NativeAdImpl3 ad, boolean exposed) {
        ad.exposed = exposed;
        return exposed;
    }

    @Override
    public int getMaterialType() {
        if (adData == null) {
            return 0;
        }
        switch (adData.getCreativeType()) {
            case 518:
                return 1;
            case 1036:
            case 4144:
                if (adData.getWidth() > adData.getHeight()) {
                    return 5;
                } else if (adData.getWidth() < adData.getHeight()) {
                    return 6;
                } else {
                    return 2;
                }
            case 8288:
                if (adData.getWidth() > adData.getHeight()) {
                    return 7;
                } else if (adData.getWidth() < adData.getHeight()) {
                    return 8;
                } else {
                    return 4;
                }
            default:
                return 0;
        }
    }

    @Override
    public int getMaterialWidth() {
        return adData == null ? 0 : adData.getWidth();
    }

    @Override
    public int getMaterialHeight() {
        return adData == null ? 0 : adData.getHeight();
    }

    @Override
    public int getVideoCurrentPosition() {
        return mediaView == null ? 0 : mediaView.getVideoCurrentDuration();
    }

    @Override
    public int getVideoDuration() {
        return mediaView == null ? 0 : mediaView.getVideoDuration();
    }

    @Override
    public int getAdType() {
        // Returns 1 only for interaction type 4, the same value that triggers download setup on a
        // click; any other value gives 0.
        return adData == null || adData.getInteractionType() != 4 ? 0 : 1;
    }

    @Override
    public int getAdvertiserType() {
        return 10;
    }

    @Override
    public String getDesc() {
        return adData == null ? "" : adData.getDesc();
    }

    @Override
    public JSONObject getExtraData() {
        return adData == null ? null : adData.getExtraData();
    }

    @Override
    public String getIcon() {
        return adData == null ? "" : adData.getIconUrl();
    }

    @Override
    public List<String> getImages() {
        return adData == null ? null : adData.getImageUrls();
    }

    @Override
    public String getMainImage() {
        if (adData == null) {
            return "";
        }
        mainImageUrl = adData.getImageUrl();
        if (TextUtils.isEmpty(mainImageUrl)) {
            List<String> list = adData.getImageUrls();
            mainImageUrl = (list != null && !list.isEmpty()) ? list.get(0) : mainImageUrl;
        }
        return mainImageUrl;
    }

    @Override
    public String getMark() {
        return adData == null ? "" : adData.getMark();
    }

    @Override
    public String getTitle() {
        return adData == null ? "" : adData.getTitle();
    }


    @Override
    public View applyContainer(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams markLp) {
        if (container == null) {
            throw new IllegalArgumentException("NativeAd container is null");
        }
        ViewGroup.LayoutParams params = container.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(-1, -1);
        }
        try {
            // If the host view already sits in an ADContainer, for example from an earlier call,
            // that wrapper is reused instead of nesting a second one.
            ViewGroup parent = (ViewGroup) container.getParent();
            if (parent instanceof ADContainer) {
                this.container = parent;
            } else {
                // The new wrapper takes the host view's layout params, or match-parent for both
                // sizes when it has none, and takes its index in the parent. An index of -1
                // becomes 0. The host view is then added to the wrapper as child 0, filling it.
                this.container = new ADContainer(container.getContext());
                this.container.setLayoutParams(params);
                if (parent != null) {
                    int idx = parent.indexOfChild(container);
                    if (idx >= 0) {
                        parent.removeView(container);
                    } else {
                        idx = 0;
                    }
                    parent.addView(this.container, idx);
                }
                container.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                this.container.addView(container, 0);
            }
        } catch (Throwable ignored) {
            // Any failure here, such as a parent that is not a ViewGroup, falls back to tracking
            // the host view itself without a wrapper.
            this.container = container;
        }
        // The posted run checks presentation once even if no further layout pass happens. The
        // layout listener keeps checking until exposure.
        this.container.post(this);
        this.container.getViewTreeObserver().addOnGlobalLayoutListener(this);
        if (clickViews != null) {
            // Every non-null click view gets a CreativeClickListener bound to this ad; null
            // entries are skipped.
            for (View creative : clickViews) {
                if (creative == null) {
                    continue;
                }
                creative.setOnClickListener(new CreativeClickListener(this));
            }
        }
        return this.container;
    }

    @Override
    public View applyContainer(AdViewProvider provider) {
        if (provider == null) {
            throw new IllegalArgumentException("NativeAd container is null");
        }
        return applyContainer(provider.container(), provider.creatives(), provider.markLayoutParams());
    }

    @Override
    public View applyMediaView(Context context) {
        if (adData == null)
            return null;
        if (TextUtils.isEmpty(videoUrl)) {
            return null;
        }
        if (mediaView == null) {
            mediaView = new MediaView(context);
            mediaView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            try {
                // Plays from the cached file when the lookup and path read succeed. If either
                // throws, the remote URL is played directly.
                File video = FileCache.getInstance().getFile(videoUrl);
                mediaView.setVideoPath(video.getAbsolutePath());
            } catch (Throwable ignored) {
                mediaView.setVideoPath(videoUrl);
            }
            // Autoplay follows the same autoPlayPolicy key as prefetching. Sound is muted by
            // default, and the voice control is shown only when the video is not muted.
            mediaView.setAutoPlay(json.optInt("autoPlayPolicy", 1) != 0);
            boolean mute = json.optBoolean("autoMuted", true);
            mediaView.setVideoMute(mute);
            mediaView.setVoiceControlVisibility(mute ? View.GONE : View.VISIBLE);
            mediaView.setOnVideoStatusChangedListener(new VideoStatusForwarder(this, this));
            mediaView.setOnClickListener(new MediaClickListener(this));
        }
        return mediaView;
    }

    @Override
    public void resumeDownload() {
        // Acts on the DownloadReporter singleton, not on a download owned by this ad alone.
        DownloadReporter.getInstance().resume();
    }

    @Override
    public void pauseDownload() {
        DownloadReporter.getInstance().pause();
    }

    @Override
    public void startVideo() {

    }

    @Override
    public void pauseVideo() {
        if (mediaView != null) {
            mediaView.pause();
        }
    }

    @Override
    public void resumeVideo() {
        if (mediaView != null) {
            mediaView.resume();
        }
    }

    @Override
    public void stopVideo() {
        if (mediaView != null) {
            mediaView.stop();
        }
    }

    @Override
    public void setVideoMute(boolean isMute) {
        if (mediaView != null) {
            mediaView.setVideoMute(isMute);
        }
    }

    @Override
    public void biddingSuccess(Map<Integer, Object> result) {

    }

    @Override
    public void biddingFailed(Map<Integer, Object> result) {
    }

    @Override
    public int getECPM() {
        return 0;
    }

    @Override
    public void setECPM(int price) {
    }

    @Override
    public void setOnDownloadConfirmListener(Download.OnDownloadConfirmListener listener) {
        this.downloadListener = listener;
    }

    @Override
    public void setOnStatusChangedListener(OnStatusChangedListener listener) {
        this.statusListener = listener;
    }

    @Override
    public void onStatusChanged(Status status) {
        if (status == Status.CLICKED) {
            DownloadReporter downloader = DownloadReporter.getInstance();
            if (adData != null) {
                TrackingReporter.report(adData.getClickTrackers());
                if (adData.getInteractionType() == 4) {
                    downloader.setDownloadListener(DownloadStatusBridge.of(this));
                    downloader.setDownloadPolicy(json.optInt("downloadPolicy", 1));
                    downloader.setUseDialog(json.optBoolean("downloadUseDialog", true));
                    if (downloadListener != null) {
                        DownloadReporter.getInstance().setOnDownloadConfirmListener(downloadListener);
                    }
                }
            }
            downloader.handleClick(adData);
        } else if (adData != null) {
            switch (status) {
                case PRESENTED:
                    adData.onPresented(container);
                    break;
                case EXPOSED:
                    TrackingReporter.report(adData.getExposeTrackers());
                    break;
                case CLOSED:
                    TrackingReporter.report(adData.getCloseTrackers());
                    break;
                case VIDEO_START:
                    TrackingReporter.report(adData.getVideoStartTrackers());
                    break;
                case VIDEO_COMPLETE:
                    TrackingReporter.report(adData.getVideoCompleteTrackers());
                    break;
                case VIDEO_STOP:
                    TrackingReporter.report(adData.getVideoStopTrackers());
                    break;
                case VIDEO_RESUME:
                    // The resume position is carried in status.variable.
                    adData.onVideoResume(status.variable);
                    break;
                case VIDEO_CACHED:
                    TrackingReporter.report(adData.getVideoCachedTrackers());
                    break;
                case REWARDS:
                    TrackingReporter.report(adData.getRewardTrackers());
                default:
                    break;
            }
        }
        // The external listener is called last, for every status, whether or not adData is
        // present.
        if (statusListener != null) {
            statusListener.onStatusChanged(status);
        }
    }

    @Override
    public void destroy() {
        if (mediaView != null) {
            mediaView.release();
            ViewGroup wrapper = (ViewGroup) mediaView.getParent();
            if (wrapper != null) {
                wrapper.removeView(mediaView);
            }
            mediaView = null;
        }
        if (adData != null) {
            adData.release();
        }
        container = null;
        downloadListener = null;
        statusListener = null;
    }

    @Override
    public void onGlobalLayout() {
        if (container == null)
            return;
        if (!presented) {
            if (container.getVisibility() == View.VISIBLE) {
                onStatusChanged(Status.PRESENTED);
                presented = true;
            }
        }
        if (!exposed && presented) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT || container.isAttachedToWindow()) {
                onStatusChanged(Status.EXPOSED);
                exposed = true;
                // removeOnGlobalLayoutListener exists only from Jelly Bean on. On older devices
                // the listener stays registered, but the flags stop any repeat events.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        }
    }

    @Override
    public AppInfo getAppInfo() {
        if (adData == null) {
            return null;
        }
        AppInfo info = new AppInfo();
        info.name = adData.getAppName();
        info.icon = adData.getIconUrl();
        info.versionName = adData.getAppVersion();
        info.developer = adData.getDeveloper();
        info.publishTime = adData.getPublishTime();
        info.size = adData.getAppSize();
        info.permissionsUrl = adData.getPermissionsUrl();
        info.privacyAgreementUrl = adData.getPrivacyUrl();
        info.apkInfoUrl = adData.getApkInfoUrl();
        return info;
    }

    /**
     * 容器post后执行一次布局检查
     */
    @Override
    public void run() {
        onGlobalLayout();
    }

    /**
     * Downloads one URL into the file cache. parts[0] is the URL and parts[1] the expected file
     * name. If a cached file already exists, no request is made, and any exception is swallowed.
     */
    public static class CacheFileCallback extends AdRequester.AdRequestListener {

        public String[] parts;

        public CacheFileCallback(String input) {
            try {
                parts = input.split(",");
                File file = FileCache.getInstance().getFile(parts[0]);
                if (file != null && file.exists()) {
                    return;
                }
                String directory = FileCache.getInstance().getCacheDir();
                NetworkManager.getInstance().getRequester().loadAd(parts[0], directory, parts[1], this);
            } catch (Throwable t) {
                Log.getStackTraceString(t);
            }
        }

        @Override
        public void onMessage(String info) {
            try {
                File file = new File(info);
                if (!file.exists()) {
                    return;
                }
                if (!file.getName().equals(parts[1])) {
                    return;
                }
                FileCache.getInstance().put(parts[0], file);
            } catch (Throwable t) {
                Log.getStackTraceString(t);
            }
        }
    }
}
