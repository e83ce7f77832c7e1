/*
 * Renders one native video ad as a wide card from pexin_ad_horizontal_video, keeping the layout's
 * own size. initViews finds the media container and cover view and adds the container to the click
 * targets. getAdView fills the labels, texts, icon and cover from nativeInfo, registers a media
 * listener, mounts the SDK media view in mediaContainer and returns the view built by bindAdView.
 * initViews must have run, and nativeInfo must be non-null, before getAdView is called.
 */
package com.zenvalor.module.pexin.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.lansara.sdk.client.MtError;
import com.lansara.sdk.client.MtMediaListener;
import com.lansara.sdk.client.MtNativeAppInfo;
import com.zenvalor.lib.imgloader.ImageLoader;
import com.zenvalor.module.pexin.R;

public class WHVideoAdNativeView extends AdViewImpl {

    public WHVideoAdNativeView(Context context) {
        super(context);
    }

    public WHVideoAdNativeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WHVideoAdNativeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public int getLayoutId() {
        return R.layout.pxin_ad_horizontal_video;
    }



    @Override
    public View getAdView() {

        bindCloseView(closeView);
        bindWatchView(videoButton);
        // The call-to-action reads download-now for download ads and view-details for all others.
        if (isDownloadAd(nativeInfo)) {

            buttonView.setText("立即下载");
        } else {
            buttonView.setText("查看详情");
        }

        bindListeners(nativeInfo);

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
            // null.
            ImageLoader.getInstance().loadUrl(iconView, nativeInfo.getIcon());
        } else if (!TextUtils.isEmpty(nativeInfo.getMark())) {
            ImageLoader.getInstance().loadUrl(iconView, nativeInfo.getMark());
        }else {
            ImageLoader.getInstance().loadUrl(iconView, !TextUtils.isEmpty(nativeInfo.getMainCover()) ? nativeInfo.getMainCover() : null);
        }
        // The cover URL is passed without the emptiness check used for the icon.
        ImageLoader.getInstance().loadUrlWithDefault(coverView, nativeInfo.getMainCover());
        // 设置APP类广告属性
        MtNativeAppInfo appInfo = nativeInfo.getNativeAppInfo();
        // Only start and resume act, making mediaContainer visible again; pause, complete and
        // error leave the views as they are.
        nativeInfo.setMediaListener(new MtMediaListener() {
            @Override
            public void onVideoStart() {
                mediaContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoResume() {
                mediaContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError(MtError error) {

            }
        });
        // For app ads a non-empty app name replaces the title.
        if (appInfo != null) {

            titleView.setText(!TextUtils.isEmpty(appInfo.getAppName()) ?
                    appInfo.getAppName() : nativeInfo.getTitle());
        }

        // Icon and title are hidden or shown together, depending on the final title text.
        if (TextUtils.isEmpty(titleView.getText())) {

            int visible = View.GONE;
            iconView.setVisibility(visible);

            titleView.setVisibility(visible);
        } else {
            iconView.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
        }

        View mediaView = nativeInfo.getMediaView(getContext());
        // Skipped when the media view is already in mediaContainer, so binding the same ad again
        // keeps it in place.
        if (mediaView.getParent() != mediaContainer){
            mediaContainer.removeAllViews();
            if (mediaView.getParent() != null){
                ViewGroup viewGroup = (ViewGroup) mediaView.getParent();
                // A view can have only one parent; this clears every child of the old parent, not
                // only the media view.
                viewGroup.removeAllViews();
            }

            mediaContainer.addView(mediaView);
        }
        // Shown right away, before any playback callback arrives.
        mediaContainer.setVisibility(View.VISIBLE);
        adView = bindAdView(container, clickViews, nativeInfo);

        return adView;
    }

    @Override
    public void initViews(Context context) {
        super.initViews(context);
        mediaContainer = container.findViewById(R.id. novel_xnativeView);
        coverView = container.findViewById(R.id. ivVideoCover);
        // Makes the whole container part of the click targets passed to bindAdView.
        clickViews.add(container);
    }

}
