/*
 * Shows a native ad on the bookshelf screen with a cover image, a title line, an optional video
 * area and a close button. setPageType stores a lifecycle owner, or the application lifecycle when
 * given null, and calls loadAd. The AdLoader callback passes status changes to the listener,
 * renders the last ad in the result and reports VIEW_LOADED, or reports RENDER_FAIL on an empty
 * result or a failed load. renderAd uses the ad's poster type to decide whether the SDK media view
 * is mounted in videoContainer. Closing only hides the view; destroy releases the loader and
 * clears the listener and owner.
 */
package com.zenvalor.module.pexin.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.syvaren.sdk.Status;
import com.lansara.sdk.client.MtError;
import com.lansara.sdk.client.MtNativeInfo;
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

public class BookShelfAdView extends BaseAdView {

    public AdLoader adLoader;
    public ImageView coverImage;
    public FrameLayout adContainer;
    public FrameLayout videoContainer;
    /**
     * Placement sent to the loader on every load.
     */
    public ADCode adType = ADCode.INSERT_BOOK_SHELF;
    public StateChangeListener stateChangeListener;
    public LifecycleOwner lifecycleOwner;
    public TextView descriptionView;

    public BookShelfAdView(Context context) {
        // Delegates with null attributes, so the layout is still inflated by the two-argument
        // constructor.
        this(context,null);
    }

    public BookShelfAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    /**
     * The listener is told first and then the view hides itself without requesting a new ad.
     */
    private void onCloseClicked(View view){
        if (stateChangeListener != null) stateChangeListener.onClose();
        refreshAd();
    }

    @Override
    public void reloadAd() {
        // Requires an owner from setPageType, so it does nothing before that call or after
        // destroy.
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
        lifecycleOwner = null;
    }

    /**
     * Click targets are the cover, the video container and the title text, so taps on any of them
     * reach the SDK. The badge layout here is 46×14 dp at the bottom-end of adContainer.
     */
    public final void renderAd(MtNativeInfo data) {
        List<View> clickViews = new ArrayList<View>();
        clickViews.add(coverImage);
        clickViews.add(videoContainer);
        clickViews.add(descriptionView);
        ImageLoader.getInstance().loadUrlWithTransform(coverImage,data.getMainCover(), (int) getContext().getResources().getDimension(R.dimen.dp_8));
        // The ad title is written into descriptionView.
        descriptionView.setText(data.getTitle());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ScreenUtils.dpToPx(46), ScreenUtils.dpToPx(14));
        layoutParams.gravity = Gravity.BOTTOM|Gravity.END;
        data.bindAdView(adContainer, clickViews, layoutParams);
        int posterType = data.getPosterType();
        // 素材类型 7、8 需要额外挂载媒体视图
        if (posterType == 7 || posterType == 8){
            View mediaView = data.getMediaView(getContext());
            // Skipped when the media view is already a child of videoContainer, so rendering the
            // same ad again does not detach and re-add it.
            if (mediaView.getParent() != videoContainer){
                videoContainer.removeAllViews();
                // A view can have only one parent, so the old parent is emptied first;
                // removeAllViews clears every child of that parent, not just the media view.
                if (mediaView.getParent() != null){
                    ViewGroup viewGroup = (ViewGroup) mediaView.getParent();
                    viewGroup.removeAllViews();
                }

                videoContainer.addView(mediaView);
            }
            // For other poster types, videoContainer is emptied and hidden.
            videoContainer.setVisibility(View.VISIBLE);
        } else {
            // Drops any media view left from an earlier video ad so it does not stay behind an
            // image ad.
            videoContainer.removeAllViews();
            videoContainer.setVisibility(View.GONE);
        }
        setVisibility(View.VISIBLE);
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.pxin_ad_book_shelf, this);
        ImageView adClose = findViewById(R.id. nav_ad_close);

        this.adContainer = findViewById(R.id. ad_container);
        coverImage = findViewById(R.id. native_img_ad);
        videoContainer = findViewById(R.id. video_container);
        descriptionView = findViewById(R.id. book_shelf_adDes);

        adClose.setOnClickListener(this::onCloseClicked);
    }

    public final void loadAd() {
        if (adLoader == null) adLoader = new AdLoader();
        // The context is cast to Activity, so it must be an Activity when this runs.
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
                if (ads == null || ads.size() == 0) {
                    if (stateChangeListener != null) stateChangeListener.onStateChange(AdStatus.RENDER_FAIL);
                    return;
                }
                // The last ad wins: of two ads, index 1 is rendered.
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
        // Each call replaces the owner and starts a fresh load; null means the application-wide
        // lifecycle.
        this.lifecycleOwner = lifecycleOwner == null ? ApplicationLifecycle.getInstance() : lifecycleOwner;
        loadAd();
    }

}
