/*
 * Renders one native ad as a tall image card from the pexin_ad_vertical_img layout. initViews
 * finds the main image, sizes the content view to a 9:14 portrait box and makes the whole
 * container clickable. getAdView then binds the close, watch and SDK listeners, fills the button
 * label, texts, icon and main image from nativeInfo, and hands container and clickViews to
 * bindAdView, storing and returning the result. initViews must run first and nativeInfo must be
 * non-null before getAdView is called.
 */
package com.zenvalor.module.pexin.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.lansara.sdk.client.MtNativeAppInfo;
import com.zenvalor.lib.imgloader.ImageLoader;
import com.zenvalor.module.pexin.R;

import app.refresh.util.ScreenUtils;

public class HWImgAdNativeView extends AdViewImpl {

    public HWImgAdNativeView(Context context) {
        super(context);
    }

    public HWImgAdNativeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HWImgAdNativeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public int getLayoutId() {
        return R.layout.pxin_ad_vertical_img;
    }



    @Override
    public View getAdView() {

        bindWatchView(videoButton);
        bindCloseView(closeView);
        bindListeners(nativeInfo);

        // The call-to-action reads download-now for download ads and view-details for all others.
        if (isDownloadAd(nativeInfo)) {

            buttonView.setText("立即下载");
        } else {
            buttonView.setText("查看详情");
        }

        // An empty description or title leaves whatever text the view already holds.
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
        ImageLoader.getInstance().loadUrlWithTransform(mainImageView, !TextUtils.isEmpty(nativeInfo.getMainCover()) ? nativeInfo.getMainCover() : null, 8);

        // 设置APP类广告属性
        MtNativeAppInfo appInfo = nativeInfo.getNativeAppInfo();
        // For app ads a non-empty app name replaces the title; otherwise the plain title is
        // written again.
        if (appInfo != null) {

            titleView.setText(!TextUtils.isEmpty(appInfo.getAppName()) ?
                    appInfo.getAppName() : nativeInfo.getTitle());
        }

        // Icon and title are shown or hidden as a pair, depending on whatever text ended up in
        // titleView.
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
        // 宽度为屏幕宽减去两侧边距，高度按 9:14 比例
        int screenWidth = ScreenUtils.getScreenWidth(context)-(ScreenUtils.dpToPx(context, 25)*2);
        // Width is the screen width minus 25 dp per side, and height is width×14/9 with integer
        // division. Example: a 1080 px screen at 3 px per dp gives 1080−150 = 930 px wide and
        // 13020/9 = 1446 px tall.
        int contentViewHeight = (screenWidth*14/9);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.height = contentViewHeight;
        layoutParams.width = screenWidth;
        contentView.setLayoutParams(layoutParams);
        // Makes the whole container part of the click targets passed to bindAdView.
        clickViews.add(container);
    }
}
