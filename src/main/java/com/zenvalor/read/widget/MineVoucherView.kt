/*
 * A panel that shows the user's book vouchers, unlock coins, gold and an estimated cash value, and
 * sends clicks on its three rows to different screens or actions. setData fills the texts from a
 * UserInfo and keeps that object, so the withdrawal click can later pass its gold and money values
 * on. Clicking the unlock row, once the user has agreed and isInventedLogin is false, plays a
 * reward ad. Its onRewarded callback calls getLockCoins, which asks the server to unlock coins and
 * writes the returned string into the unlock-coin text. Request, data and click errors are caught
 * and dropped without feedback.
 */
package com.zenvalor.read.widget

import app.account.UserSession
import action.ClickHelper
import app.stats.event.EventTracker
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.lifecycle.ApplicationLifecycle
import com.zenvalor.base.info.UserInfo
import com.zenvalor.base.utils.SystemUtil
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.module.pexin.ADCode
import com.zenvalor.module.pexin.loader.RewardAdLoader
import com.zenvalor.read.R
import io.legado.app.easyhttp.ReadRequestModule
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.Toaster

/**
 * 书券金币组件
 */
class MineVoucherView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs),
    ClickHelper {

    /**
     * Each view is nullable and every write goes through ?., so a layout missing one of these ids
     * only leaves that value blank.
     */
    private val bookVoucherText: TextView?
    private val unlockGoldText: TextView?
    private val myGoldText: TextView?
    private val goldCountText: TextView?
    private val rewardListLayout: RelativeLayout?

    private var userInfo: UserInfo? = null
    private var userManager: UserSession? = null

    /**
     * 显示激励广告
     */
    fun showRewardAd() {
        // The view must be inflated with an Activity context, because the cast here throws for any
        // other Context.
        RewardAdLoader.getInstance().loadAd(
            context as Activity,
            ADCode.REWARD_UNLOCK_GOLD.code,
            object : RewardAdLoader.RewardADEventCallback(context, context.getString(R.string.str_no_ad_tips)) {
                override fun onRewarded() {
                    super.onRewarded()
                    // Coins are requested only after the reward callback fires, so closing the ad
                    // early never reaches the unlock request.
                    getLockCoins()
                }
            }
        )
    }

    init {
        val mRootView = LayoutInflater.from(context).inflate(R.layout.mine_book_voucher_layout, this)
        bookVoucherText = mRootView.findViewById(R.id.my_book_voucher)
        unlockGoldText = mRootView.findViewById(R.id.my_unlock_gold)
        myGoldText = mRootView.findViewById(R.id.my_gold_tv)
        goldCountText = mRootView.findViewById(R.id.gold_count_tv)
        rewardListLayout = mRootView.findViewById(R.id.reward_list_rlt)
        // The withdrawal row is enabled from the agreement flag once, at construction; nothing
        // shown here updates it when that flag changes later.
        rewardListLayout?.isEnabled = UserSession.getInstance().isAgreed
        // The click targets are the *_rlt container rows, and onClick matches on exactly these
        // three ids.
        clickIds(R.id.my_book_voucher_rlt, R.id.my_unlock_gold_rlt, R.id.reward_list_rlt)
    }

    fun onReady(){

    }

    private fun getLockCoins(){
        ReadRequestModule.unlockCoin(ApplicationLifecycle.getInstance(), UserSession.getInstance().userId,
            object : OnHttpListener<HttpData<String>> {
            // The text and toast change only when the code is 0. A null data field still shows the
            // success toast but keeps the old coin text.
            override fun onSucceed(result: HttpData<String>?) {
                try {
                    if (result == null) return
                    if (result.code == 0){
                        if (result.data != null){
                            unlockGoldText?.text = result.data
                        }
                        Toaster.show(context.getString(R.string.common_get_success))
                    }
                }catch (e: Exception){ }
            }
            override fun onFail(e: Exception) { }
        })
    }

    /**
     * When recommendUser is null, or isInventedLogin is true, the gold fields get the same
     * placeholders that resetGoldDisplay sets. For example, money "1.50" renders as "≈1.50元". An
     * exception partway through leaves the later fields showing their previous values.
     */
    fun setData(userInfo: UserInfo) {
        this.userInfo = userInfo
        try {
            bookVoucherText?.text = SystemUtil.formatCount(userInfo.userInfoVo.coupons.toString(), false)
            unlockGoldText?.text = userInfo.userInfoVo.deblockingCoins.toString()
        val recommendUserInfo = userInfo.recommendUser
        if (recommendUserInfo != null && !UserSession.getInstance().isInventedLogin) {
            goldCountText?.text = "≈" + recommendUserInfo.money + "元"
            myGoldText?.text = SystemUtil.formatCount(recommendUserInfo.myGold, false)
        } else {
            goldCountText?.text = "≈0.00元"
            myGoldText?.text = "0"
        }
        }catch (e: Exception){
        }
    }

    override fun onClick(v: View?) {
        try {
            // The session is fetched again on every click, so the agreement and login checks see
            // the current state.
            userManager = UserSession.getInstance()
            when (v?.id) {
                R.id.my_book_voucher_rlt -> {
                    ARouter.getInstance().build("/mine/page_mine_vip")
                        .withTransition(R.anim.bs_right_in_activity, R.anim.bs_right_out_activity)
                        .withString("referer_pageName", "个人中心页")
                        .navigation(context)
                }
                R.id.my_unlock_gold_rlt -> {
                    if (!userManager!!.isAgreed) {
                        //未阅读协议，不处理点击事件
                        return
                    }
                    if (!userManager!!.isInventedLogin) {
                        showRewardAd()
                    } else {
                        //跳转到注册/登录
                        ARouter.getInstance().build("/model_login/Login")
                            .navigation(context)
                    }
                }
                R.id.reward_list_rlt -> {
                    var completeMoney = context.getString(R.string.complete_money)
                    trackButtonClick(completeMoney)
                    ARouter.getInstance().build("/mine/page_mine_withdrawal")
                        .withString("withAmount", userInfo?.recommendUser?.myGold ?: "")
                        .withString("cashNum", userInfo?.recommendUser?.money ?: "")
                        .navigation(context)
                }
            }
        }catch (e: Exception){ }
    }

    /**
     * 重置金币显示
     */
    fun resetGoldDisplay() {
        // These are the same placeholder strings that setData uses for a user without
        // recommendUser data.
        goldCountText?.text = "≈0.00元"
        myGoldText?.text = "0"
    }

    fun trackButtonClick(buttonName: String) {
        // Sends a click event under a fixed name, with the given label as button_name. The
        // withdrawal row passes its localized label here.
        EventTracker.dispatch(
            context, "clk_pcButton_slyd",
            EventTracker.newParams()
                .put("button_name", buttonName).build()
        )
    }
}
