/*
 * Shows a non-cancelable dialog that waits for one phone shake and then claims a welfare task
 * reward. Building the dialog starts the shared ShakeDetector. The first shake notifies the
 * optional listener and stops detection. It then either sends the task-finish request at once or
 * first runs a reward ad whose completion sends that same request. A response with code 0 replaces
 * this dialog with a RewardGoldDialog, and the detector is stopped again on dismiss.
 */
package com.zenvalor.read.ui.dialog

import app.account.UserSession
import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import anim.AnimationStyles
import com.hjq.http.listener.HttpCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvalor.base.http.api.WelfareTaskFinishApi
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.lib.http.model.HttpData
import com.zenvalor.lib.imgloader.ImageLoader
import com.zenvalor.module.pexin.ADCode
import com.zenvalor.module.pexin.loader.RewardAdLoader
import com.zenvalor.read.R
import com.hjq.http.EasyHttp
import app.cydero.ShakeDetector
import app.stats.event.EventTracker

/**
 *    desc   : 摇一摇弹窗领取金币
 */
class ShakeRewardDialog {
    class Builder(context: Context?, private var taskId: Int, private var shakeNum: Int) :
        BaseDialog.Builder<Builder?>(context) {
        private var shakeListener: OnShakeListener? = null
        /**
         * These lazy lookups only work after setContentView in init has run, so no view may be
         * touched before that call.
         */
        private val mIvShake: ImageView by lazy { findViewById<ImageView>(R.id.ivShake) }
        private val mIvDimiss: ImageView by lazy { findViewById<ImageView>(R.id.ivDimiss) }
        private val mTvNum: TextView by lazy { findViewById<TextView>(R.id.tvNum) }

        init {
            setContentView(R.layout.shake_reward_dialog)
            setAnimStyle(AnimationStyles.ANIM_DIALOG)
            setGravity(Gravity.CENTER)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // The detector is one shared instance; stopping it inside the callback keeps a single
            // shake from starting more than one ad or request.
            ShakeDetector.getInstance().start(context
            ) {
                if (shakeListener != null) {
                    shakeListener!!.onShake()
                }
                ShakeDetector.getInstance().stop()
                // with fewer than five chances left, the reward needs a watched ad first
                if(shakeNum<5){
                    showRewardAd()
                }else{
                    requestTaskFinish()
                }

            }
            mIvDimiss.setOnClickListener {
                dismiss()
            }
            ImageLoader.getInstance().loadResource(mIvShake, R.drawable.ic_shake)
            updateLeftCount(shakeNum)
        }

        private fun requestTaskFinish() {
            // The cast needs the builder's context to be a LifecycleOwner such as an activity; any
            // other context throws a ClassCastException here.
            EasyHttp.post(context as LifecycleOwner)
                .api(WelfareTaskFinishApi().setId(taskId.toString()).setUserId("" + UserSession.getInstance().getUserId()))
                .request(object :HttpCallback<HttpData<String?>?>(){
                    override fun onFail(e: Exception) {
                        dismiss()
                        EventTracker.dispatch(context,"welfare_slyd",
                            EventTracker.newParams()
                                .put("task_name", getString(R.string.shake))
                                .put("task_id", taskId)
                                .put("request_result", getString(R.string.result_fail))
                                .put("fail_reason", e.message).build())
                    }

                    // Every response closes the dialog, but only a non-null body with code 0 opens
                    // the gold dialog. The success event is sent in both cases, and a null body is
                    // recorded with gold_number "null".
                    override fun onSucceed(data: HttpData<String?>?) {
                        if (data == null || data.code != 0) {
                            dismiss()
                        } else {
                            dismiss()
                            RewardGoldDialog.Builder(context,taskId).setGold(data.data.toString()).show()
                        }

                        EventTracker.dispatch(context,"welfare_slyd",
                            EventTracker.newParams()
                                .put("task_name", getString(R.string.shake))
                                .put("task_id", taskId)
                                .put("gold_number", data?.data.toString())
                                .put("request_result", getString(R.string.result_success))
                                .build())
                    }

                })
        }

        private fun updateLeftCount(shakeLeftCount: Int) {
            // The count sits between two string resources, so a count of 3 shows mine_today_left,
            // then "3", then mine_today_chance.
            mTvNum.text = (context.getString(R.string.mine_today_left) + shakeLeftCount
                    + context.getString(R.string.mine_today_chance))
        }

        private fun showRewardAd() {
            // A user flagged by isInventedLogin is sent to the login route instead of the ad, and
            // no task request follows.
            if(UserSession.getInstance().isInventedLogin){
                ARouter.getInstance().build("/model_login/Login").navigation(this.activity)
            }else{
                RewardAdLoader.getInstance().loadAd(activity,ADCode.REWARD_GOLD_WIN.code, object :RewardAdLoader.RewardADEventCallback(activity,getString(R.string.str_no_ad_tips)){
                    // The task is claimed only after the ad reports a reward; super runs first so
                    // the base callback keeps its own handling.
                    override fun onRewarded() {
                        super.onRewarded()
                        requestTaskFinish()
                    }
                })
            }

        }

        fun setOnShakeListener(onShakeLinstener: OnShakeListener): Builder {
            shakeListener = onShakeLinstener
            return this
        }

        override fun dismiss() {
            // Stopping here as well covers closing through the dismiss icon before any shake has
            // happened.
            super.dismiss()
            ShakeDetector.getInstance().stop()
        }


        fun interface OnShakeListener {
            fun onShake()
        }
    }

}
