/*
 * Shows a reward-style native ad whose layout is rebuilt on every bindAd. Each call clears the
 * children, inflates a full-size layout and looks up its views. It then installs a status
 * listener, click targets, logo and video container, loads the main image and calls the base bind.
 * Until the first bindAd, nothing is inflated and every view field is null.
 */
package com.zenvalor.module.pexin.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.module.pexin.R
import com.syvaren.sdk.NativeAd
import com.syvaren.sdk.Status

class RewardGoldAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NativeAdView(context, attrs) {
    private var container: FrameLayout? = null
    private var adVideo: FrameLayout? = null
    private var adImage: ImageView? = null
    private var welfareAdTag: ImageView? = null
    private var nativeAd2: NativeAd? = null
    override fun bindAd(nativeAd: NativeAd) {
        // Clearing first means a repeated bindAd replaces the previous layout instead of stacking
        // a second copy.
        removeAllViews()
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        inflateAdLayout(R.layout.pxin_ad_reward_gold_view, layoutParams)
        bindViews()
        // For a destroyed host Activity, binding stops right after inflation. No listener, click
        // targets, image or base bind are set up.
        val activity = context
        if (activity is Activity) {
            if (activity.isDestroyed) {
                return
            }
        }
        // The video container is made visible only for media material. Otherwise it keeps its
        // state from the layout.
        if (isMediaMaterial(nativeAd)) {
            adVideo?.visibility = View.VISIBLE
        }
        // The listener captures this nativeAd. After a pause, error or completion, it swaps the
        // video for the main image, reloaded with the 6 dp rounded loader and fit-center scaling.
        setOnStatusChangedListener { status: Status? ->
            when (status) {
                Status.VIDEO_PAUSE,
                Status.VIDEO_ERROR,
                Status.VIDEO_COMPLETE -> {
                    // 视频不再播放时隐藏视频并改为展示图片
                    adVideo?.visibility = View.GONE
                    adImage?.adjustViewBounds = true
                    adImage?.scaleType = ImageView.ScaleType.FIT_CENTER
                    ImageLoader.getInstance().loadUrlRounded6dp(adImage, nativeAd.mainImage)
                }
                else -> {
                }
            }
        }
        addClickViews(adImage, adVideo, container)
        // The tag reuses the layout params from its XML. The nullable cast yields null if the tag
        // view is missing.
        setLogoView(welfareAdTag, welfareAdTag?.layoutParams as FrameLayout.LayoutParams?)
        setVideoLayout(adVideo)
        // The first image load uses a dp_12 corner value in pixels. The status listener may later
        // reload the image with a different loader.
        ImageLoader.getInstance().loadUrlWithTransform(adImage, nativeAd.mainImage, (context.resources.getDimension(
            R.dimen.dp_12)).toInt())
        super.bindAd(nativeAd)
    }

    private fun bindViews() {
        adImage = findViewById(R.id.ad_img)
        adVideo = findViewById(R.id.ad_video)
        container = findViewById(R.id.container)
        welfareAdTag = findViewById(R.id.welfare_ad_tag)
    }
}
