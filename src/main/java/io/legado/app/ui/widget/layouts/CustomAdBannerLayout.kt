/*
 * Shows a banner ad in the reader and hides, slides or closes it as reading events arrive. The
 * layout inflates a binding with the ad view and a placeholder image, registers itself with
 * ReaderManager and follows the host activity's lifecycle. Page changes, resume and the end of
 * ad-free time all run through onPageChanged, which turns refresh on or off and slides the ad
 * view. The last ad-page flag is stored so later calls can replay it.
 */
package io.legado.app.ui.widget.layouts

import app.account.UserSession
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zenvalor.module.pexin.ADCode
import com.zenvalor.module.pexin.function.ReaderManager
import com.zenvalor.module.pexin.loader.ADConfigLoader
import com.zenvalor.module.pexin.view.BannerAdView
import com.syvaren.sdk.Status
import io.legado.app.databinding.ReaderBannerBtBinding
import io.legado.app.help.config.ReadBookConfig
import io.legado.app.utils.gone
import io.legado.app.utils.invisible
import io.legado.app.utils.visible

class CustomAdBannerLayout : RelativeLayout, ReaderManager.ReadingStatusListener {
    private val mBinding: ReaderBannerBtBinding
    /**
     * Last flag given to onPageChanged; onResume and onAdFreeEnd pass it back in with a page count
     * of 0.
     */
    private var isAdPage = false
    /**
     * Stays null until setCall is called; clicks and close taps before that are dropped.
     */
    private var callBackBanner: CallBackBanner? = null

    interface CallBackBanner {
        fun closeBannerAd()
        fun adClick()
    }

    constructor(context: Context) : super(context) {
        mBinding = ReaderBannerBtBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mBinding = ReaderBannerBtBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mBinding = ReaderBannerBtBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    private fun init() {
        // This runs after the binding exists in every constructor. The context must be a
        // ComponentActivity or the cast on the next line throws.
        ReaderManager.getInstance().addListener(this, true)
        (getContext() as ComponentActivity).lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                onPageChanged(0, isAdPage)
            }

            override fun onPause(owner: LifecycleOwner) {
                // Refresh stops while the activity is paused; the onResume replay restarts it
                // unless the current page is an ad page.
                mBinding.layoutAd.stopRefresh()
            }

        })
        mBinding.layoutAd.setOnBannerStatusListener(object : BannerAdView.BannerStatusListener {
            override fun onCloseClick() {
                callBackBanner?.closeBannerAd()
            }

            override fun statusChange(status: Status?) {
                if (status == Status.CLICKED) {
                    callBackBanner?.adClick()
                }
            }

            override fun onLoaded() {}

            override fun onFailed() {}

            override fun onClose() {}
        })
    }

    /**
     * Shows the placeholder in place of the closed ad.
     */
    private fun closeCurrentAd() {
        mBinding.ivEmpty.visible()
        mBinding.layoutAd.closeAd()
    }

    /**
     * The animation is posted to the main thread, so it reads the view's position when the post
     * runs.
     */
    private fun smoothScrollTo(targetView: View, scrollUp: Boolean) {
        Handler(Looper.getMainLooper()).post {
            // 获取视图当前的 Y 轴平移量
            val currentHeight = targetView.translationY

            // 计算滚动的目标
            val targetY = if (scrollUp) {
                // Sliding away moves the view down by its bottom coordinate. For example, with
                // bottom 150 and translation 0, it animates from 0 to 150.
                targetView.bottom.toFloat()
            } else {
                // Sliding back only moves a view that has a positive offset, e.g. from 150 to 0.
                // Otherwise the start and end values are equal and nothing moves.
                if (targetView.translationY > 0) 0f else currentHeight
            }

            // 创建动画
            val animator = ValueAnimator.ofFloat(currentHeight, targetY)
            animator.duration = 200

            // 更新视图位置
            animator.addUpdateListener {
                val animatedValue = it.animatedValue as Float
                // The animated value is applied directly, so the final translation is the target
                // alone.
                targetView.translationY = animatedValue
            }

            // 开始动画
            animator.start()
        }

    }

    override fun onAdFreeEnd() {
        super.onAdFreeEnd()
        onPageChanged(0, isAdPage)
    }

    override fun onAdFreeStart() {
        super.onAdFreeStart()
        closeCurrentAd()
    }

    fun onDestroy() {
        mBinding.layoutAd.closeAd()
    }

    override fun onPageChanged(totalPages: Int, isAdPage: Boolean) {
        super.onPageChanged(totalPages, isAdPage)
        // Ad pages hide the banner and pause its refresh; other pages show it and resume refresh.
        if (!ADConfigLoader.getInstance().isAdFree(true)) {
            if (isAdPage) {
                mBinding.ivEmpty.invisible()
                mBinding.layoutAd.stopRefresh()
            } else {
                mBinding.ivEmpty.visible()
                mBinding.layoutAd.startRefresh()
            }
            smoothScrollTo(mBinding.layoutAd, isAdPage)
        } else {
            closeCurrentAd()
        }
        // The flag is stored after the branch, so it is also kept while ads are turned off.
        this.isAdPage = isAdPage
    }

    override fun onStart(activity: ComponentActivity?) {
        super.onStart(activity)
        // The banner loads only for users who are not VIP and have agreed; everyone else gets a
        // closed ad and a gone layout.
        if (!UserSession.getInstance().isVip && UserSession.getInstance().isAgreed) {
            this.visible()
            upBg()
            mBinding.layoutAd.loadAd(ADCode.BANNER_READ_B)
            mBinding.ivEmpty.visible()
        } else {
            onDestroy()
            this.gone()
        }
    }

    fun setCall(callBackBanner: CallBackBanner) {
        this.callBackBanner = callBackBanner
    }

    /**
     * The layout and the ad view both take the reading background's mean color.
     */
    fun upBg() {
        setBackgroundColor(ReadBookConfig.bgMeanColor)
        mBinding.layoutAd.setBackgroundColor(ReadBookConfig.bgMeanColor)
    }
}
