/*
 * Builds a native-ad card on top of NativeAdView. The init block inflates a square layout, then
 * bindViews looks up its children before they are handed to the base class as click targets, logo,
 * video container and close button. bindAd later fills those views from a NativeAd: it loads the
 * main image twice, sets the title, and shows either the video container or the image. The base
 * bindAd runs last, once the views are populated.
 */
package com.zenvalor.module.pexin.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.module.pexin.R
import com.syvaren.sdk.NativeAd
import app.refresh.util.ScreenUtils

class DynamicAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NativeAdView(context, attrs) {
    /**
     * Every view field is assigned in bindViews. A field stays null if the layout lacks its id.
     */
    var llAdView: LinearLayout? = null

    var adVideoContainer: FrameLayout? = null

    var blurImage: ImageView? = null

    var adTag: ImageView? = null

    var adClose: ImageView? = null
    var adTvTite: TextView? = null
    var adImage: ImageView? = null
    var adContainer: FrameLayout? = null

    init {
        // The card spans the full width, and its height wraps the inflated content.
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        inflateAdLayout(R.layout.pxin_ad_dynamic_square, layoutParams)
        bindViews()
        // The image, title, container and video area all receive taps, whichever of them bindAd
        // later hides.
        addClickViews(adImage, adTvTite, adContainer, adVideoContainer)
        // The logo slot is 46×14 dp, pinned to the bottom with a 9 dp margin.
        val layoutParams1 = FrameLayout.LayoutParams(ScreenUtils.dpToPx(46), ScreenUtils.dpToPx(14))
        layoutParams1.gravity = Gravity.BOTTOM
        layoutParams1.bottomMargin = ScreenUtils.dpToPx(9)
        setLogoView(adTag, layoutParams1)
        setVideoLayout(adVideoContainer)
        // The close button calls the base class's closeAd.
        adClose?.setOnClickListener { v: View? -> closeAd() }
    }

    override fun bindAd(nativeAd: NativeAd) {
        val activity = context
        // If the host Activity is already destroyed, nothing is loaded and super.bindAd is never
        // reached.
        if (activity is Activity) {
            if (activity.isDestroyed) {
                return
            }
        }
        // The same main image is loaded twice. First it goes into blurImage with a black rounded
        // placeholder, then into adImage with a corner value of dp_5 converted to whole pixels.
        ImageLoader.getInstance().loadUrlWithPlaceholderRes(blurImage, nativeAd.mainImage, R.drawable.pxin_adbg_radius5_black)
        ImageLoader.getInstance().loadUrlWithTransform(adImage, nativeAd.mainImage, (context.resources.getDimension(
            R.dimen.dp_5)).toInt())
        adTvTite?.text = (nativeAd.title)
        // Video and image are mutually exclusive: exactly one of them is visible, and the other is
        // GONE.
        if (isMediaMaterial(nativeAd)) {
            adVideoContainer?.visibility = (View.VISIBLE)
            adImage?.visibility = (View.GONE)
        } else {
            adVideoContainer?.visibility = (View.GONE)
            adImage?.visibility = (View.VISIBLE)
        }
        super.bindAd(nativeAd)
    }

    private fun bindViews() {
        adTvTite = findViewById(R.id.dynamic_title)
        adImage = findViewById(R.id.dynamic_image)
        adTag = findViewById(R.id.dynamic_ad_logo)
        adClose = findViewById(R.id.dynamic_ad_close)
        adContainer = findViewById(R.id.ad_container)
        blurImage = findViewById(R.id.blur_img)
        adVideoContainer = findViewById(R.id.dynamic_video_container)
        llAdView = findViewById(R.id.llAdView)
    }
}
