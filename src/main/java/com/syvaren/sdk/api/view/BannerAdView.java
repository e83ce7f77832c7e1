/*
 * Renders a banner ad from a Bundle. The constructor inflates the banner layout, finds the image,
 * mark, title and description views, and wires the close and container click listeners.
 * setBannerData fills these views and makes the banner visible. The main image loads with this
 * view as callback, so onImageLoaded either shows the drawable or reports a material error to the
 * status listener; the mark image goes straight to its own view.
 */
package com.syvaren.sdk.api.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvaren.sdk.CloseClickListener;
import com.syvaren.sdk.ContainerClickListener;
import com.syvaren.sdk.ImageLoader;
import com.syvaren.sdk.OnStatusChangedListener;
import com.syvaren.sdk.R;
import com.syvaren.sdk.Status;

/**
 * Banner广告样式
 *
 */
public class BannerAdView extends RelativeLayout implements ImageLoader.ImageCallback{
    /**
     * Bundle keys read by setBannerData; a missing key yields an empty string rather than null.
     */
    public static final String IMAGE_URL_KEY = "imageUrl";
    public static final String TITLE_KEY = "title";
    public static final String DESC_KEY = "desc";
    public static final String MARK_KEY = "mark";

    public final ImageView imageView;
    public final ImageView markView;
    public final TextView titleView;
    public final TextView descView;
    /**
     * 广告状态回调
     */
    public OnStatusChangedListener statusListener;

    /**
     * constructor
     */
    public BannerAdView(Context context) {
        this(context, null);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * constructor
     */
    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.pij_banner, this);

        imageView = findViewById(R.id.b_iv_image);
        markView = findViewById(R.id.b_iv_mark);
        titleView = findViewById(R.id.b_tv_title);
        descView = findViewById(R.id.b_tv_describe);

        findViewById(R.id.b_btn_close).setOnClickListener(new CloseClickListener(this));
        setOnClickListener(new ContainerClickListener(this));
    }

    /**
     * Static accessor for the current status listener, which is null before
     * setStatusChangedListener and after clearStatusListener.
     */
    public static OnStatusChangedListener getStatusListener(BannerAdView view) {
        return view.statusListener;
    }

    /**
     * set data
     */
    public void setBannerData(Bundle bannerInfo) {
        // A null bundle leaves the views and the visibility unchanged.
        if (bannerInfo == null) {
            return;
        }

        if (imageView != null) {
            // This view is the callback, so the result arrives in onImageLoaded rather than going
            // directly into imageView.
            ImageLoader.load(bannerInfo.getString(IMAGE_URL_KEY, ""), this);
        }

        if (markView != null) {
            ImageLoader.load(bannerInfo.getString(MARK_KEY, ""), new ImageLoader.ImageTarget(markView));
        }

        if (titleView != null) {
            titleView.setText(bannerInfo.getString(TITLE_KEY, ""));
        }

        if (descView != null) {
            descView.setText(bannerInfo.getString(DESC_KEY, ""));
        }
        // Visibility is set right after the image requests are made, whether or not the images
        // have loaded yet.
        this.setVisibility(View.VISIBLE);
    }

    /**
     * 广告状态更新回调
     */
    public void setStatusChangedListener(OnStatusChangedListener statusListener) {
        this.statusListener = statusListener;
    }

    public void clearStatusListener() {
        this.statusListener = null;
    }

    @Override
    public void onImageLoaded(Drawable drawable) {
        // A null drawable counts as a failed load and becomes an ERROR status carrying the code
        // and message of E_MATERIAL_ERROR. Without a listener, the failure is silent.
        if (drawable != null) {
            this.imageView.setImageDrawable(drawable);
        } else {
            OnStatusChangedListener listener = statusListener;
            if (listener != null) {
                com.syvaren.sdk.api.core.Error error = com.syvaren.sdk.api.core.Error.E_MATERIAL_ERROR;
                listener.onStatusChanged(Status.ERROR.apply(error.code, error.message));
            }
        }
    }
}
