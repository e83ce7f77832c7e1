/*
 * Shows a centered dialog that tells the reader how many gold coins they earned and offers a
 * rewarded video to claim the reward again. Tapping watch starts loading the reward ad and then
 * dismisses the dialog at once, so the ad callback alone decides whether ReaderManager is
 * notified. Abandon and a tap outside only close the dialog.
 */
package io.legado.app.ui.book.read.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.hjq.shape.view.ShapeButton
import com.zenvalor.lib.base.BaseDialog
import com.zenvalor.module.pexin.ADCode
import com.zenvalor.module.pexin.function.ReaderManager
import com.zenvalor.module.pexin.loader.RewardAdLoader
import io.legado.app.R

class RewardDoubleGoldDialog {

    class Builder(context: Context, goldNum: Int) : BaseDialog.Builder<Builder>(context) {

        private val mTvMessage: TextView by lazy {
            findViewById<TextView>(R.id.tv_message)
        }

        private val mBtnWatch: ShapeButton by lazy {
            findViewById<ShapeButton>(R.id.btn_watch)
        }

        private val mBtnAbandon: TextView by lazy {
            findViewById<TextView>(R.id.btn_abandon)
        }

        /**
         * Kept as a field so the ad callback can report the same amount after the constructor has
         * returned.
         */
        val mGoldNum = goldNum

        init {
            setContentView(R.layout.reader_reward_double_gold_dialog)
            setGravity(Gravity.CENTER)
            // 点击外部取消
            setCanceledOnTouchOutside(true)
            setAnimStyle(-1)

            mTvMessage.text = "您已获得阅读奖励金币${goldNum}个"
            mBtnWatch.setOnClickListener {
                RewardAdLoader.getInstance().loadAd(
                    getActivity(),
                    ADCode.REWARD_READ_DOUBLE_GOLD.code,
                    object : RewardAdLoader.RewardADEventCallback(context, "抱歉！没有获取到合适的广告，请稍后再试！") {
                        override fun onClosed(rewarded: Boolean) {
                            super.onClosed(rewarded)
                            // Only a completed reward calls notifyGoldReward; with goldNum 20 it
                            // reports 20, and closing the ad early grants nothing more.
                            if (rewarded) {
                                ReaderManager.getInstance().notifyGoldReward(mGoldNum)
                            }
                        }
                    })
                // Runs right after the load starts, without waiting for the ad, so the callback
                // outlives the dialog.
                dismiss()
            }
            mBtnAbandon.setOnClickListener() {
                dismiss()
            }
        }
    }


}
