/*
 * Shows one native ad on a book profile screen: a rounded cover image with a close label, fed by
 * an AdLoader. A caller sets a listener and then calls setPageType, which stores a lifecycle owner
 * and starts loadAd. The loader's callback forwards each status to the listener, renders the last
 * ad it returns and reports VIEW_LOADED, or reports RENDER_FAIL on an empty result or a failed
 * load. Closing or refreshAd only hides the view, reloadAd loads again, and destroy releases the
 * loader and drops the listener and owner.
 */
package com.zenvalor.module.pexin.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.syvaren.sdk.Status;
import com.lansara.sdk.client.MtError;
import com.lansara.sdk.client.MtNativeInfo;
import com.zenvalor.base.widget.view.RoundedImageView;
import com.zenvalor.lib.imgloader.ImageLoader;
import com.zenvalor.module.pexin.R;

import java.util.ArrayList;
import java.util.List;

import app.refresh.util.ScreenUtils;

import ad.AdLoader;

import com.zenvalor.module.pexin.ADCode;

import status.AdStatus;

import com.hjq.http.lifecycle.ApplicationLifecycle;

import listener.StateChangeListener;

public class BookProfilesAdView extends BaseAdView {

    public FrameLayout adContainer;
    public FrameLayout videoContainer;
    public AdLoader adLoader;
    public RoundedImageView coverImage;
    /**
     * Placement sent to the loader on every load, so changing it before setPageType changes which
     * slot is requested.
     */
    public ADCode adType = ADCode.BANNER_INTRODUCTION;
    public StateChangeListener stateChangeListener;
    public LifecycleOwner lifecycleOwner;

    public BookProfilesAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * The listener is told first and then the view hides itself; no new ad is requested here.
     */
    private void onCloseClicked(View view){
        if (stateChangeListener != null) stateChangeListener.onClose();
        refreshAd();
    }

    @Override
    public void reloadAd() {
        // Needs a lifecycle owner, so it does nothing before setPageType or after destroy, which
        // nulls the owner.
        if (context != null && lifecycleOwner != null) loadAd();
    }


    @Override
    public void refreshAd() {
        setVisibility(View.GONE);
    }


    @Override
    public void destroy() {
        if (adLoader != null) {
            adLoader.release();
        }
        stateChangeListener = null;
        // With the owner cleared, reloadAd stays a no-op until setPageType is called again.
        lifecycleOwner = null;
    }

    /**
     * The cover and the video container become the click targets. The cover loads with corners
     * taken from the dp_8 dimension, and a 46×14 dp badge layout pinned to the top-start of
     * adContainer is handed to the SDK's bindAdView.
     */
    public final void renderAd(MtNativeInfo data) {
        List<View> clickViews = new ArrayList<>();
        clickViews.add(coverImage);
        clickViews.add(videoContainer);
        ImageLoader.getInstance().loadUrlWithTransform(coverImage,data.getMainCover(), (int) getContext().getResources().getDimension(R.dimen.dp_8));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtils.dpToPx(46), ScreenUtils.dpToPx(14));
        layoutParams.gravity = Gravity.TOP|Gravity.START;
        data.bindAdView(adContainer, clickViews, layoutParams);
        setVisibility(View.VISIBLE);
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.pxin_ad_book_profiles, this);

        this.coverImage = findViewById(R.id. native_roundImg_ad);
        this.videoContainer = findViewById(R.id. video_container);
        this.adContainer = findViewById(R.id. profiles_adContainer);
        TextView adCloseTv = findViewById(R.id. ad_profiles_close_tv);
        adCloseTv.setOnClickListener(this::onCloseClicked);

    }

    public final void loadAd() {
        // Created lazily so repeated loads share one instance; the context is cast to Activity
        // below, so it must be an Activity whenever it is non-null.
        if (adLoader == null) adLoader = new AdLoader();
        if (context == null) return;
        adLoader.loadNativeAd((Activity) context, adType,lifecycleOwner, new AdLoader.AdLoadCallback<List<MtNativeInfo>>() {

            @Override
            public void onStatus(Status status) {
                if (stateChangeListener != null) stateChangeListener.onStateChange(AdStatus.transforEm(status));
            }

            @Override
            public void onLoaded(List<MtNativeInfo> ads) {
                // A null context when the result arrives drops it with no state sent to the
                // listener.
                if (context == null) return;
                // A null or empty list counts as a render failure, the same state that loadFailed
                // reports.
                if (ads == null || ads.size() == 0) {
                    if (stateChangeListener != null) stateChangeListener.onStateChange(AdStatus.RENDER_FAIL);
                    return;
                }
                // Only the last ad is shown: with three ads, index 2 is rendered and the other two
                // are ignored.
                renderAd(ads.get(ads.size() - 1));
                setVisibility(View.VISIBLE);
                if (stateChangeListener != null) stateChangeListener.onStateChange(AdStatus.VIEW_LOADED);
            }

            @Override
            public void loadFailed(MtError error) {
                if (stateChangeListener != null) stateChangeListener.onStateChange(AdStatus.RENDER_FAIL);
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void setOnStateChangeListener(StateChangeListener listener) {
        this.stateChangeListener = listener;
    }

    @Override
    public void setPageType(LifecycleOwner lifecycleOwner) {
        // A null owner falls back to the application-wide lifecycle, so the loader always gets
        // one; every call starts a new load.
        this.lifecycleOwner = lifecycleOwner == null ? ApplicationLifecycle.getInstance() : lifecycleOwner;
        loadAd();
    }

}
