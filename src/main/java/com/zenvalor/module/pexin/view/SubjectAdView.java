/*
 * Shows one native ad as a card. The constructor inflates the layout, wires the close button and
 * hides the view. loadAd requests an ad through the dispatcher; on success its callback stores the
 * ad and calls showAd. showAd fills the image, blurred background, title and description, then
 * attaches the SDK container. The nativeAd field is the shared state that release, pauseAd and
 * resumeAd act on. It is set only by loadAd's callback, so an ad handed straight to showAd is
 * never destroyed, paused or resumed by them.
 */
package com.zenvalor.module.pexin.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvalor.lib.imgloader.ImageLoader;
import app.refresh.util.ScreenUtils;
import ad.loader.AdLoadListener;

import com.zenvalor.module.pexin.ADCode;
import com.zenvalor.module.pexin.R;
import com.zenvalor.module.pexin.bean.AdStrategy;
import com.zenvalor.module.pexin.loader.AdLoadDispatcher;
import com.zenvalor.module.pexin.loader.AdLoader;
import com.zenvalor.module.pexin.loader.StrategyLoader;
import com.syvaren.sdk.NativeAd;

import java.util.ArrayList;
import java.util.List;

public class SubjectAdView extends FrameLayout implements AdLoader {
    public final ImageView adImageView;
    public final ImageView blurBgView;
    public final TextView titleView;
    public final TextView descView;

    public View containerView;
    public NativeAd nativeAd;
    public SubjectAdStatusListener statusListener;

    /**
     * Views handed to the SDK container as clickable; filled once in the constructor and passed to
     * applyContainer on each showAd.
     */
    public List<View> clickableViews = new ArrayList<>();

    public SubjectAdView(@NonNull Context context) {
        this(context, null);
    }

    public SubjectAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubjectAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SubjectAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.pxin_ad_subject_detail_layout, this);
        adImageView = findViewById(R.id.subject_ad_img);
        blurBgView = findViewById(R.id.ad_blur_bg);
        titleView = findViewById(R.id.subject_ad_title);
        descView = findViewById(R.id.subject_ad_des);

        clickableViews.add(adImageView);
        clickableViews.add(titleView);
        clickableViews.add(descView);
        // Adding the view itself puts the whole card in the clickable set, not just its image and
        // texts.
        clickableViews.add(this);

        findViewById(R.id.subject_ad_close).setOnClickListener(this::onCloseClicked);
        // Hidden until showAd runs; release sets it back to GONE.
        setVisibility(GONE);
    }

    private void onCloseClicked(View view) {
        // release runs first, so by the time the listener's onClose runs the view is hidden and
        // any ad loaded through loadAd is already destroyed.
        release();
        if (statusListener != null) {
            statusListener.onClose();
        }
    }

    public final void showAd(NativeAd ad) {
        // Returns before any binding when hosted by a destroyed activity, leaving visibility and
        // the listener untouched; a non-activity context always proceeds.
        if (getContext() instanceof Activity && ((Activity)getContext()).isDestroyed()) {
            return;
        }

        setVisibility(VISIBLE);
        com.zenvalor.lib.imgloader.ImageLoader.getInstance().loadUrlWithTransform(adImageView, ad.getMainImage(), 8);
        ImageLoader.getInstance().loadUrlWithPlaceholderRes(blurBgView, ad.getMainImage(), R.drawable.pxin_adbg_radius5_black);
        titleView.setText(ad.getTitle());
        descView.setText(ad.getDesc());

        // Layout params for the SDK container: 46 by 14 dp, anchored to the bottom end corner of
        // this FrameLayout.
        LayoutParams layoutParams = new LayoutParams(ScreenUtils.dpToPx(46), ScreenUtils.dpToPx(14));
        layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        // The view returned by applyContainer is kept so release can hide it, and it is made
        // visible here in case an earlier release hid it.
        containerView = ad.applyContainer(this, clickableViews, layoutParams);
        containerView.setVisibility(VISIBLE);
        if (statusListener != null) {
            statusListener.onLoaded();
        }
    }

    /**
     * Can run repeatedly: the null check skips the container before the first showAd, and nulling
     * nativeAd keeps destroy from running twice on the same ad.
     */
    public void release() {
        setVisibility(GONE);
        if (containerView != null) {
            containerView.setVisibility(GONE);
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    /**
     * Forwards to the ad's video controls; does nothing when no ad came through loadAd or after
     * release has cleared it.
     */
    public void pauseAd() {
        if (nativeAd != null) {
            nativeAd.pauseVideo();
        }
    }

    public void resumeAd() {
        if (nativeAd != null) {
            nativeAd.resumeVideo();
        }
    }

    /**
     * A null code, or a context that is not an Activity, makes this a no-op. The apply and failure
     * callbacks are empty, so a failed load leaves the view hidden and the listener unnotified.
     */
    public void loadAd(ADCode adCode) {
        if (adCode == null) {
            return;
        }

        if (getContext() instanceof Activity) {
            requestAd((Activity) getContext(), adCode.code, new AdLoadListener<NativeAd>() {
                @Override
                public void onApplyAd(com.zenvalor.module.pexin.bean.AD ad) {
                }

                @Override
                public void onLoaded(@NonNull NativeAd ad) {
                    // Stored before showAd, so release, pauseAd and resumeAd can reach this ad
                    // even if showAd returns early for a destroyed activity.
                    nativeAd = ad;
                    showAd(ad);
                }

                @Override
                public void onLoadFailed(int errorCode, String errorMessage) {
                }
            });
        }
    }

    public void setOnSubjectStatuaListener(SubjectAdStatusListener adStatusListener) {
        this.statusListener = adStatusListener;
    }

    /**
     * Each load method below passes this view as the loader to AdLoadDispatcher's native load (the
     * strategy load for loadStrategy); applyStrategy keeps the dispatcher's default.
     */
    public void requestAd(Activity activity, String code, AdLoadListener listener) {
        AdLoadDispatcher.loadNative(this, activity, code, listener);
    }

    public void preloadAd(Activity activity, String code, AdLoadListener listener) {
        AdLoadDispatcher.loadNative(this, activity, code, listener);
    }

    public void reloadAd(Activity activity, String code, AdLoadListener listener) {
        AdLoadDispatcher.loadNative(this, activity, code, listener);
    }

    @Override
    public void applyStrategy(AdStrategy strategy) {
        AdLoadDispatcher.applyStrategy(this, strategy);
    }

    public void loadBackupAd(Activity activity, String code, AdLoadListener listener) {
        AdLoadDispatcher.loadNative(this, activity, code, listener);
    }

    public void loadDefaultAd(Activity activity, String code, AdLoadListener listener) {
        AdLoadDispatcher.loadNative(this, activity, code, listener);
    }

    public void loadStrategy(Activity activity, String code, StrategyLoader.StrategyCallback callback) {
        AdLoadDispatcher.loadAds(this, activity, code, callback);
    }

    /**
     * Set through setOnSubjectStatuaListener. onLoaded fires at the end of showAd, and onClose
     * fires after the close button has released the ad.
     */
    public interface SubjectAdStatusListener {
        void onShow();
        void onClose();
        void onLoaded();
    }
}
