/*
 * Builds and fills an interstitial-style native ad card: a cover or video area over a blurred
 * backdrop, with icon, title, description, an action button and a tappable action label. The
 * constructor inflates the layout and wires click targets. bindAd sizes the media area, loads
 * images, fills the text and then hands the ad to the parent class. The action label first shows a
 * countdown taken from ADConfigLoader, then one of three offers chosen by updateActionText. Taps
 * on that label and on the free-ad button go to the ActionCallback set by the host, and so do
 * playback status changes.
 */
package com.zenvalor.module.pexin.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.lib.imgloader.ImageLoader;
import com.zenvalor.module.pexin.ADCode;
import com.zenvalor.module.pexin.R;
import com.zenvalor.module.pexin.bean.AdStrategy;
import com.zenvalor.module.pexin.loader.ADConfigLoader;
import com.syvaren.sdk.NativeAd;
import com.syvaren.sdk.Status;

import java.util.Locale;
import java.util.Random;

import app.refresh.util.ScreenUtils;

import image.BlurUtils;
import app.imgloader.ImageLoadListener;

import app.stats.event.EventTracker;

import app.support.Logger;

/**
 * 插屏广告样式
 */
public class InsertAdView extends NativeAdView {

    public final ImageView blurImage;
    public final RadiusCardView mediaLayout;
    public final LinearLayout adContainer;
    public final FrameLayout videoLayout2;
    public final ImageView coverImage;
    public final TextView markText;
    public final TextView actionButton;//非视频广告是查看详情，视频广告展示倒计时
    public final TextView actionText;
    public final TextView descText;
    public final ImageView iconImage;
    public final TextView titleText;
    /**
     * Receives all user actions and status changes from this view; every call site checks it for
     * null, so leaving it unset just drops the events.
     */
    public ActionCallback actionCallback;
    /**
     * Static, so its value is shared by every InsertAdView; bindAd sets it from the config's
     * minimum interval and the countdown's onFinish sets it back to 0.
     */
    public static long countdownMillis;
    /**
     * Coin amount rolled by updateActionText and passed to onVideoReceiveCoinsClick; stays 0 until
     * the coin offer is shown.
     */
    public int rewardCoins = 0;

    public InsertAdView(@NonNull Context context) {
        this(context, null);
    }

    public InsertAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InsertAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ImageView defaultImage = new ImageView(context);
        defaultImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        defaultImage.setAdjustViewBounds(true);
        defaultImage.setImageResource(R.drawable.ic_ad_default_image_middle);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        // Placeholder image, centered at full width, which showDefault at the end of the
        // constructor displays until an ad is bound.
        addDefaultChild(defaultImage, params);
        inflateAdLayout(R.layout.pxin_ad_insert_view, null);

        adContainer = findViewById(R.id.i_ad_container);
        mediaLayout = findViewById(R.id.i_layout_media);
        blurImage = findViewById(R.id.i_iv_blur);
        coverImage = findViewById(R.id.i_iv_cover);
        videoLayout2 = findViewById(R.id.i_layout_video);
        markText = findViewById(R.id.i_tv_mark);
        RoundTextView freeAdButton = findViewById(R.id.i_btn_free_ad);
        actionButton = findViewById(R.id.i_btn_action);
        actionText = findViewById(R.id.i_tv_action);

        descText = findViewById(R.id.i_tv_describe);
        iconImage = findViewById(R.id.i_iv_icon);
        titleText = findViewById(R.id.i_tv_title);
        // These views all count as ad clicks for the parent; actionText and the free-ad button are
        // left out because they have their own listeners below.
        addClickViews(mediaLayout, descText, iconImage, titleText, actionButton);

        setVideoLayout(videoLayout2);
        // Passing null with 0x0 params means no logo is shown in this style.
        setLogoView(null, new FrameLayout.LayoutParams(0, 0));
        freeAdButton.setOnClickListener(this::onFreeAdButtonClick);
        actionText.setOnClickListener(this::onActionTextClick);
        showDefault();
    }

    private void onFreeAdButtonClick(View v) {
        if (actionCallback != null) {
            actionCallback.onFreeAdClick();
        }
    }

    /**
     * The callback is notified of every status; on VIDEO_START or VIDEO_RESUME the cover is hidden
     * so the playing video shows.
     */
    private void onStatusChanged(Status status) {
        if (actionCallback != null) actionCallback.statusChange(status);
        switch (status) {
            case VIDEO_START:
            case VIDEO_RESUME: {
                coverImage.setVisibility(INVISIBLE);
                videoLayout2.setVisibility(VISIBLE);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Picks the callback from the label's current text, as set by updateActionText. Order matters:
     * "开通会员免广告 ›" also contains "广告", so the membership check has to run first. A label matching
     * neither, such as the coin offer, goes to the coin callback; nothing reaches this while the
     * countdown runs, because the label is not clickable then.
     */
    private void onActionTextClick(View v) {
        if (actionCallback != null) {
            if (actionText.getText().toString().contains("开通会员")) {
                actionCallback.onVipOpenClick();
            } else if (actionText.getText().toString().contains("广告")) {
                actionCallback.onVideoFreeAdClick();
            } else {
                actionCallback.onVideoReceiveCoinsClick(rewardCoins);
            }
        }
    }

    public void setOnActionCallback(ActionCallback actionCallback) {
        this.actionCallback = actionCallback;
    }

    @Override
    public void setStrategy(AdStrategy strategy) {
        super.setStrategy(strategy);
        // 广告策略不为 null 且 data 不为 null 时才认为广告可用
        boolean enabled = strategy != null && strategy.data != null;
        ADConfigLoader.getInstance().setAdsEnabled(enabled);
    }

    public void loadAd(ADCode adCode) {
        // The cast assumes the view was created with an Activity context; no ad is loaded once
        // that Activity is destroyed.
        Activity activity = (Activity) getContext();
        if (activity.isDestroyed()) return;
        loadNativeAd(adCode, new InsertAdListenerAdapter(this));
    }

    @Override
    public void pause() {
        // Only swaps when a video view has been added; with an image-only ad the cover stays as it
        // is.
        if (videoLayout2 != null && videoLayout2.getChildCount() > 0) {
            videoLayout2.setVisibility(INVISIBLE);
            coverImage.setVisibility(VISIBLE);
        }
        super.pause();
    }

    @Override
    public void resume() {
        if (videoLayout2 != null && videoLayout2.getChildCount() > 0) {
            videoLayout2.setVisibility(VISIBLE);
            coverImage.setVisibility(INVISIBLE);
        }
        super.resume();
    }

    @Override
    public void bindAd(NativeAd ad) {
        // Seconds shown are millis/1000+1, so 5000 ms first reads 6s and 1500 ms reads 2s; a value
        // of 1000 or less skips the countdown and shows the offer at once.
        countdownMillis = ADConfigLoader.getInstance().getMinIntervalMs();
        if (countdownMillis > 1000) {
            actionText.setClickable(false);
            actionText.setText(String.format(Locale.getDefault(),
                    "%ds后进入下一页 ›", (countdownMillis / (long) 1000 + 1))
            );
            new CountDownTimer(countdownMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    actionText.setText(String.format(Locale.getDefault(),
                            "%ds后进入下一页 ›",
                            (millisUntilFinished / (long) 1000 + 1))
                    );
                }

                @Override
                public void onFinish() {
                    // Clears the shared countdown, lets the config apply its strategy interval,
                    // and only then makes the label clickable with its offer text.
                    countdownMillis = 0;
                    ADConfigLoader.getInstance().applyStrategyInterval();
                    updateActionText();
                }
            }.start();
        } else {
            updateActionText();
        }

        setVisibility(VISIBLE);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mediaLayout.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mediaLayout.setLayoutParams(layoutParams);
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The media area is capped at 40% of the screen height; if the height is unknown, 1920 px
        // is assumed, giving a cap of 768 px.
        float maxHeightLimit = ScreenUtils.getScreenHeight(getContext());
        if (maxHeightLimit <= 0) maxHeightLimit = 1920;
        maxHeightLimit = maxHeightLimit * 0.4f;

        boolean isVideo = isMediaMaterial(ad);
        // Video ads get the full capped height and the adContainer's layout params get height 0.
        if (isVideo) {
            ViewGroup.LayoutParams layoutParams2 = adContainer.getLayoutParams();
            layoutParams.height = (int) maxHeightLimit;
            layoutParams2.height = 0;
        } else {
            int width = getMeasuredWidth();
            int mw = ad.getMaterialWidth();
            int mh = ad.getMaterialHeight();
            if (width > 0 && mw > 0 && mh > 0) {
                // Keeps the material's aspect ratio at the view's width: 1080 px wide with
                // 1280x720 material gives 607 px.
                layoutParams.height = (int) ((float) width * 1.0f / mw * mh);
            } else {
                // With no measured width yet, a fixed 200dp is used; otherwise 16:9 with integer
                // steps, so 1080 gives 1080/16=67, then 67*9=603.
                if (width <= 0) {
                    layoutParams.height = ScreenUtils.dpToPx(200);
                } else {
                    layoutParams.height = width / 16 * 9;
                }
            }
        }
        // Catches both a negative result and any value over the cap, such as very tall material.
        if (layoutParams.height < 0 || layoutParams.height > maxHeightLimit) {
            layoutParams.height = (int) maxHeightLimit;
        }
        mediaLayout.setLayoutParams(layoutParams);

        String imageUrl = ad.getMainImage();
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.getInstance().loadUrlWithListener(coverImage, imageUrl, new ImageLoadListener() {
                @Override
                public void onProgress(int progress, int total) {
                }

                @Override
                public void onResourceReady(View targetView, Bitmap resource) {
                    if (resource != null) {
                        int height = mediaLayout.getLayoutParams().height;
                        int width = resource.getWidth();
                        int resourceHeight = resource.getHeight();
                        if (height > 0) {
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)
                                    videoLayout2.getLayoutParams();
                            layoutParams.width = (int) ((float) height * 1.0f / resourceHeight * width);
                            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            videoLayout2.setLayoutParams(layoutParams);
                        }
                        blurImage.setImageBitmap(BlurUtils.blur(resource, 10, true));
                    }
                }

                @Override
                public void onLoadFailed(String failType, View targetView, Throwable e) {
                }
            });
        }

        boolean isMedia = isMediaMaterial(ad);
        Logger.logFormat("InsertAdView-show: %s %s %s %s %s",
                ad, isMedia, isVideo, layoutParams.width, layoutParams.height);
        // Non-media ads show only the cover; media ads start with the layout as it is until
        // onStatusChanged reports playback.
        if (!isMedia) {
            videoLayout2.setVisibility(GONE);
            coverImage.setVisibility(VISIBLE);
        }

        setOnStatusChangedListener(this::onStatusChanged);
        bindAdMark(markText, ad);

        // The icon falls back to the main image URL when the ad has no icon of its own.
        if (!TextUtils.isEmpty(ad.getIcon())) {
            imageUrl = ad.getIcon();
        }
        if (TextUtils.isEmpty(imageUrl)) {
            iconImage.setVisibility(GONE);
        } else {
            iconImage.setVisibility(VISIBLE);
            ImageLoader.getInstance().loadUrlRounded3dp(iconImage, imageUrl);
        }
        if (!TextUtils.isEmpty(ad.getDesc())) {
            descText.setText(ad.getDesc());
            descText.setVisibility(VISIBLE);
        } else {
            descText.setVisibility(GONE);
        }
        // Title visibility decides the icon in the end: a title shows the icon even when no URL
        // was loaded into it, and no title hides it.
        if (!TextUtils.isEmpty(ad.getTitle())) {
            titleText.setText(ad.getTitle());
            titleText.setVisibility(VISIBLE);
            iconImage.setVisibility(VISIBLE);
        } else {
            titleText.setVisibility(GONE);
            iconImage.setVisibility(GONE);
        }
        // The button reads "立即下载" for download ads and "查看详情" for all others.
        if (isDownloadAd(ad)) {
            actionButton.setText("立即下载");
        } else {
            actionButton.setText("查看详情");
        }

        // Called last, so the parent receives the ad only after every view has been sized and
        // filled.
        super.bindAd(ad);
    }

    /**
     * Makes the label clickable and sets one of three texts that onActionTextClick later tells
     * apart: coin offer, timed ad-free offer, or membership offer.
     */
    @SuppressLint("SetTextI18n")
    public final void updateActionText() {
        actionText.setClickable(true);
        if (ADConfigLoader.getInstance().isVideoAdFree()) {  //是否能免广告
            if (ADConfigLoader.getInstance().isVideoReceiveCoins()) { //是否能领金币
                // nextInt(22) returns 0 to 21, so rewardCoins falls between 66 and 87.
                rewardCoins = new Random().nextInt(22) + 66;
                actionText.setText( "看小视频领最高88金币 ›");
            } else {
                // The minute count shown comes from applyAdLimit, which is called every time this
                // text is set.
                int times = ADConfigLoader.getInstance().applyAdLimit();
                actionText.setText(String.format(Locale.getDefault(),
                        "看视频免%d分钟广告 ›", times));
            }
        } else {
            // Each time the membership offer is shown, an exposure event with module_type
            // "screen_ad" is sent.
            actionText.setText("开通会员免广告 ›");
            EventTracker.dispatch(getContext(), "pg_module_exp",
                    EventTracker.newBuilder().with("module_type", "screen_ad")
                            .getParams());
        }
    }

    /**
     * Host hooks for this card's actions; the view itself calls the free-ad, video free-ad, coin,
     * membership and status methods.
     */
    public interface ActionCallback {

        void onActionNextPage();

        void onFreeAdClick();

        void onVideoFreeAdClick();

        void onVideoReceiveCoinsClick(int rewardCoins);

        void onVipOpenClick();

        void statusChange(Status status);
    }

}
