/*
 * Shows a native ad as a shelf card. The constructor inflates the layout, caches its child views
 * and records the container's inflated height. bindAd fills the cover, blurred backdrop, title and
 * description from a NativeAd, then decides whether the cover image or the video area is shown.
 * setStyle resizes the container from that recorded height, so the constructor's capture must
 * happen before it is called.
 */
package com.zenvalor.module.pexin.view

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.config3.ParamKeys
import image.BlurUtils
import app.imgloader.ImageLoadListener
import com.zenvalor.lib.imgloader.ImageLoader
import app.refresh.util.ScreenUtils
import com.zenvalor.base.widget.layout.RoundRelativeLayout
import com.zenvalor.base.widget.view.MediumBoldTextView
import com.zenvalor.module.pexin.R
import com.syvaren.sdk.NativeAd
import com.syvaren.sdk.Status

/*
    书架广告功能
 */
class ShelfAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NativeAdView(context, attrs) {

    private var adContainer: FrameLayout
    private var blurImage: ImageView
    private var coverImage: ImageView
    private var videoLayout3: FrameLayout
    private var closeButton: ImageView
    private var bgLayout: RoundRelativeLayout
    private var titleView: MediumBoldTextView
    private var describeView: TextView

    /**
     * Base height from the inflated layout. setStyle always adds to or restores this value, so
     * repeated calls never stack the extra 6dp.
     */
    private var adHeight: Int = 0

    init {
        inflateAdLayout(R.layout.pxin_ad_book_shelf, null)

        // Each lookup uses !!, so construction throws if the inflated layout lacks any of these
        // ids.
        adContainer = findViewById<FrameLayout>(R.id.ad_container)!!
        blurImage = findViewById<ImageView>(R.id.iv_blur)!!
        coverImage = findViewById<ImageView>(R.id.iv_cover)!!
        videoLayout3 = findViewById<FrameLayout>(R.id.layout_video)!!
        closeButton = findViewById<ImageView>(R.id.iv_close)!!
        bgLayout = findViewById<RoundRelativeLayout>(R.id.layout_bg)!!
        titleView = findViewById<MediumBoldTextView>(R.id.tv_title)!!
        describeView = findViewById<TextView>(R.id.tv_describe)!!

        setLogoView(null, FrameLayout.LayoutParams(0, 0))
        setVideoLayout(videoLayout3)
        addClickViews(adContainer, coverImage, videoLayout3)
        closeButton.setOnClickListener {
            closeAd()
        }

        // Read once, right after inflation, before setStyle can change the container's params.
        adHeight = adContainer.layoutParams.height
    }

    override fun bindAd(nativeAd: NativeAd) {
        val activity = context
        // A destroyed Activity returns before anything is bound, including super.bindAd.
        if (activity is Activity && activity.isDestroyed) return

        nativeAd.mainImage?.also {
            if (!TextUtils.isEmpty(it)) {
                ImageLoader.getInstance().loadUrlWithListener(coverImage, it, object : ImageLoadListener {
                    override fun onProgress(progress: Int, total: Int) {

                    }

                    override fun onResourceReady(view: View?, bitmap: Bitmap?) {
                        bitmap?.also {

                            // The video area takes the decoded bitmap's pixel size. For example, a
                            // 640x360 image makes it 640 wide and 360 high.
                            videoLayout3.layoutParams.apply {
                                width = it.width
                                height = it.height
                            }

                            // A blurred copy of the same bitmap fills the backdrop behind the
                            // cover.
                            blurImage.setImageBitmap(
                                BlurUtils.blur(it, 10, true)
                            )
                        }
                    }

                    override fun onLoadFailed(url: String?, view: View?, throwable: Throwable?) {

                    }

                })
            }

        }
        // For media material the cover stays up until the status reports a video start or resume.
        // It then turns INVISIBLE, keeping its space, while the video area shows. Other statuses
        // change nothing.
        if (isMediaMaterial(nativeAd)) {
            setOnStatusChangedListener {
                when (it) {
                    Status.VIDEO_START, Status.VIDEO_RESUME -> {
                        coverImage.visibility = View.INVISIBLE
                        videoLayout3.visibility = View.VISIBLE
                    }
                    else -> {
                    }
                }
            }
        } else {
            videoLayout3.visibility = View.GONE
            coverImage.visibility = View.VISIBLE
        }
        // An empty title falls back to the description; if both are empty, the title view is empty
        // too.
        nativeAd.title.run {
            var name = this
            if (TextUtils.isEmpty(name)) {
                name = nativeAd.desc
            }
            titleView.text = name
        }
        // This mirrors the title rule: an empty description shows the title instead.
        nativeAd.desc.run {
            var desc = this
            if (TextUtils.isEmpty(desc)) {
                desc = nativeAd.title
            }
            describeView.text = desc
        }

        // Called last, after all child views hold the ad's content.
        super.bindAd(nativeAd)
    }

    fun setStyle(style : Int){
        val adLayoutParams = adContainer.layoutParams as MarginLayoutParams
        val titleLayoutParam = titleView.layoutParams as MarginLayoutParams
        // The CURRENT_STATE style gives a 100dp-wide card with a 10dp left margin, a grey
        // backdrop, a visible description and adHeight plus 6dp. Any other value gives a
        // full-width card at adHeight, no description, and a two-line title with a 6dp top margin.
        if (style == ParamKeys.CURRENT_STATE){
            describeView.visibility = View.VISIBLE
            bgLayout.visibility = View.VISIBLE
            bgLayout.setBackgroundColor(Color.parseColor("#F7F7F7"))
            adLayoutParams.height = adHeight + ScreenUtils.dpToPx(6)
            adLayoutParams.width = ScreenUtils.dpToPx(100)
            adLayoutParams.leftMargin = ScreenUtils.dpToPx(10)
            adContainer.layoutParams = adLayoutParams
        }else{
            bgLayout.visibility = View.GONE
            describeView.visibility = View.GONE
            adLayoutParams.height = adHeight
            adLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            adLayoutParams.leftMargin = 0
            adContainer.layoutParams = adLayoutParams
            titleLayoutParam.topMargin = ScreenUtils.dpToPx(6)
            titleView.layoutParams = titleLayoutParam
            titleView.maxLines = 2
        }
    }
}
