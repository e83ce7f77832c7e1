/*
 * Holds one native ad at a time in nativeAd and ties it to a layout the subclass prepares.
 * inflateAdLayout, addDefaultChild, addClickViews, setLogoView and setVideoLayout fill the fields
 * that bindAd passes to the ad, so they must be set before bindAd runs. bindAd, release, closeAd,
 * pause and resume all act on that same nativeAd. The status listener is kept in a field so it
 * also reaches ads bound later. Loading tries NativeAdCache first and otherwise goes through
 * AdLoader's loadNative.
 */
package com.zenvalor.module.pexin.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvalor.module.pexin.ADCode;
import com.zenvalor.module.pexin.bean.AD;
import com.zenvalor.module.pexin.bean.AdStrategy;
import com.zenvalor.module.pexin.loader.AdLoader;
import com.zenvalor.module.pexin.loader.NativeAdCache;
import com.syvaren.sdk.NativeAd;
import com.syvaren.sdk.OnLoadListener;
import com.syvaren.sdk.OnStatusChangedListener;

import java.util.ArrayList;
import java.util.List;

import ad.loader.AdLoadListener;

/**
 * Base of the app's native ad views (banner, page insert, shelf, square, welfare): a subclass
 * inflates its layout with inflateAdLayout and names its click views, logo slot and video slot;
 * loadNativeAd loads a placement's native ad through the ad loaders (a preloaded one first) and
 * bindAd hands the layout to the ad, which then reports exposure, clicks and video states to the
 * status listener. A default child, if any, shows until an ad is bound.
 */
public class NativeAdView extends FrameLayout implements AdLoader {

    /**
     * The bound ad. It is null before bindAd runs and after release.
     */
    public NativeAd nativeAd;
    /**
     * Set through setStrategy or applyStrategy. Nothing in this class reads it.
     */
    public AdStrategy strategy;
    public View defaultView;
    public View adLayout;
    /**
     * Views handed to the ad as click targets. addClickViews keeps them non-null and unique.
     */
    public final List<View> clickViews = new ArrayList<>();
    public View logoView;
    /**
     * Passed to the ad together with the container. It may be null.
     */
    public FrameLayout.LayoutParams logoParams;
    public FrameLayout videoLayout;
    public OnStatusChangedListener statusListener;

    public NativeAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Inflates the ad layout into this view (match_parent when no params are given). */
    public View inflateAdLayout(int layoutId, @Nullable ViewGroup.LayoutParams params) {
        // The layout is inflated against this view only to get its layout params. It is then added
        // by hand so that params given by the caller can override them.
        adLayout = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        // Without params the layout fills the width and wraps its height.
        addView(adLayout, params != null ? params : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return adLayout;
    }

    public void addDefaultChild(View view, FrameLayout.LayoutParams params) {
        defaultView = view;
        // The default child is added on top of any earlier children. bindAd hides it and
        // showDefault shows it again.
        addView(view, params);
    }

    /** Shows the default child instead of the ad layout. */
    public void showDefault() {
        if (defaultView != null) {
            defaultView.setVisibility(VISIBLE);
        }
        if (adLayout != null) {
            adLayout.setVisibility(GONE);
        }
    }

    public void addClickViews(View... views) {
        for (View view : views) {
            // Nulls and views already in the list are skipped, so passing the same views again
            // does not grow the list.
            if (view != null && !clickViews.contains(view)) {
                clickViews.add(view);
            }
        }
    }

    /** The slot of the network's ad logo; a null view with 0 x 0 params hides it. */
    public void setLogoView(@Nullable View view, @Nullable FrameLayout.LayoutParams params) {
        logoView = view;
        logoParams = params;
    }

    public void setVideoLayout(@Nullable FrameLayout videoLayout) {
        this.videoLayout = videoLayout;
    }

    public void setOnStatusChangedListener(OnStatusChangedListener listener) {
        statusListener = listener;
        // An ad that is already bound gets the new listener at once. Later ads get it in bindAd.
        if (nativeAd != null) {
            nativeAd.setOnStatusChangedListener(listener);
        }
    }

    public void setStrategy(AdStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public void applyStrategy(AdStrategy placements) {
        // AdLoader passes its strategy in here, and it is only stored.
        setStrategy(placements);
    }

    /** Video material (material types 4, 7 and 8 carry a video instead of a main image). */
    public boolean isMediaMaterial(NativeAd ad) {
        int type = ad.getMaterialType();
        // Every other material type counts as an image ad, so bindAd, pause and resume skip the
        // video handling for it.
        return type == 4 || type == 7 || type == 8;
    }

    /** An ad whose click installs an app. */
    public boolean isDownloadAd(NativeAd ad) {
        return ad.getAppInfo() != null;
    }

    /** Shows the ad's source mark ("广告" when it has none). */
    public void bindAdMark(TextView markView, NativeAd ad) {
        if (markView != null) {
            // A null or empty mark falls back to 广告.
            markView.setText(TextUtils.isEmpty(ad.getMark()) ? "广告" : ad.getMark());
        }
    }

    /**
     * Hands the ad layout to the ad: its click views, logo slot and (for video material) the
     * media view; the previous ad is released first.
     */
    public void bindAd(NativeAd ad) {
        // Binding the same ad again keeps it. Only a different ad causes the old one to be
        // released and destroyed.
        if (nativeAd != null && nativeAd != ad) {
            release();
        }
        nativeAd = ad;
        if (defaultView != null) {
            defaultView.setVisibility(GONE);
        }
        // The ad layout becomes the container when it is a ViewGroup. Otherwise, or when no layout
        // was inflated, this view is the container.
        ViewGroup container = this;
        if (adLayout != null) {
            adLayout.setVisibility(VISIBLE);
            if (adLayout instanceof ViewGroup) {
                container = (ViewGroup) adLayout;
            }
        }
        // Uses the listener from setOnStatusChangedListener, which may still be null at this
        // point.
        ad.setOnStatusChangedListener(statusListener);
        ad.applyContainer(container, clickViews, logoParams);
        if (videoLayout != null && isMediaMaterial(ad)) {
            View media = ad.applyMediaView(getContext());
            // A media view that already has a parent stays where it is. Otherwise the video slot
            // is emptied first, so only this ad's media is shown there.
            if (media != null && media.getParent() == null) {
                videoLayout.removeAllViews();
                videoLayout.addView(media);
            }
        }
    }

    public void closeAd() {
        // Releases the ad and hides the whole view, the default child included.
        release();
        setVisibility(GONE);
    }

    public void release() {
        if (nativeAd != null) {
            // Unhooking the listener before destroy means statusListener is no longer attached to
            // the discarded ad.
            nativeAd.setOnStatusChangedListener(null);
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    public void pause() {
        // Only video material has a video to pause. Image ads, or having no ad, do nothing.
        if (nativeAd != null && isMediaMaterial(nativeAd)) {
            nativeAd.pauseVideo();
        }
    }

    public void resume() {
        if (nativeAd != null && isMediaMaterial(nativeAd)) {
            nativeAd.resumeVideo();
        }
    }

    /**
     * Loads the placement's native ad: a preloaded one if the cache holds it, else through the
     * strategy and the ad SDK. The view must live in an Activity.
     */
    public void loadNativeAd(ADCode adCode, OnLoadListener<NativeAd> listener) {
        // A cached ad goes straight to the listener without the Activity check, and the method
        // stops there.
        NativeAd cached = NativeAdCache.getInstance().takeCached(adCode.code);
        if (cached != null) {
            listener.onLoaded(cached);
            return;
        }
        // Fails with code -1 when the context is not an Activity, for example the application
        // context or a wrapper around an Activity.
        if (!(getContext() instanceof Activity)) {
            listener.onLoadFailed(-1, "no activity");
            return;
        }
        // A listener that is already an AdLoadListener is passed on as it is. Any other listener
        // is wrapped so that its loaded and failed calls still arrive.
        loadNative((Activity) getContext(), adCode.code, listener instanceof AdLoadListener
                ? (AdLoadListener<NativeAd>) listener
                : new AdLoadListener<NativeAd>() {
                    @Override
                    public void onApplyAd(AD ad) {
                    }

                    @Override
                    public void onLoaded(@NonNull NativeAd ad) {
                        listener.onLoaded(ad);
                    }

                    @Override
                    public void onLoadFailed(int errorCode, String errorMessage) {
                        listener.onLoadFailed(errorCode, errorMessage);
                    }
                });
    }

    /** Loads the placement's next ad into the cache ahead of time. */
    public void preloadAd(ADCode adCode) {
        // A null code or a context that is not an Activity skips the preload without any report.
        if (adCode != null && getContext() instanceof Activity) {
            NativeAdCache.getInstance().preload((Activity) getContext(), adCode.code);
        }
    }
}
