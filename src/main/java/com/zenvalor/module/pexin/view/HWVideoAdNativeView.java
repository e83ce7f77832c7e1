/*
 * Renders one native video ad as a tall card from pexin_ad_vertical_video. initViews finds the
 * media container and cover image, sizes the content view to a 9:14 portrait box and adds the
 * container to the click targets. getAdView binds the close, watch and SDK listeners and fills the
 * texts, icon and cover from nativeInfo. It then registers a media listener that shows the media
 * container when playback starts or resumes, mounts the SDK media view in mediaContainer and
 * returns the view produced by bindAdView.
 */
package com.zenvalor.module.pexin.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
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

import app.refresh.util.ScreenUtils;

public class HWVideoAdNativeView extends AdViewImpl {

    public HWVideoAdNativeView(Context context) {
        super(context);
    }

    public HWVideoAdNativeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HWVideoAdNativeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public int getLayoutId() {
        return R.layout.pxin_ad_vertical_video;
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
        // Unlike the icon, the cover URL is passed without an emptiness check.
        ImageLoader.getInstance().loadUrlWithDefault(coverView, nativeInfo.getMainCover());
        // 设置APP类广告属性
        MtNativeAppInfo appInfo = nativeInfo.getNativeAppInfo();

        // Start and resume make mediaContainer visible again; pause, complete and error only log
        // under the AdViewImpl tag.
        nativeInfo.setMediaListener(new MtMediaListener() {
            @Override
            public void onVideoStart() {
                Log.e("AdViewImpl","onVideoStart: ");
                mediaContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onVideoPause() {
                Log.e("AdViewImpl","onVideoPause: ");
            }

            @Override
            public void onVideoResume() {
                Log.e("AdViewImpl","onVideoResume: ");
                mediaContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onVideoComplete() {
                Log.e("AdViewImpl","onVideoComplete: ");
            }

            @Override
            public void onVideoError(MtError error) {
                Log.e("AdViewImpl","onVideoError: ");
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
        // Skipped when the media view already sits in mediaContainer. Otherwise the container is
        // emptied and the view is detached from its old parent before it is added, because a view
        // can have only one parent.
        if (mediaView.getParent() != mediaContainer){
            mediaContainer.removeAllViews();
            if (mediaView.getParent() != null){
                ViewGroup viewGroup = (ViewGroup) mediaView.getParent();
                // This clears every child of the old parent, not only the media view.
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
        // 宽度为屏幕宽减去两侧边距，高度按 9:14 比例
        int screenWidth = ScreenUtils.getScreenWidth(context)-(ScreenUtils.dpToPx(context, 20)*2);
        // Width is the screen width minus 20 dp per side, and height is width×14/9 with integer
        // division. Example: a 1080 px screen at 3 px per dp gives 960 px wide and 13440/9 = 1493
        // px tall.
        int contentViewHeight = (screenWidth*14/9);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = contentViewHeight;
        contentView.setLayoutParams(layoutParams);

        // Makes the whole container part of the click targets passed to bindAdView.
        clickViews.add(container);
    }
}
