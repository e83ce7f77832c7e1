/*
 * Shows a non-cancelable centred dialog announcing a gold reward, with a button to watch a
 * rewarded video for a bonus and a native banner ad below. Tapping the button sends users whose
 * session has isInventedLogin set to the login route; for other users it loads a rewarded ad, and
 * its onRewarded posts GetVideoGoldApi with the task id and user id. Every request outcome
 * dismisses the dialog, and dismiss also releases the ad view. The banner loads only when the
 * session's isAgreed flag is set and hides itself if loading fails.
 */
package com.zenvalor.read.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.module.pexin.ADCode
import com.zenvalor.module.pexin.loader.RewardAdLoader
import com.zenvalor.module.pexin.view.RewardGoldAdView
import com.zenvalor.read.R
import com.zenvalor.read.http.api.GetVideoGoldApi
import com.syvaren.sdk.NativeAd
import com.syvaren.sdk.OnLoadListener
import com.hjq.http.EasyHttp
import app.account.UserSession
import com.hjq.http.listener.OnHttpListener
import com.hjq.toast.Toaster
import anim.AnimationStyles

/**
 *    desc   : 金币奖励弹窗
 */
class RewardGoldDialog {

    class Builder(context: Context?,taskId:Int) : BaseDialog.Builder<Builder?>(context) {
        private val rewardAdText: TextView by lazy { findViewById(R.id.tvRewardAd) }
        private val goldNumText: TextView by lazy { findViewById(R.id.tvGoldNum) }
        val mIvDimiss: ImageView by lazy { findViewById(R.id.ivDimiss) }
        private val adView: RewardGoldAdView by lazy {findViewById(R.id.ad_view)}

        /**
         * Holds 0 until the last line of init copies in the constructor's taskId; requestReward
         * reads it later, when the user taps the button.
         */
        private var taskId = 0
        /**
         * The close icon and every request outcome go through here, so the ad view is released on
         * each of those paths.
         */
        override fun dismiss() {
            super.dismiss()
            adView.release()
        }

        /**
         * A gold value of "50" displays as "+50".
         */
        fun setGold(gold: String): Builder {
            goldNumText.setText("+${gold}")
            rewardAdText.setText(getContext().getString(R.string.mine_watch_videos_bonus))
            return this
        }

        private fun showRewardAd() {
            if (UserSession.getInstance().isInventedLogin) {
                ARouter.getInstance().build("/model_login/Login").navigation(getActivity())
            } else {
                val loader: RewardAdLoader = RewardAdLoader.getInstance()
                loader.loadAd(getActivity(), ADCode.REWARD_GOLD_WIN.code, object :
                    RewardAdLoader.RewardADEventCallback(getActivity(), getString(R.string.str_no_ad_tips)) {
                    // The reward request is sent only after the ad reports that the reward was
                    // earned.
                    override fun onRewarded() {
                        super.onRewarded()
                        requestReward()
                    }
                })
            }
        }

        // 领取看视频金币奖励
        fun requestReward() {

            EasyHttp.post(dialog).api(GetVideoGoldApi()
                .setId("${taskId}")
                .setUserId(UserSession.getInstance().userId))
                    .request(object : OnHttpListener<HttpData<String>> {

                override fun onFail(e: Exception) {
                    dismiss()
                }

                override fun onSucceed(result: HttpData<String>) {
                    // Code 0 adds a toast before closing; a failure or any other code closes the
                    // dialog without a message.
                    if(result.code==0){
                        Toaster.show(context.getString(R.string.mine_get_watch_videos_bonus))
                        dismiss()
                    }else{
                        dismiss()
                    }
                }
            })

        }

        init {
            setContentView(R.layout.reward_gold_dialog)
            setAnimStyle(AnimationStyles.ANIM_DIALOG)
            setGravity(Gravity.CENTER)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            rewardAdText.setOnClickListener { showRewardAd() }
            // INVISIBLE rather than GONE keeps the button's space in the layout when ads are off.
            rewardAdText.setVisibility(if (UserSession.getInstance().isAdEnabled) View.VISIBLE else View.INVISIBLE)
            mIvDimiss.setOnClickListener { dismiss() }

            if (UserSession.getInstance().isAgreed) {

                // Shown while loading, then switched to GONE by onLoadFailed if no ad arrives.
                adView.visibility =  View.VISIBLE
                adView.loadNativeAd(ADCode.BANNER_REWARD_GOLD_WIN, object : OnLoadListener<NativeAd> {

                    override fun onLoaded(nativeAd: NativeAd) {
                        adView.visibility = View.VISIBLE
                        adView.bindAd(nativeAd)
                    }

                    override fun onLoadFailed(code: Int, msg: String?) {
                        adView.visibility = View.GONE
                    }
                })
            } else {
                adView.visibility = View.GONE
            }

            this.taskId=taskId
        }
    }
}
