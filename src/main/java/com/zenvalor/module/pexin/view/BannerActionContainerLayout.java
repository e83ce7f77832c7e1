/*
 * Renders a native ad as a banner inside this frame. bindAd inflates the banner layout and fills
 * in the title, description, cover and an optional mark image. It labels the button by whether the
 * ad is a download, then lets the SDK wrap the layout and makes the result this frame's only
 * child. Click, exposure and error callbacks go to actionListener, which is read at event time, so
 * it can be set before or after bindAd.
 */
package com.zenvalor.module.pexin.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansara.sdk.client.MtActionListener;
import com.lansara.sdk.client.MtError;
import com.lansara.sdk.client.MtNativeInfo;
import com.zenvalor.base.widget.view.RoundTextView;
import com.zenvalor.lib.imgloader.ImageLoader;
import com.zenvalor.module.pexin.R;

import java.util.ArrayList;
import java.util.List;

import emoji.DensityUtils;

import adsdk.AdActionListener;

public class BannerActionContainerLayout extends FrameLayout {

    public BannerActionContainerLayout(@NonNull Context context) {
        this(context, null);
    }

    public BannerActionContainerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerActionContainerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * An info type of 1 is treated as a download ad, which decides the button label.
     */
    public final Boolean isDownloadAd(MtNativeInfo mtNativeInfo) {
        return mtNativeInfo.getInfoType() == 1;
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
        // Null parent, so the layout root's layout_* attributes are not applied until the view is
        // added below.
        ViewGroup nativeView = (ViewGroup) LayoutInflater.from(getContext())
                .inflate(R.layout.ad_native_banner, null);
        ViewGroup actionContainer = nativeView.findViewById(R.id.root_container);
        ImageView preview = nativeView.findViewById(R.id.ad_preview);
        ViewGroup bt = nativeView.findViewById(R.id.video_container);
        TextView adTitle = nativeView.findViewById(R.id.ad_title);
        TextView adDesc = nativeView.findViewById(R.id.ad_desc);
        ImageView tag = nativeView.findViewById(R.id.ad_tag);
        RoundTextView button = nativeView.findViewById(R.id.banner_detail_bt);

        // For example, an info type of 1 shows "立即下载" and any other type shows "查看详情".
        if (isDownloadAd(mtNativeInfo)) {
            button.setText("立即下载");
        } else {
            button.setText("查看详情");
        }
        // The root container, the whole inflated banner and the video container are all registered
        // as click areas, so a tap anywhere on the banner counts as an ad click.
        List<View> clickView = new ArrayList<>();
        clickView.add(actionContainer);
        clickView.add(nativeView);
        clickView.add(bt);
        // The cover is loaded with the dp_8 dimension, truncated to pixels, as the transform
        // argument; the title and description come straight from the SDK object.
        ImageLoader.getInstance().loadUrlWithTransform(preview, mtNativeInfo.getMainCover(), (int) getContext().getResources().getDimension(R.dimen.dp_8));
        adTitle.setText(mtNativeInfo.getTitle());
        adDesc.setText(mtNativeInfo.getDesc());

        if (!TextUtils.isEmpty(mtNativeInfo.getMark())) {
            tag.setVisibility(VISIBLE);
            ImageLoader.getInstance().loadUrl(tag, mtNativeInfo.getMark());
        } else {
            tag.setVisibility(View.GONE);
        }
        // 46 by 14 dp in pixels, for what the SDK places with these parameters inside the bound
        // view.
        LayoutParams params = new FrameLayout.LayoutParams(DensityUtils.dpToPx(46), DensityUtils.dpToPx(14));

        // 如果你的图片想放在右下角，只需调整一下LayoutParams的gravity字段
        params.gravity = Gravity.BOTTOM | Gravity.END;
        View adView = mtNativeInfo.bindAdView(nativeView, clickView, params);
        // A view has only one parent, so the SDK's view is pulled from any old parent before it is
        // added here, and that parent's other children are cleared too. When the view is already
        // here, nothing is replaced.
        if (adView.getParent() != this) {
            removeAllViews();
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeAllViews();
            }
            addView(adView);
        }
        // Unlike NativeContainer, no media view is requested here; only the cover image is loaded.
        setVisibility(View.VISIBLE);
    }

    public BannerActionContainerLayout setActionListener(AdActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }
}
