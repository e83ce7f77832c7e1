/*
 * Shows a native ad as a compact banner with a thumbnail, a blurred backdrop, a title, a
 * description and an action button, and keeps replacing it on a timer. loadAd stores the ad code
 * and requests an ad. A successful load goes through bindAd, which fills the views, reports
 * onLoaded and starts a one-shot timer under bannerEventId. When that timer fires, onEvent
 * requests the next ad with the stored code, so each bind schedules the following load. Failed
 * loads restart the same timer for ten seconds, and SDK status changes and close clicks are passed
 * on to the optional BannerStatusListener.
 */
package com.zenvalor.module.pexin.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseLongArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zenvalor.lib.imgloader.ImageLoader;
import com.zenvalor.module.pexin.ADCode;
import com.zenvalor.module.pexin.R;
import com.syvaren.sdk.NativeAd;
import com.syvaren.sdk.OnLoadListener;
import com.syvaren.sdk.Status;

import timer.TaskScheduler;

import app.refresh.util.ScreenUtils;

import image.BlurUtils;
import app.imgloader.ImageLoadListener;


/**
 * banner样式原生广告
 */
public class BannerAdView extends NativeAdView implements TaskScheduler.TimerListener {

    /**
     * Static, so every instance schedules, pauses and cancels its refresh under this same timer
     * id.
     */
    public static final int bannerEventId = BannerAdView.class.hashCode();
    /**
     * Set by loadAd and reused by onEvent for each refresh; while it is null, timer events are
     * ignored.
     */
    public ADCode adCode;
    // 每条广告的刷新间隔
    public static SparseLongArray durationCache = new SparseLongArray();
    public final CardView mediaLayout;
    public final ImageView coverImage;
    public final FrameLayout videoLayout;
    public final ImageView blurImage;
    public final TextView markText;
    public final TextView titleText;
    public final TextView describeText;
    public final TextView detailButton;

    /**
     * Optional; every callback site checks it for null, so the banner works without a listener.
     */
    public BannerStatusListener statusListener;

    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflateAdLayout(R.layout.pxin_ad_banner_view, null);

        mediaLayout = findViewById(R.id.b_layout_media);
        coverImage = findViewById(R.id.b_iv_cover);
        blurImage = findViewById(R.id.b_iv_blur);
        videoLayout = findViewById(R.id.b_layout_video);
        markText = findViewById(R.id.b_tv_mark);
        titleText = findViewById(R.id.b_tv_title);
        describeText = findViewById(R.id.b_tv_describe);
        detailButton = findViewById(R.id.b_btn_detail);

        addClickViews(mediaLayout, titleText, describeText, detailButton);
        setLogoView(null, new FrameLayout.LayoutParams(0, 0));
        setVideoLayout(videoLayout);

        findViewById(R.id.b_btn_close).setOnClickListener(this::handleCloseClick);
        // The banner stays hidden until bindAd shows a loaded ad.
        setVisibility(GONE);

        // 设置状态回调
        setOnStatusChangedListener(this::handleStatus);

        // 注册定时器回调
        TaskScheduler.getInstance().register(this);

        // 设置生命周期监听
        if (context instanceof ComponentActivity) {
            ((ComponentActivity) context).getLifecycle().addObserver(new DefaultLifecycleObserver() {

                @Override
                public void onDestroy(@NonNull LifecycleOwner owner) {
                    // This cleanup is registered only when the context is a ComponentActivity;
                    // with any other context the view stays registered with the scheduler.
                    TaskScheduler scheduler = TaskScheduler.getInstance();
                    scheduler.cancel(bannerEventId);
                    scheduler.unregister(BannerAdView.this);
                }
            });
        }
    }

    /**
     * Passes every status to the listener first. It then hides the cover when video playback
     * starts or resumes, so the video layout shows through, and also reports ERROR as a failure.
     */
    private void handleStatus(Status status) {

        if (statusListener != null) {
            statusListener.statusChange(status);
        }

        if (status == Status.VIDEO_START || status == Status.VIDEO_RESUME) {
            // 开始播放或恢复播放
            if (coverImage != null) {
                coverImage.setVisibility(GONE);
            }
        } else if (status == Status.ERROR) {
            // 广告出错
            if (statusListener != null) {
                statusListener.onFailed();
            }
        }
    }

    /**
     * 关闭按钮点击
     */
    private void handleCloseClick(View view) {

        if (statusListener != null) {
            statusListener.onCloseClick();
        }
    }

    /**
     * The timer is cancelled first so no pending refresh loads an ad into a closed banner; the
     * view is hidden and onClose fires before the base release.
     */
    @Override
    public void closeAd() {

        // 停止定时刷新任务
        TaskScheduler.getInstance().cancel(bannerEventId);

        setVisibility(GONE);

        if (statusListener != null) {
            statusListener.onClose();
        }

        super.release();
    }

    public void pauseAd() {
        super.pause();
    }

    public void resumeAd() {
        super.resume();
    }

    @Override
    public void bindAd(NativeAd nativeAd) {

        // 如果这个界面是个 Activity，并且已经销毁了，就忽略广告回调
        Context context = getContext();
        // Load callbacks that arrive after the activity is destroyed are dropped, so no new
        // refresh timer is started either.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }

        setVisibility(VISIBLE);

        // 修改媒体布局宽高
        ViewGroup.LayoutParams layoutParams = mediaLayout.getLayoutParams();
        // 96 by 54 dp gives the thumbnail a 16:9 shape, whatever the layout XML sets.
        layoutParams.width = ScreenUtils.dpToPx(96);
        layoutParams.height = ScreenUtils.dpToPx(54);
        mediaLayout.setLayoutParams(layoutParams);

        // 获取广告图
        String adImage = nativeAd.getMainImage();
        if (!TextUtils.isEmpty(adImage)) {

            // 加载普通图片和高斯模糊背景图
            ImageLoader.getInstance().loadUrlWithListener(coverImage, adImage, new ImageLoadListener() {

                @Override
                public void onLoadFailed(String url, View view, Throwable throwable) {
                }

                @Override
                public void onResourceReady(View view, Bitmap bitmap) {
                    if (bitmap != null) {
                        // The loaded cover bitmap is blurred with a radius argument of 10 into the
                        // backdrop; a failed or null load leaves the backdrop unchanged.
                        blurImage.setImageBitmap(BlurUtils.blur(bitmap, 10, true));
                    }
                }

                @Override
                public void onProgress(int current, int total) {
                }
            });
        }

        // 判断是否有视频广告
        if (!isMediaMaterial(nativeAd)) {
            // 隐藏广告视图布局
            videoLayout.setVisibility(GONE);
            // 显示广告图片
            coverImage.setVisibility(VISIBLE);
        } else {
            // The cover stays visible over the video until handleStatus hides it on VIDEO_START or
            // VIDEO_RESUME.
            videoLayout.setVisibility(VISIBLE);
        }

        // 设置来源标记
        bindAdMark(markText, nativeAd);

        // 设置标题和描述
        titleText.setText(TextUtils.isEmpty(nativeAd.getTitle()) ? nativeAd.getDesc() : nativeAd.getTitle());
        // Each text falls back to the other, so an ad with only a description shows it on both
        // lines; if both are empty, both lines are blank.
        describeText.setText(TextUtils.isEmpty(nativeAd.getDesc()) ? nativeAd.getTitle() : nativeAd.getDesc());

        // 设置按钮文本
        if (isDownloadAd(nativeAd)) {
            detailButton.setText("立即下载");
        } else {
            detailButton.setText("查看详情");
        }

        super.bindAd(nativeAd);

        // 回调广告加载完成
        if (statusListener != null) {
            statusListener.onLoaded();
        }

        // 启动广告定时刷新任务
        long duration = durationCache.get(nativeAd.hashCode());
        // SparseLongArray.get returns 0 for a missing key, so an ad with no cached interval, or a
        // non-positive one, refreshes after 10000 ms; an entry of 30000 under the ad's hash code
        // would give 30 s.
        if (duration <= 0) {
            duration = 1000 * 10;
        }

        // Starts the one-shot timer whose firing drives onEvent, then preloads the next ad for the
        // same code.
        TaskScheduler.getInstance().start(bannerEventId, duration, false, null);

        preloadAd(adCode);
    }

    public void stopRefresh() {
        // Pauses the pending refresh without cancelling it; startRefresh resumes it.
        TaskScheduler.getInstance().pause(bannerEventId);
    }

    public void startRefresh() {
        TaskScheduler.getInstance().resume(bannerEventId, null);
    }

    /**
     * 加载广告
     */
    public void loadAd(ADCode adCode) {

        // A null code is ignored and leaves any previously stored code in place.
        if (adCode == null) {
            return;
        }

        this.adCode = adCode;

        loadNativeAd(adCode, new OnLoadListener<NativeAd>() {

            @Override
            public void onLoaded(@NonNull NativeAd nativeAd) {
                bindAd(nativeAd);
            }

            @Override
            public void onLoadFailed(int errorCode, String errorMsg) {
                if (statusListener != null) {
                    statusListener.onFailed();
                }

                // 间隔一段时间后重新加载
                TaskScheduler.getInstance().start(bannerEventId, 1000 * 10, false, null);
                // After onFailed, the same timer restarts, so onEvent retries with the stored code
                // ten seconds later.
                preloadAd(BannerAdView.this.adCode);
            }
        });
    }

    @Override
    public void onEvent(int id, Object data) {

        if (adCode == null) {
            return;
        }

        // Only the banner timer id triggers a reload; other ids delivered through the scheduler
        // are ignored.
        if (id == bannerEventId) {

            // 加载下一条新广告
            loadNativeAd(adCode, new OnLoadListener<NativeAd>() {

                @Override
                public void onLoaded(@NonNull NativeAd nativeAd) {
                    bindAd(nativeAd);
                }

                @Override
                public void onLoadFailed(int errorCode, String errorMsg) {
                    // 间隔一段时间后重新加载
                    TaskScheduler.getInstance().start(bannerEventId, 1000 * 10, false, null);
                    // Unlike the failure path in loadAd, a failed refresh does not call onFailed;
                    // it only schedules another attempt.
                    preloadAd(adCode);
                }
            });
        }
    }

    public void setOnBannerStatusListener(BannerStatusListener statusListener) {
        this.statusListener = statusListener;
    }

    /**
     * Called from bindAd, handleStatus, the load failure in loadAd, closeAd and the close button;
     * onCloseClick only reports the click and does not close the ad by itself.
     */
    public interface BannerStatusListener {

        /**
         * 广告加载成功
         */
        void onLoaded();

        /**
         * 广告加载失败
         */
        void onFailed();

        /**
         * 广告状态变更
         */
        void statusChange(Status status);

        /**
         * 广告关闭
         */
        void onClose();

        /**
         * 关闭按钮点击
         */
        void onCloseClick();
    }
}
