/*
 * Fills this frame with a native ad from the SDK. bindAd inflates a layout, loads the cover and an
 * optional mark image, lets the SDK wrap the layout into its ad view, and makes that view this
 * frame's only child. Click, exposure and error callbacks from the SDK are forwarded to
 * actionListener, which is read when each event fires, so it may be set before or after bindAd.
 * For poster types 7 and 8 the SDK's media view is also placed in the video container.
 */
package com.zenvalor.module.pexin;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansara.sdk.client.MtActionListener;
import com.lansara.sdk.client.MtError;
import com.lansara.sdk.client.MtNativeInfo;
import com.zenvalor.lib.imgloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import emoji.DensityUtils;

import adsdk.AdActionListener;

public class NativeContainer extends FrameLayout {

    public NativeContainer(@NonNull Context context) {
        this(context, null);
    }

    public NativeContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AdActionListener actionListener;

    public void bindAd(MtNativeInfo mtNativeInfo) {
        mtNativeInfo.setNativeActionListener(new MtActionListener() {
            @Override
            public void onClick() {
                if (actionListener != null) {
                    actionListener.onClick();
                }
            }

            @Override
            public void onExposure() {
                if (actionListener != null) {
                    actionListener.onExposure();
                }
            }

            @Override
            public void onError(MtError mtError) {
                if (actionListener != null) {
                    actionListener.onError(mtError);
                }
            }

            @Override
            public void onStatusChange() {

            }
        });
        // Inflated with a null parent, so the layout root's own layout_* attributes are not
        // applied; the view only gets parameters when it is added below.
        ViewGroup nativeView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.pxin_finish_dialog_ad, null);
        ImageView preview = nativeView.findViewById(R.id.ad_preview);
        ViewGroup bt = nativeView.findViewById(R.id.video_container);
        ImageView tag = nativeView.findViewById(R.id.ad_tag);
        // Only the preview image and the video container are handed to the SDK as views that count
        // as ad clicks.
        List<View> clickView = new ArrayList<>();
        clickView.add(preview);
        clickView.add(bt);
        // The dp_8 dimension is truncated to whole pixels before it is passed as the transform
        // argument.
        ImageLoader.getInstance().loadUrlWithTransform(preview, mtNativeInfo.getMainCover(), (int) getContext().getResources().getDimension(R.dimen.dp_8));

        if (!TextUtils.isEmpty(mtNativeInfo.getMark())) {
            tag.setVisibility(VISIBLE);
            ImageLoader.getInstance().loadUrl(tag, mtNativeInfo.getMark());
        } else {
            tag.setVisibility(View.GONE);
        }
        // 46 by 14 dp, converted to pixels, for what the SDK places with these parameters inside
        // the bound view.
        LayoutParams params = new FrameLayout.LayoutParams(DensityUtils.dpToPx(46), DensityUtils.dpToPx(14));

        // 如果你的图片想放在右下角，只需调整一下LayoutParams的gravity字段
        params.gravity = Gravity.BOTTOM | Gravity.END;
        View adView = mtNativeInfo.bindAdView(nativeView, clickView, params);
        // The SDK may return a view that is already a child here, or one in another parent. A view
        // can have only one parent, so it is detached first, and every child of the old parent is
        // removed with it; without this, addView would throw. When the view is already here,
        // nothing is rebuilt.
        if (adView.getParent() != this) {
            removeAllViews();
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeAllViews();
            }
            addView(adView);
        }

        // Only poster types 7 and 8 get the SDK's media view; other types show just the cover
        // image.
        if (mtNativeInfo.getPosterType() == 7 || mtNativeInfo.getPosterType() == 8) {
            View mediaView = mtNativeInfo.getMediaView(getContext());
            if (mediaView.getParent() != bt) {
                bt.removeAllViews();
                if (mediaView.getParent() != null) {
                    ((ViewGroup) mediaView.getParent()).removeAllViews();
                }

                bt.addView(mediaView);
            }
        }
        // The video container ends hidden in every case, even after a media view was added above,
        // while the frame itself is made visible.
        bt.setVisibility(View.GONE);
        setVisibility(View.VISIBLE);
    }

    public NativeContainer setActionListener(AdActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }
}
