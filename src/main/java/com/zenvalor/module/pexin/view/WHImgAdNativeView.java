/*
 * Renders one native ad as a wide image card from pexin_ad_horizontal_img, keeping the layout's
 * own size. initViews looks up the main image and makes the whole container clickable. getAdView
 * binds the close, watch and SDK listeners, sets the button label, description, title, icon and
 * main image from nativeInfo, then passes container and clickViews to bindAdView and stores and
 * returns its result.
 */
package com.zenvalor.module.pexin.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.lansara.sdk.client.MtNativeAppInfo;
import com.zenvalor.lib.imgloader.ImageLoader;
import com.zenvalor.module.pexin.R;

public class WHImgAdNativeView extends AdViewImpl {

    public WHImgAdNativeView(Context context) {
        super(context);
    }

    public WHImgAdNativeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WHImgAdNativeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public int getLayoutId() {
        return R.layout.pxin_ad_horizontal_img;
    }



    @Override
    public View getAdView() {
        bindCloseView(closeView);
        bindWatchView(videoButton);
        bindListeners(nativeInfo);

        // The call-to-action reads download-now for download ads and view-details for all others.
        if (isDownloadAd(nativeInfo)) {

            buttonView.setText("立即下载");
        } else {
            buttonView.setText("查看详情");
        }

        // An empty description or title leaves the view's earlier text in place.
        if (!TextUtils.isEmpty(nativeInfo.getDesc())) {
            descView.setText(nativeInfo.getDesc());
        }

        if (!TextUtils.isEmpty(nativeInfo.getTitle())) {
         titleView.setText(nativeInfo.getTitle());
        }

        // 设置图标
        if (!TextUtils.isEmpty(nativeInfo.getIcon())) {
            // The icon source falls back in order: icon URL, then mark URL, then main cover, then
            // null when all three are empty.
            ImageLoader.getInstance().loadUrl(iconView, nativeInfo.getIcon());
        } else if (!TextUtils.isEmpty(nativeInfo.getMark())) {
            ImageLoader.getInstance().loadUrl(iconView, nativeInfo.getMark());
        }else {
            ImageLoader.getInstance().loadUrl(iconView, !TextUtils.isEmpty(nativeInfo.getMainCover()) ? nativeInfo.getMainCover() : null);
        }

        // 设置大图
        ImageLoader.getInstance().loadUrl(mainImageView, !TextUtils.isEmpty(nativeInfo.getMainCover()) ? nativeInfo.getMainCover() : null);

        // 设置APP类广告属性
        MtNativeAppInfo appInfo = nativeInfo.getNativeAppInfo();
        // For app ads a non-empty app name replaces the title; otherwise the plain title is kept.
        if (appInfo != null) {

            titleView.setText(!TextUtils.isEmpty(appInfo.getAppName()) ?
                    appInfo.getAppName() : nativeInfo.getTitle());
        }

        // Icon and title are shown or hidden as a pair, depending on the final text in titleView.
        if (TextUtils.isEmpty(titleView.getText())) {

            int visible = View.GONE;

            iconView.setVisibility(visible);
            titleView.setVisibility(visible);
        } else {
            iconView.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
        }
        mainImageView.setVisibility(View.VISIBLE);
        adView = bindAdView(container, clickViews, nativeInfo);
        return adView;
    }

    @Override
    public void initViews(Context context) {
        super.initViews(context);
        mainImageView = container.findViewById(R.id. native_main_image);
        // Makes the whole container part of the click targets used by bindAdView.
        clickViews.add(container);
    }
}
