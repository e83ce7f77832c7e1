/*
 * Hosts an InsertAdView centred inside an 18 dp side padding and passes the ad view's actions to
 * the ReadView given at construction: next page, close, watch a video, claim coins, open VIP, and
 * click status. bindView moves this layout into a new parent. It shows a fresh ad only when needAd
 * is set and the page position differs from the one where an ad was last shown. The lifecycle
 * methods forward destroy, pause and resume straight to the ad view.
 */
package io.legado.app.ui.widget.layouts

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.stats.event.EventTracker
import app.refresh.util.ScreenUtils
import com.zenvalor.module.pexin.ADCode
import com.zenvalor.module.pexin.function.ReaderManager
import com.zenvalor.module.pexin.loader.RewardAdLoader
import com.zenvalor.module.pexin.view.InsertAdView
import com.syvaren.sdk.Status
import io.legado.app.ui.book.read.page.ReadView
import io.legado.app.ui.book.read.page.entities.PageDirection
import io.legado.app.utils.dpToPx
import io.legado.app.utils.visible

/**
 * 自定义广告位的layout
 */
class CustomAdLayout : FrameLayout {
    private var mInsertAdView: InsertAdView? = null
    private var readView: ReadView? = null

    //上次展示插屏广告的位置
    private var adPosition = 0

    /**
     * Code-created form. The callbacks below read the readView field when an event fires, not when
     * they are registered, so assigning it at the end of this constructor still reaches them.
     */
    constructor(context: Context, readView: ReadView) : super(context) {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        // The ad's width is the screen width minus this padding on both sides; if dpToPx(18)
        // returns 54 on a 1080 px screen, the ad is 972 px wide.
        val padding = ScreenUtils.dpToPx(18)
        setPadding(padding, 0, padding, 0)
        mInsertAdView = InsertAdView(getContext())
        mInsertAdView?.setOnActionCallback(object : InsertAdView.ActionCallback {
            override fun onActionNextPage() {
                readView?.pageDelegate?.keyTurnPage(PageDirection.NEXT) //下一页
            }

            override fun onFreeAdClick() {
                readView?.callBack?.closeXPAd() //关闭广告弹框
            }

            override fun onVideoFreeAdClick() {
                readView?.callBack?.onWatchVideoFreedAd() //看视频广告
            }

            override fun onVideoReceiveCoinsClick(goldNum: Int) {//看视频广告领取金币
                if (context is Activity){
                    // A reward ad can only load with an Activity; from any other context the tap
                    // does nothing.
                    RewardAdLoader.getInstance().loadAd(
                        context as Activity,
                        ADCode.REWARD_READ_GOLD.code,
                        object :
                            RewardAdLoader.RewardADEventCallback(context, "抱歉！没有获取到合适的广告，请稍后再试！") {
                            // The base callback runs first. Coins are granted only when isFinish
                            // is true, so closing the video early gives nothing.
                            override fun onClosed(isFinish: Boolean) {
                                super.onClosed(isFinish)
                                if (isFinish) {
                                    ReaderManager.getInstance().notifyGoldReward(goldNum)
                                }
                            }
                        })
                }

            }

            override fun onVipOpenClick() {
                // The tap is logged with module_type "screen_ad" before the VIP flow is opened.
                EventTracker.dispatch(
                    context,
                    "clk_view_slyd",
                    EventTracker.newBuilder().with("module_type", "screen_ad").getParams() as MutableMap<String, Any>
                )
                readView?.callBack?.onOpenVip() //开通VIP
            }

            override fun statusChange(status: Status?) {
                // Only the CLICKED status reaches the read callback; every other status change is
                // dropped.
                if (status === Status.CLICKED) {
                    readView?.callBack?.adClick()
                }
            }

        })
        //将插屏广告居中放入本布局
        val adLp = LayoutParams(ScreenUtils.getScreenWidth(getContext()) - 2 * padding, -2)
        adLp.gravity = Gravity.CENTER
        addView(mInsertAdView, adLp)
        mInsertAdView?.visible()
        this.readView = readView
    }

    /**
     * 展示插屏广告
     */
    private fun showInsertAd(adCode: ADCode) {
        // The non-null assertion holds because both constructors assign mInsertAdView before this
        // method can be called.
        mInsertAdView!!.visible()
        mInsertAdView!!.showAd(adCode)
    }

    /**
     * 将本布局放入parent，位置变化且需要时展示广告
     */
    fun bindView(
        parent: ViewGroup, position: Int,
        needAd: Boolean, adCode: ADCode
    ) {
        // This empties the old parent completely, so any of its other children are removed along
        // with this layout.
        if (getParent() != null) {
            (getParent() as ViewGroup).removeAllViews()
        }
        // The RelativeLayout params give 10 dp of margin above and below and centre the layout
        // horizontally. The rule only takes effect if the parent is a RelativeLayout.
        parent.removeAllViews()
        val adParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        adParams.setMargins(0, 10.dpToPx(), 0, 10.dpToPx())
        adParams.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE)
        parent!!.addView(this,adParams)
        // adPosition starts at 0. bindView(3, true) shows an ad and stores 3. A repeat with 3
        // shows nothing. bindView(5, false) shows nothing and keeps 3, so a later bindView(5,
        // true) still shows an ad. A first call with position 0 never shows one.
        if (position != adPosition) {
            if (needAd) {
                showInsertAd(adCode) //插屏广告
                adPosition = position //更新刷新的广告位位置
            }
        }
    }

    /**
     * Pass-through to the ad view. Call it when the host is destroyed, together with the pause and
     * resume hooks below.
     */
    fun onDestroy() {
        mInsertAdView?.destroy()
    }

    fun onPauseVideo() {
        mInsertAdView?.pauseVideo()
    }

    fun onResumeVideo() {
        mInsertAdView?.resumeVideo()
    }


    /**
     * Form used for XML inflation. It sets up the same padding, callbacks and centred ad view as
     * the code-created form, but takes no ReadView argument.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        val padding = ScreenUtils.dpToPx(18)
        setPadding(padding, 0, padding, 0)
        mInsertAdView = InsertAdView(getContext())
        mInsertAdView?.setOnActionCallback(object : InsertAdView.ActionCallback {
            override fun onActionNextPage() {
                readView?.pageDelegate?.keyTurnPage(PageDirection.NEXT) //下一页
            }

            override fun onFreeAdClick() {
                readView?.callBack?.closeXPAd() //关闭广告弹框
            }

            override fun onVideoFreeAdClick() {
                readView?.callBack?.onWatchVideoFreedAd() //看视频广告
            }

            override fun onVideoReceiveCoinsClick(goldNum: Int) {//看视频广告领取金币
                if (context is Activity){
                    RewardAdLoader.getInstance().loadAd(
                        context as Activity,
                        ADCode.REWARD_READ_GOLD.code,
                        object :
                            RewardAdLoader.RewardADEventCallback(context, "抱歉！没有获取到合适的广告，请稍后再试！") {
                            override fun onClosed(isFinish: Boolean) {
                                super.onClosed(isFinish)
                                if (isFinish) {
                                    ReaderManager.getInstance().notifyGoldReward(goldNum)
                                }
                            }
                        })
                }

            }

            override fun onVipOpenClick() {
                EventTracker.dispatch(
                    context,
                    "clk_view_slyd",
                    EventTracker.newBuilder().with("module_type", "screen_ad").getParams() as MutableMap<String, Any>
                )
                readView?.callBack?.onOpenVip() //开通VIP
            }

            override fun statusChange(status: Status?) {
                if (status === Status.CLICKED) {
                    readView?.callBack?.adClick()
                }
            }

        })
        //将插屏广告居中放入本布局
        val adLp = LayoutParams(ScreenUtils.getScreenWidth(getContext()) - 2 * padding, -2)
        adLp.gravity = Gravity.CENTER
        addView(mInsertAdView, adLp)
        mInsertAdView?.visible()
    }
}
